/*
 * Serves as one Koin definition lambda for many types. The kind byte fixed at construction picks
 * what invoke builds, using the Scope in the first argument to resolve dependencies, and the
 * second argument is ignored. Required dependencies come from get, which throws when no definition
 * exists. Optional ones come from getOrNull and may be null: loggers, error loggers, the
 * statistics uploader, and the config provider for settings. Several products feed others through
 * the same scope; for example, SourceRunner, AssistUserSession, PreferenceStore and
 * SessionRepository2 are needed by later kinds, so their definitions must be registered too.
 */
package unnamed;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public ServiceFactory(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object p1, Object p2) {
        // kind is a byte, so only -128 to 127 can occur. Kinds 0 to 28 have their own branch, and
        // every other value, including negative ones, reaches default.
        switch (kind) {
            case 0:
                // Kinds 0 to 3, 5 to 8, 10 and 11 each wrap the single PowerOnClient resolved from
                // the scope.
                Scope bind = (Scope) p1;
                return new CrashReporter((PowerOnClient) bind.get(ClassNames.of(PowerOnClient.class), null, null));
            case 1:
                Scope bind2 = (Scope) p1;
                return new ScopeHolder((PowerOnClient) bind2.get(ClassNames.of(PowerOnClient.class), null, null));
            case 2:
                Scope bind3 = (Scope) p1;
                return new UpdateChecker((PowerOnClient) bind3.get(ClassNames.of(PowerOnClient.class), null, null));
            case 3:
                Scope bind4 = (Scope) p1;
                return new SessionLogRepository((PowerOnClient) bind4.get(ClassNames.of(PowerOnClient.class), null, null));
            case 4:
                Scope bind5 = (Scope) p1;
                // Kinds 4, 9, 16, 20 and 28 are built from SessionStartHolder instead. Kind 4's
                // StateHolder is later consumed by kind 26.
                return new StateHolder((SessionStartHolder) bind5.get(ClassNames.of(SessionStartHolder.class), null, null));
            case 5:
                Scope bind6 = (Scope) p1;
                return new TokenRepository((PowerOnClient) bind6.get(ClassNames.of(PowerOnClient.class), null, null));
            case 6:
                Scope bind7 = (Scope) p1;
                return new DeviceRepository((PowerOnClient) bind7.get(ClassNames.of(PowerOnClient.class), null, null));
            case 7:
                Scope bind8 = (Scope) p1;
                return new SortPreferenceParser((PowerOnClient) bind8.get(ClassNames.of(PowerOnClient.class), null, null));
            case 8:
                Scope bind9 = (Scope) p1;
                return new LocaleProvider((PowerOnClient) bind9.get(ClassNames.of(PowerOnClient.class), null, null));
            case 9:
                Scope bind10 = (Scope) p1;
                return new SessionStatusMapper((SessionStartHolder) bind10.get(ClassNames.of(SessionStartHolder.class), null, null));
            case 10:
                Scope bind11 = (Scope) p1;
                return new PowerApiHolder((PowerOnClient) bind11.get(ClassNames.of(PowerOnClient.class), null, null));
            case 11:
                Scope bind12 = (Scope) p1;
                return new ThemeRepository((PowerOnClient) bind12.get(ClassNames.of(PowerOnClient.class), null, null));
            case 12:
                Scope bind13 = (Scope) p1;
                // The SourceRunner built here is resolved again by kind 13.
                return new SourceRunner((OrganizationsClientHolder) bind13.get(ClassNames.of(OrganizationsClientHolder.class), null, null));
            case 13:
                Scope bind14 = (Scope) p1;
                // Of the five arguments, only Logger2 may be null.
                return new InviteOrgResolver((SourceRunner) bind14.get(ClassNames.of(SourceRunner.class), null, null), (SessionStartHolder) bind14.get(ClassNames.of(SessionStartHolder.class), null, null), (AccountProvider) bind14.get(ClassNames.of(AccountProvider.class), null, null), (AssistUserSession) bind14.get(ClassNames.of(AssistUserSession.class), null, null), (Logger2) bind14.getOrNull(ClassNames.of(Logger2.class), null, null));
            case 14:
                Scope bind15 = (Scope) p1;
                // Needs the organizations client, the user session built by kind 17 and a
                // SearchRepository, all of them required.
                return new OrganizationRepository((OrganizationsClientHolder) bind15.get(ClassNames.of(OrganizationsClientHolder.class), null, null), (AssistUserSession) bind15.get(ClassNames.of(AssistUserSession.class), null, null), (SearchRepository) bind15.get(ClassNames.of(SearchRepository.class), null, null));
            case 15:
                Scope bind16 = (Scope) p1;
                return new UserRepository((SearchRepository) bind16.get(ClassNames.of(SearchRepository.class), null, null));
            case 16:
                Scope bind17 = (Scope) p1;
                return new SessionRepository2((SessionStartHolder) bind17.get(ClassNames.of(SessionStartHolder.class), null, null));
            case 17:
                Scope bind18 = (Scope) p1;
                // Kinds 17, 19, 21 and 22 need only the Android context, so the Koin application
                // must have been given one.
                return new AssistUserSession(ModuleExtKt.androidContext(bind18));
            case 18:
                Scope bind19 = (Scope) p1;
                // The app state is required here, while the error logger is optional.
                return new PrivacyPolicyGate((AppState) bind19.get(ClassNames.of(AppState.class), null, null), (ErrorLogger) bind19.getOrNull(ClassNames.of(ErrorLogger.class), null, null));
            case 19:
                Scope bind20 = (Scope) p1;
                // This PreferenceStore is resolved by kinds 23, 24, 26, 27 and the default branch.
                return new PreferenceStore(ModuleExtKt.androidContext(bind20));
            case 20:
                Scope bind21 = (Scope) p1;
                return new SessionEventSink((SessionStartHolder) bind21.get(ClassNames.of(SessionStartHolder.class), null, null));
            case 21:
                Scope bind22 = (Scope) p1;
                return new FileLogger(ModuleExtKt.androidContext(bind22));
            case 22:
                Scope bind23 = (Scope) p1;
                return new LifecycleRegistryHolder(ModuleExtKt.androidContext(bind23));
            case 23:
                Scope viewModel = (Scope) p1;
                // Kinds 23 and 24 take the same dependencies, except that 24 also receives the
                // Android context in sixth position.
                return new SplashViewModel((AppState) viewModel.get(ClassNames.of(AppState.class), null, null), (AssistUserSession) viewModel.get(ClassNames.of(AssistUserSession.class), null, null), (AccountProvider) viewModel.get(ClassNames.of(AccountProvider.class), null, null), (SessionManager) viewModel.get(ClassNames.of(SessionManager.class), null, null), (ConfigProvider) viewModel.get(ClassNames.of(ConfigProvider.class), null, null), (PreferenceStore) viewModel.get(ClassNames.of(PreferenceStore.class), null, null), (Logger2) viewModel.getOrNull(ClassNames.of(Logger2.class), null, null), (ErrorLogger) viewModel.getOrNull(ClassNames.of(ErrorLogger.class), null, null));
            case 24:
                Scope viewModel2 = (Scope) p1;
                return new OnBoardingViewModel((AppState) viewModel2.get(ClassNames.of(AppState.class), null, null), (AssistUserSession) viewModel2.get(ClassNames.of(AssistUserSession.class), null, null), (AccountProvider) viewModel2.get(ClassNames.of(AccountProvider.class), null, null), (SessionManager) viewModel2.get(ClassNames.of(SessionManager.class), null, null), (ConfigProvider) viewModel2.get(ClassNames.of(ConfigProvider.class), null, null), ModuleExtKt.androidContext(viewModel2), (PreferenceStore) viewModel2.get(ClassNames.of(PreferenceStore.class), null, null), (Logger2) viewModel2.getOrNull(ClassNames.of(Logger2.class), null, null), (ErrorLogger) viewModel2.getOrNull(ClassNames.of(ErrorLogger.class), null, null));
            case 25:
                Scope viewModel3 = (Scope) p1;
                // Only the error logger is optional here.
                return new EmailVerificationViewModel((AssistUserSession) viewModel3.get(ClassNames.of(AssistUserSession.class), null, null), (SessionManager) viewModel3.get(ClassNames.of(SessionManager.class), null, null), ModuleExtKt.androidContext(viewModel3), (ErrorLogger) viewModel3.getOrNull(ClassNames.of(ErrorLogger.class), null, null));
            case 26:
                Scope viewModel4 = (Scope) p1;
                // Besides the shared services, this pulls StateHolder (kind 4),
                // SessionStatusMapper (kind 9) and SessionEventSink (kind 20) from the scope. Only
                // the logger and the error logger may be null.
                return new HomeViewModel((AssistUserSession) viewModel4.get(ClassNames.of(AssistUserSession.class), null, null), (AppState) viewModel4.get(ClassNames.of(AppState.class), null, null), (ConfigProvider) viewModel4.get(ClassNames.of(ConfigProvider.class), null, null), (StateHolder) viewModel4.get(ClassNames.of(StateHolder.class), null, null), (ValueHolder3) viewModel4.get(ClassNames.of(ValueHolder3.class), null, null), (HomeDataSource) viewModel4.get(ClassNames.of(HomeDataSource.class), null, null), (FeatureFlags2) viewModel4.get(ClassNames.of(FeatureFlags2.class), null, null), (SessionStatusMapper) viewModel4.get(ClassNames.of(SessionStatusMapper.class), null, null), (SessionEventSink) viewModel4.get(ClassNames.of(SessionEventSink.class), null, null), (ResourceHolder) viewModel4.get(ClassNames.of(ResourceHolder.class), null, null), (ConnectivityChecker) viewModel4.get(ClassNames.of(ConnectivityChecker.class), null, null), (Logger2) viewModel4.getOrNull(ClassNames.of(Logger2.class), null, null), ModuleExtKt.androidContext(viewModel4), (PreferenceStore) viewModel4.get(ClassNames.of(PreferenceStore.class), null, null), (ErrorLogger) viewModel4.getOrNull(ClassNames.of(ErrorLogger.class), null, null));
            case 27:
                Scope viewModel5 = (Scope) p1;
                // Depends on SessionRepository2 (kind 16) and HistoryRepository (kind 28), plus
                // the status mapper and event sink also used by kind 26.
                return new RemoteSupportViewModel((AssistUserSession) viewModel5.get(ClassNames.of(AssistUserSession.class), null, null), (SessionRepository2) viewModel5.get(ClassNames.of(SessionRepository2.class), null, null), (HistoryRepository) viewModel5.get(ClassNames.of(HistoryRepository.class), null, null), (RepositoryHolder) viewModel5.get(ClassNames.of(RepositoryHolder.class), null, null), (NetworkMonitor) viewModel5.get(ClassNames.of(NetworkMonitor.class), null, null), (ConnectivityChecker) viewModel5.get(ClassNames.of(ConnectivityChecker.class), null, null), (ResourceHolder) viewModel5.get(ClassNames.of(ResourceHolder.class), null, null), (FeatureFlags2) viewModel5.get(ClassNames.of(FeatureFlags2.class), null, null), (SessionStatusMapper) viewModel5.get(ClassNames.of(SessionStatusMapper.class), null, null), (SessionEventSink) viewModel5.get(ClassNames.of(SessionEventSink.class), null, null), (SessionAnalyticsTracker) viewModel5.get(ClassNames.of(SessionAnalyticsTracker.class), null, null), (RemoteSupportCommandHandler) viewModel5.get(ClassNames.of(RemoteSupportCommandHandler.class), null, null), (SessionCallbacks) viewModel5.get(ClassNames.of(SessionCallbacks.class), null, null), ModuleExtKt.androidContext(viewModel5), (PreferenceStore) viewModel5.get(ClassNames.of(PreferenceStore.class), null, null), (ErrorLogger) viewModel5.getOrNull(ClassNames.of(ErrorLogger.class), null, null));
            case 28:
                Scope viewModel6 = (Scope) p1;
                // Built from SessionStartHolder and consumed by kind 27.
                return new HistoryRepository((SessionStartHolder) viewModel6.get(ClassNames.of(SessionStartHolder.class), null, null));
            default:
                Scope viewModel7 = (Scope) p1;
                // Unlike the other view models, this one treats ConfigProvider as optional.
                // StatisticsUploader is optional as well, and only the context and PreferenceStore
                // are required.
                return new SettingsViewModel(ModuleExtKt.androidContext(viewModel7), (PreferenceStore) viewModel7.get(ClassNames.of(PreferenceStore.class), null, null), (StatisticsUploader) viewModel7.getOrNull(ClassNames.of(StatisticsUploader.class), null, null), (ConfigProvider) viewModel7.getOrNull(ClassNames.of(ConfigProvider.class), null, null), (Logger2) viewModel7.getOrNull(ClassNames.of(Logger2.class), null, null), (ErrorLogger) viewModel7.getOrNull(ClassNames.of(ErrorLogger.class), null, null));
        }
    }
}
