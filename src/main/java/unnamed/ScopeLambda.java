package unnamed;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * One Koin definition lambda per kind, as DispatchLambda2.defineModule registers them: kind selects
 * which singleton is built from the scope. The second argument, the definition parameters, is
 * never read.
 */
public final class ScopeLambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;

    public ScopeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        // Scope.get throws when no definition for the type exists, so each dependency must be
        // registered before the kind runs.
        switch (kind) {
            case 11:
                return new SessionManager((AccountProvider) scope.get(ClassNames.kotlinClass(AccountProvider.class), null, null),
                        (AssistUserSession) scope.get(ClassNames.kotlinClass(AssistUserSession.class), null, null));
            case 12:
                return new NoteRepository((CloudUploader) scope.get(ClassNames.kotlinClass(CloudUploader.class), null, null));
            case 13:
                return new NoteSettingsProvider((CloudUploader) scope.get(ClassNames.kotlinClass(CloudUploader.class), null, null),
                        (AssistUserSession) scope.get(ClassNames.kotlinClass(AssistUserSession.class), null, null));
            case 14:
                return new SessionResolver((InviteApi) scope.get(ClassNames.kotlinClass(InviteApi.class), null, null));
            case 18:
                return new ServiceHolder((InviteApi) scope.get(ClassNames.kotlinClass(InviteApi.class), null, null));
            case 21:
                return new AccountProvider((SearchRepository) scope.get(ClassNames.kotlinClass(SearchRepository.class), null, null));
            case 22:
                return new ValueHolder3((SessionStartHolder) scope.get(ClassNames.kotlinClass(SessionStartHolder.class), null, null));
            case 24:
                return new SourceHolder((InviteApi) scope.get(ClassNames.kotlinClass(InviteApi.class), null, null));
            case 28:
                return new FeatureConfigHolder();
            // The singletons of AppModuleSingletons.kt: bare Koin keys, and the notification helper
            // over the application context.
            case 9:
                return new SessionMonitor();
            case 10:
                return new ThemeSettings();
            case 15:
                return new SessionRegistry();
            case 17:
                return new DrawRenderer();
            case 19:
                return new ClipboardHelper();
            case 20:
                return new ScopedHolder();
            case 23:
                return new ThemeProvider();
            case 25:
                return new NotificationHelper(ModuleExtKt.androidContext(scope));
            case 26:
                return new ConnectivityChecker();
            case 27:
                return new SessionAnalyticsTracker();
            case 29:
                return new RemoteSupportCommandHandler();
            default:
                // Kinds 8 (the navigator: the NavHost back stack, not built here) and 16: their
                // types are not written yet.
                throw new IllegalArgumentException("kind " + this.kind + " has no definition in ScopeLambda");
        }
    }
}
