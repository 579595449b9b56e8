package unnamed

import android.content.Context

// Koin singletons of the app module (DispatchLambda2 binds them, ServiceFactory builds them) that
// nothing else in the app reads yet: each holds what its definition hands it.

/** Koin singleton over the device API client (ServiceFactory kind 0). */
class CrashReporter(@JvmField val api: PowerOnClient)

/** Koin singleton over the device API client (ServiceFactory kind 2). */
class UpdateChecker(@JvmField val api: PowerOnClient)

/** Koin singleton over the device API client (ServiceFactory kind 3). */
class SessionLogRepository(@JvmField val api: PowerOnClient)

/** Koin singleton over the device API client (ServiceFactory kind 5). */
class TokenRepository(@JvmField val api: PowerOnClient)

/** Koin singleton over the device API client (ServiceFactory kind 8). */
class LocaleProvider(@JvmField val api: PowerOnClient)

/** Koin singleton over the device API client (ServiceFactory kind 11). */
class ThemeRepository(@JvmField val api: PowerOnClient)

/** Koin singleton over the device API client (KoinDefinitions kind 12, registered as AuditRepository). */
class AuditRepository(@JvmField val api: PowerOnClient)

/** Koin singleton over the application context (ServiceFactory kind 22). */
class LifecycleRegistryHolder(@JvmField val context: Context)
