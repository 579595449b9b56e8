package unnamed

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

// The app's Koin modules as ZAssistApplication loads them. Each is built from the module body the
// app's code already holds (the decompiled module lambdas named beside each val), so every
// definition stands in one place.

/** App-wide services: sign-in, client info, analytics, push registration, app lock, billing. */
@JvmField
val coreModule: Module = module(moduleDeclaration = DispatchingFunction(15.toByte()) as Module.() -> Unit)

/** The REST clients built over the shared HttpClient (sessions, organisations, invites, search). */
@JvmField
val dataModule: Module = module(moduleDeclaration = DispatchingFunction(27.toByte()) as Module.() -> Unit)

/** The shared HttpClient with its timeout and policy settings. */
@JvmField
val networkModule: Module = module(moduleDeclaration = DispatchingFunction(26.toByte()) as Module.() -> Unit)

/** Repositories, session state and the screens' view models (splash, onboarding, home …). */
@JvmField
val featureModule: Module = module(moduleDeclaration = DispatchLambda2(24.toByte()) as Module.() -> Unit).also {
    // The repositories the screens' view models take that the module body above does not define
    // (KoinDefinitions kinds 5, 6 and 8 get them).
    it.single { DepartmentRepository(get()) }
    it.single { ScheduleRepository(get()) }
    it.single { ScheduleSettingsStore(get()) }
    it.single { DeviceGroupRepository(get()) }
    it.single { DeviceActionRepository(get()) }
    it.single { DeviceSearchRepository(get()) }
    it.single { RemoteAccessRepository(get()) }
    it.single { DeviceDetailsRepository(get()) }
    it.single { DeviceFilterRepository(get()) }
    it.single { SessionHistoryRepository(get()) }
    it.single { DeviceInventoryRepository(get()) }
    it.single { DeviceInfoRepository(get()) }
    it.single { DeviceSettingsStore() }
    // The contact-us form's repository (KoinDefinitions kind 14), and Play billing with the
    // subscription screen's view model (LibraryDispatchFunction kinds 22 and 23).
    it.single { ContactRepository() }
    it.single { BillingManager(androidContext()) }
    it.viewModel { SubscriptionViewModel(androidContext(), get(), get(), getOrNull<BillingInfo>() ?: NoOpSession.INSTANCE) }
}

/** The websocket client, the session transport built on it and the in-session helpers. */
@JvmField
val sessionModule: Module = module {
    includes(module(moduleDeclaration = ClientSetupFunction(18.toByte()) as Module.() -> Unit), KoinModules.module)
    // The in-session file transfer screen's view model (KoinSetup.BindViewModel looks it up); the
    // analytics tracker is optional.
    viewModel { FileTransferViewModel(get(), androidApplication(), getOrNull()) }
}

/** The SDK's logging: its file logger and the configured logger. */
@JvmField
val sdkCoreModule: Module = module(moduleDeclaration = DispatchingFunction(8.toByte()) as Module.() -> Unit).also {
    it.single<Logger> { AssistLog.logger }
}

/** The invite flow: its repository over the invite REST client and the contact suggestions. */
@JvmField
val inviteModule: Module = module {
    single { InviteRepository(get()) }
    single { InviteConfig(get()) }
    single { ContactSuggestions(androidContext()) }
}

/** The services the screens take from the composition's Koin scope (the top bar's service). */
@JvmField
val uiModule: Module = module {
    single { TopBarService() }
}

/**
 * The SDK's data side of the live session, as the streaming activity looks it up: the gateway
 * REST client and the streaming settings.
 */
@JvmField
val sdkDataModule: Module = module {
    single { GatewayApi(get()) }
    single { StreamingSettingsStore(get()) }
    single<StreamingSettings> { StreamingSettingsImpl(get()) }
}
