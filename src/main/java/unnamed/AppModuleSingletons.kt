package unnamed

import android.content.Context

// Koin singletons of the app module (DispatchLambda2 binds them) whose types were lost. Each is
// written with what its definition hands it and the members the app calls on it; where nothing
// in the app calls a member, the type is only its Koin key.

/** Koin singleton over the session store (KoinDefinitions kind 18); RemoteSupportViewModel holds it. */
class NetworkMonitor(@JvmField val sessionStore: SessionStartHolder)

/** Koin singleton (ScopeLambda kind 20); SessionViewModel holds it as its preferences. */
class ScopedHolder

/** Koin singleton (ScopeLambda kind 26); RemoteSupportViewModel holds it. */
class ConnectivityChecker

/** Koin singleton (ScopeLambda kind 27); RemoteSupportViewModel holds it. */
class SessionAnalyticsTracker

/** Koin singleton (ScopeLambda kind 9); the stream view model tells it when a live session ends. */
class SessionMonitor {
    /** When the last live session ended (epoch ms), 0 before any. */
    @Volatile
    var lastSessionEndedAt: Long = 0L
        private set

    fun onSessionEnded() {
        lastSessionEndedAt = System.currentTimeMillis()
    }
}

/** Koin singleton (ScopeLambda kind 10). */
class ThemeSettings

/** Koin singleton (ScopeLambda kind 15). */
class SessionRegistry

/** Koin singleton (ScopeLambda kind 17). */
class DrawRenderer

/** Koin singleton (ScopeLambda kind 19). */
class ClipboardHelper

/** Koin singleton (ScopeLambda kind 23). */
class ThemeProvider

/** The contact-us form's repository (KoinDefinitions kind 14 hands it to ContactUsViewModel). */
class ContactRepository

/**
 * The notification helper under the Koin key its definitions use (ScopeLambda kind 25;
 * FileTransferViewModel cancels its transfer notices); the work is NotificationCanceller's.
 */
class NotificationHelper(context: Context) : NotificationCanceller(context)
