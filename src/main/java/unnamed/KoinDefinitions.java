/*
 * Koin definition function that, for the kind fixed at construction, resolves dependencies from
 * the given Scope and constructs one new object on every call. Each case first null-checks both
 * arguments. Required dependencies come from scope.get, which fails when no definition is
 * registered; optional ones come from getOrNull, which yields null instead. The ParametersHolder
 * is never read beyond its null check, so each result depends only on what the scope holds.
 * Context comes from androidContext, which requires Koin to have been started with an Android
 * context.
 */
package unnamed;

import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;

/**
 * Builds Koin definitions: kind is fixed at construction, so one instance always builds the same
 * object. Kinds 0–23 and 28 take a Scope and a ParametersHolder; any other kind throws (the library
 * bodies of kinds 24–27 and the default stand in LibraryKoinDefinitions, out of the build).
 */
public final class KoinDefinitions implements Function2 {
    /**
     * A byte, so any value from -128 to 127 can be passed, but only the listed cases build
     * anything.
     */
    public final byte kind;

    public KoinDefinitions(byte kind) {
        this.kind = kind;
    }

    /**
     * Every case constructs a fresh instance; whether Koin reuses it depends on how the definition
     * is registered.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each kind builds one definition from the Koin scope and its parameters.
        switch (this.kind) {
            // SettingsStore needs the Android context and a registered PreferenceStore; the
            // ErrorLogger may be absent.
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                // getClass on either argument throws NullPointerException when it is null, before
                // any resolution happens; every case repeats this check.
                scope.getClass();
                parametersHolder.getClass();
                Context context = ModuleExtKt.androidContext(scope);
                PreferenceStore preferenceStore = (PreferenceStore) scope.get(ClassNames.kotlinClass(PreferenceStore.class), null, null);
                // A missing ErrorLogger definition gives null here instead of an exception.
                ErrorLogger errorLogger = (ErrorLogger) scope.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new SettingsStore(context, preferenceStore, errorLogger);
            // HttpClientHolder is resolved and null-checked but not used, so this definition still
            // fails when HttpClientHolder is not registered, even though SessionCallbacks takes no
            // arguments.
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                scope2.getClass();
                parametersHolder2.getClass();
                ((HttpClientHolder) scope2.get(ClassNames.kotlinClass(HttpClientHolder.class), null, null)).getClass();
                return new SessionCallbacks();
            // The only dependency is the optional ErrorLogger, so this case resolves even when no
            // other definitions are registered.
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                scope3.getClass();
                parametersHolder3.getClass();
                ErrorLogger errorLogger2 = (ErrorLogger) scope3.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new LanguageSettingsViewModel(errorLogger2);
            // MyProfileViewModel takes the context first, then six required dependencies in the
            // order they are resolved, and the optional ErrorLogger last.
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                scope4.getClass();
                parametersHolder4.getClass();
                Context context2 = ModuleExtKt.androidContext(scope4);
                AssistUserSession assistUserSession = (AssistUserSession) scope4.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                AccountProvider accountProvider = (AccountProvider) scope4.get(ClassNames.kotlinClass(AccountProvider.class), null, null);
                AppState appState = (AppState) scope4.get(ClassNames.kotlinClass(AppState.class), null, null);
                ConfigProvider configProvider = (ConfigProvider) scope4.get(ClassNames.kotlinClass(ConfigProvider.class), null, null);
                SourceRunner sourceRunner = (SourceRunner) scope4.get(ClassNames.kotlinClass(SourceRunner.class), null, null);
                FeatureConfigHolder featureConfigHolder = (FeatureConfigHolder) scope4.get(ClassNames.kotlinClass(FeatureConfigHolder.class), null, null);
                ErrorLogger errorLogger3 = (ErrorLogger) scope4.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new MyProfileViewModel(context2, assistUserSession, accountProvider, appState, configProvider, sourceRunner, featureConfigHolder, errorLogger3);
            // Context is resolved after four repositories here but is still passed fifth. Both
            // Logger2 and ErrorLogger are optional in this case.
            case 4:
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                scope5.getClass();
                parametersHolder5.getClass();
                SourceRunner sourceRunner2 = (SourceRunner) scope5.get(ClassNames.kotlinClass(SourceRunner.class), null, null);
                OrganizationRepository organizationRepository = (OrganizationRepository) scope5.get(ClassNames.kotlinClass(OrganizationRepository.class), null, null);
                AssistUserSession assistUserSession2 = (AssistUserSession) scope5.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                AccountProvider accountProvider2 = (AccountProvider) scope5.get(ClassNames.kotlinClass(AccountProvider.class), null, null);
                Context context3 = ModuleExtKt.androidContext(scope5);
                // Logger2 is optional here and in kinds 8 and 9, but required in kind 11.
                Logger2 logger2 = (Logger2) scope5.getOrNull(ClassNames.kotlinClass(Logger2.class), null, null);
                ErrorLogger errorLogger4 = (ErrorLogger) scope5.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new MultiOrgViewModel(sourceRunner2, organizationRepository, assistUserSession2, accountProvider2, context3, logger2, errorLogger4);
            // DepartmentViewModel takes three required dependencies, then the context, then the
            // optional ErrorLogger.
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                scope6.getClass();
                parametersHolder6.getClass();
                AccountProvider accountProvider3 = (AccountProvider) scope6.get(ClassNames.kotlinClass(AccountProvider.class), null, null);
                DepartmentRepository departmentRepository = (DepartmentRepository) scope6.get(ClassNames.kotlinClass(DepartmentRepository.class), null, null);
                AssistUserSession assistUserSession3 = (AssistUserSession) scope6.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                Context context4 = ModuleExtKt.androidContext(scope6);
                ErrorLogger errorLogger5 = (ErrorLogger) scope6.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new DepartmentViewModel(accountProvider3, departmentRepository, assistUserSession3, context4, errorLogger5);
            // ScheduleViewModel takes four required dependencies, then the context, then the
            // optional ErrorLogger.
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                scope7.getClass();
                parametersHolder7.getClass();
                AssistUserSession assistUserSession4 = (AssistUserSession) scope7.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                SessionStartHolder sessionStartHolder = (SessionStartHolder) scope7.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
                ScheduleRepository scheduleRepository = (ScheduleRepository) scope7.get(ClassNames.kotlinClass(ScheduleRepository.class), null, null);
                ScheduleSettingsStore scheduleSettingsStore = (ScheduleSettingsStore) scope7.get(ClassNames.kotlinClass(ScheduleSettingsStore.class), null, null);
                Context context5 = ModuleExtKt.androidContext(scope7);
                ErrorLogger errorLogger6 = (ErrorLogger) scope7.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new ScheduleViewModel(assistUserSession4, sessionStartHolder, scheduleRepository, scheduleSettingsStore, context5, errorLogger6);
            // InviteViewModel takes ten arguments: eight resolved with get, the context in sixth
            // position, and the optional ErrorLogger last.
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                scope8.getClass();
                parametersHolder8.getClass();
                AssistUserSession assistUserSession5 = (AssistUserSession) scope8.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                SessionStartHolder sessionStartHolder2 = (SessionStartHolder) scope8.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
                InviteRepository inviteRepository = (InviteRepository) scope8.get(ClassNames.kotlinClass(InviteRepository.class), null, null);
                ServiceHolder serviceHolder = (ServiceHolder) scope8.get(ClassNames.kotlinClass(ServiceHolder.class), null, null);
                InviteConfig inviteConfig = (InviteConfig) scope8.get(ClassNames.kotlinClass(InviteConfig.class), null, null);
                Context context6 = ModuleExtKt.androidContext(scope8);
                PreferenceStore preferenceStore2 = (PreferenceStore) scope8.get(ClassNames.kotlinClass(PreferenceStore.class), null, null);
                WssWebSocketClient wssWebSocketClient = (WssWebSocketClient) scope8.get(ClassNames.kotlinClass(WssWebSocketClient.class), null, null);
                StateHolder stateHolder = (StateHolder) scope8.get(ClassNames.kotlinClass(StateHolder.class), null, null);
                ErrorLogger errorLogger7 = (ErrorLogger) scope8.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new InviteViewModel(assistUserSession5, sessionStartHolder2, inviteRepository, serviceHolder, inviteConfig, context6, preferenceStore2, wssWebSocketClient, stateHolder, errorLogger7);
            // DeviceViewModel takes twenty-one arguments: eighteen required dependencies in the
            // order they are resolved, then the context, then Logger2 and ErrorLogger, both
            // optional. Its DeviceSyncRepository and DeviceStatusRepository are the types built by
            // kinds 21 and 23. If any of the eighteen is unregistered, the whole construction
            // fails.
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                scope9.getClass();
                parametersHolder9.getClass();
                AssistUserSession assistUserSession6 = (AssistUserSession) scope9.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                DeviceRepository deviceRepository = (DeviceRepository) scope9.get(ClassNames.kotlinClass(DeviceRepository.class), null, null);
                DeviceGroupRepository deviceGroupRepository = (DeviceGroupRepository) scope9.get(ClassNames.kotlinClass(DeviceGroupRepository.class), null, null);
                DeviceActionRepository deviceActionRepository = (DeviceActionRepository) scope9.get(ClassNames.kotlinClass(DeviceActionRepository.class), null, null);
                DeviceSyncRepository deviceSyncRepository = (DeviceSyncRepository) scope9.get(ClassNames.kotlinClass(DeviceSyncRepository.class), null, null);
                DeviceSearchRepository deviceSearchRepository = (DeviceSearchRepository) scope9.get(ClassNames.kotlinClass(DeviceSearchRepository.class), null, null);
                RemoteAccessRepository remoteAccessRepository = (RemoteAccessRepository) scope9.get(ClassNames.kotlinClass(RemoteAccessRepository.class), null, null);
                DeviceDetailsRepository deviceDetailsRepository = (DeviceDetailsRepository) scope9.get(ClassNames.kotlinClass(DeviceDetailsRepository.class), null, null);
                DeviceFilterRepository deviceFilterRepository = (DeviceFilterRepository) scope9.get(ClassNames.kotlinClass(DeviceFilterRepository.class), null, null);
                SessionHistoryRepository sessionHistoryRepository = (SessionHistoryRepository) scope9.get(ClassNames.kotlinClass(SessionHistoryRepository.class), null, null);
                DeviceInventoryRepository deviceInventoryRepository = (DeviceInventoryRepository) scope9.get(ClassNames.kotlinClass(DeviceInventoryRepository.class), null, null);
                PowerApiHolder powerApiHolder = (PowerApiHolder) scope9.get(ClassNames.kotlinClass(PowerApiHolder.class), null, null);
                DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) scope9.get(ClassNames.kotlinClass(DeviceInfoRepository.class), null, null);
                SessionResolver sessionResolver = (SessionResolver) scope9.get(ClassNames.kotlinClass(SessionResolver.class), null, null);
                SourceHolder sourceHolder = (SourceHolder) scope9.get(ClassNames.kotlinClass(SourceHolder.class), null, null);
                DeviceStatusRepository deviceStatusRepository = (DeviceStatusRepository) scope9.get(ClassNames.kotlinClass(DeviceStatusRepository.class), null, null);
                SortPreferenceParser sortPreferenceParser = (SortPreferenceParser) scope9.get(ClassNames.kotlinClass(SortPreferenceParser.class), null, null);
                DeviceSettingsStore deviceSettingsStore = (DeviceSettingsStore) scope9.get(ClassNames.kotlinClass(DeviceSettingsStore.class), null, null);
                Context context7 = ModuleExtKt.androidContext(scope9);
                Logger2 logger22 = (Logger2) scope9.getOrNull(ClassNames.kotlinClass(Logger2.class), null, null);
                ErrorLogger errorLogger8 = (ErrorLogger) scope9.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new DeviceViewModel(assistUserSession6, deviceRepository, deviceGroupRepository, deviceActionRepository, deviceSyncRepository, deviceSearchRepository, remoteAccessRepository, deviceDetailsRepository, deviceFilterRepository, sessionHistoryRepository, deviceInventoryRepository, powerApiHolder, deviceInfoRepository, sessionResolver, sourceHolder, deviceStatusRepository, sortPreferenceParser, deviceSettingsStore, context7, logger22, errorLogger8);
            // DeviceDetailViewModel takes twelve arguments: nine required dependencies, the
            // context, then the optional Logger2 and ErrorLogger. Its PowerOnRepository and
            // DeviceStatusRepository are the types built by kinds 22 and 23.
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                scope10.getClass();
                parametersHolder10.getClass();
                PowerOnRepository powerOnRepository = (PowerOnRepository) scope10.get(ClassNames.kotlinClass(PowerOnRepository.class), null, null);
                DeviceStatusRepository deviceStatusRepository2 = (DeviceStatusRepository) scope10.get(ClassNames.kotlinClass(DeviceStatusRepository.class), null, null);
                RemoteAccessRepository remoteAccessRepository2 = (RemoteAccessRepository) scope10.get(ClassNames.kotlinClass(RemoteAccessRepository.class), null, null);
                DeviceDetailsRepository deviceDetailsRepository2 = (DeviceDetailsRepository) scope10.get(ClassNames.kotlinClass(DeviceDetailsRepository.class), null, null);
                DeviceFilterRepository deviceFilterRepository2 = (DeviceFilterRepository) scope10.get(ClassNames.kotlinClass(DeviceFilterRepository.class), null, null);
                ScopeHolder scopeHolder = (ScopeHolder) scope10.get(ClassNames.kotlinClass(ScopeHolder.class), null, null);
                SessionHistoryRepository sessionHistoryRepository2 = (SessionHistoryRepository) scope10.get(ClassNames.kotlinClass(SessionHistoryRepository.class), null, null);
                PowerApiHolder powerApiHolder2 = (PowerApiHolder) scope10.get(ClassNames.kotlinClass(PowerApiHolder.class), null, null);
                AssistUserSession assistUserSession7 = (AssistUserSession) scope10.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                Context context8 = ModuleExtKt.androidContext(scope10);
                Logger2 logger23 = (Logger2) scope10.getOrNull(ClassNames.kotlinClass(Logger2.class), null, null);
                ErrorLogger errorLogger9 = (ErrorLogger) scope10.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new DeviceDetailViewModel(powerOnRepository, deviceStatusRepository2, remoteAccessRepository2, deviceDetailsRepository2, deviceFilterRepository2, scopeHolder, sessionHistoryRepository2, powerApiHolder2, assistUserSession7, context8, logger23, errorLogger9);
            // RepositoryHolder wraps only the required HttpClientHolder.
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                scope11.getClass();
                parametersHolder11.getClass();
                HttpClientHolder httpClientHolder = (HttpClientHolder) scope11.get(ClassNames.kotlinClass(HttpClientHolder.class), null, null);
                return new RepositoryHolder(httpClientHolder);
            // NoteEditorViewModel is the one case where Logger2 is resolved with get, so this
            // definition fails when Logger2 is not registered.
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                scope12.getClass();
                parametersHolder12.getClass();
                NoteRepository noteRepository = (NoteRepository) scope12.get(ClassNames.kotlinClass(NoteRepository.class), null, null);
                NoteSettingsProvider noteSettingsProvider = (NoteSettingsProvider) scope12.get(ClassNames.kotlinClass(NoteSettingsProvider.class), null, null);
                AssistUserSession assistUserSession8 = (AssistUserSession) scope12.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                Context context9 = ModuleExtKt.androidContext(scope12);
                Logger2 logger24 = (Logger2) scope12.get(ClassNames.kotlinClass(Logger2.class), null, null);
                ErrorLogger errorLogger10 = (ErrorLogger) scope12.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new NoteEditorViewModel(noteRepository, noteSettingsProvider, assistUserSession8, context9, logger24, errorLogger10);
            // Built from the same PowerOnClient type that kind 22 uses.
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                scope13.getClass();
                parametersHolder13.getClass();
                PowerOnClient powerOnClient = (PowerOnClient) scope13.get(ClassNames.kotlinClass(PowerOnClient.class), null, null);
                return new AuditRepository(powerOnClient);
            // SessionViewModel takes three required dependencies, the context, a required
            // ScopedHolder, and the optional ErrorLogger last.
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                scope14.getClass();
                parametersHolder14.getClass();
                SessionStartHolder sessionStartHolder3 = (SessionStartHolder) scope14.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
                AssistUserSession assistUserSession9 = (AssistUserSession) scope14.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                HttpClientHolder httpClientHolder2 = (HttpClientHolder) scope14.get(ClassNames.kotlinClass(HttpClientHolder.class), null, null);
                Context context10 = ModuleExtKt.androidContext(scope14);
                ScopedHolder scopedHolder = (ScopedHolder) scope14.get(ClassNames.kotlinClass(ScopedHolder.class), null, null);
                ErrorLogger errorLogger11 = (ErrorLogger) scope14.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new SessionViewModel(sessionStartHolder3, assistUserSession9, httpClientHolder2, context10, scopedHolder, errorLogger11);
            // Builds the ContactUsViewModel type that FeedbackSheetLambda casts its
            // submissionState to in the kind 0 branch.
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                scope15.getClass();
                parametersHolder15.getClass();
                AssistUserSession assistUserSession10 = (AssistUserSession) scope15.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                Context context11 = ModuleExtKt.androidContext(scope15);
                ContactRepository contactRepository = (ContactRepository) scope15.get(ClassNames.kotlinClass(ContactRepository.class), null, null);
                ErrorLogger errorLogger12 = (ErrorLogger) scope15.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new ContactUsViewModel(assistUserSession10, context11, contactRepository, errorLogger12);
            // The constructor order differs from the resolution order: the optional ErrorLogger
            // comes first, then FileLogger, the session and the context.
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                scope16.getClass();
                parametersHolder16.getClass();
                AssistUserSession assistUserSession11 = (AssistUserSession) scope16.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                Context context12 = ModuleExtKt.androidContext(scope16);
                FileLogger fileLogger = (FileLogger) scope16.get(ClassNames.kotlinClass(FileLogger.class), null, null);
                ErrorLogger errorLogger13 = (ErrorLogger) scope16.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new FeedbackViewModel(errorLogger13, fileLogger, assistUserSession11, context12);
            // This case has no logger parameter; only the context and a required FileLogger are
            // passed.
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                scope17.getClass();
                parametersHolder17.getClass();
                Context context13 = ModuleExtKt.androidContext(scope17);
                FileLogger fileLogger2 = (FileLogger) scope17.get(ClassNames.kotlinClass(FileLogger.class), null, null);
                return new LogSettingsViewModel(context13, fileLogger2);
            // Same dependencies and argument order as kind 15, but it builds FeedbackViewModel2.
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                scope18.getClass();
                parametersHolder18.getClass();
                AssistUserSession assistUserSession12 = (AssistUserSession) scope18.get(ClassNames.kotlinClass(AssistUserSession.class), null, null);
                FileLogger fileLogger3 = (FileLogger) scope18.get(ClassNames.kotlinClass(FileLogger.class), null, null);
                Context context14 = ModuleExtKt.androidContext(scope18);
                ErrorLogger errorLogger14 = (ErrorLogger) scope18.getOrNull(ClassNames.kotlinClass(ErrorLogger.class), null, null);
                return new FeedbackViewModel2(errorLogger14, fileLogger3, assistUserSession12, context14);
            // Kinds 18, 19, 20 and 23 each wrap only the required SessionStartHolder.
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                scope19.getClass();
                parametersHolder19.getClass();
                SessionStartHolder sessionStartHolder4 = (SessionStartHolder) scope19.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
                return new NetworkMonitor(sessionStartHolder4);
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                scope20.getClass();
                parametersHolder20.getClass();
                SessionStartHolder sessionStartHolder5 = (SessionStartHolder) scope20.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
                return new ResourceHolder(sessionStartHolder5);
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                scope21.getClass();
                parametersHolder21.getClass();
                SessionStartHolder sessionStartHolder6 = (SessionStartHolder) scope21.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
                return new FeatureFlags2(sessionStartHolder6);
            // Builds the DeviceSyncRepository that kind 8 resolves.
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                scope22.getClass();
                parametersHolder22.getClass();
                ApiClientHolder3 apiClientHolder3 = (ApiClientHolder3) scope22.get(ClassNames.kotlinClass(ApiClientHolder3.class), null, null);
                return new DeviceSyncRepository(apiClientHolder3);
            // Builds the PowerOnRepository that kind 9 resolves.
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                scope23.getClass();
                parametersHolder23.getClass();
                PowerOnClient powerOnClient2 = (PowerOnClient) scope23.get(ClassNames.kotlinClass(PowerOnClient.class), null, null);
                return new PowerOnRepository(powerOnClient2);
            // Builds the DeviceStatusRepository that kinds 8 and 9 resolve.
            case 23:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                scope24.getClass();
                parametersHolder24.getClass();
                SessionStartHolder sessionStartHolder7 = (SessionStartHolder) scope24.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null);
                return new DeviceStatusRepository(sessionStartHolder7);
            // AiAssistViewModel takes a required WebSocket client and HTTP wrapper; the
            // AnalyticsTracker is optional and is null when unregistered.
            case 28:
                Scope scope25 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                scope25.getClass();
                parametersHolder25.getClass();
                WssWebSocketClient wssWebSocketClient2 = (WssWebSocketClient) scope25.get(ClassNames.kotlinClass(WssWebSocketClient.class), null, null);
                HttpClientWrapper httpClientWrapper = (HttpClientWrapper) scope25.get(ClassNames.kotlinClass(HttpClientWrapper.class), null, null);
                AnalyticsTracker analyticsTracker2 = (AnalyticsTracker) scope25.getOrNull(ClassNames.kotlinClass(AnalyticsTracker.class), null, null);
                return new AiAssistViewModel(wssWebSocketClient2, httpClientWrapper, analyticsTracker2);
            // Kinds 24-27 and the default (Ktor and string-join bodies that no caller creates)
            // stand in LibraryKoinDefinitions, out of the build.
            default:
                // The message names the kind: a definition built with kind 25 throws "kind 25 has
                // no definition in KoinDefinitions".
                throw new IllegalArgumentException("kind " + this.kind + " has no definition in KoinDefinitions");
        }
    }
}
