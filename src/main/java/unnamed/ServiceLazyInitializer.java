package unnamed;

import com.zoho.assist.app.mobile.core.push.AssistFirebaseService;

import kotlin.jvm.functions.Function0;

import org.koin.mp.KoinPlatformTools;

/**
 * The lazy dependencies of AssistFirebaseService; kind picks one: 0 the push registrar (token
 * store), 1 the notification history store, 2 the remote feature config, 3 the logger. All but
 * the history store come from Koin.
 */
public final class ServiceLazyInitializer implements Function0<Object> {
    public final AssistFirebaseService service;
    public final byte kind;

    public ServiceLazyInitializer(AssistFirebaseService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return get(PushNotificationRegistrar.class);
            case 1:
                return new NotificationStore(service);
            case 2:
                return get(FeatureConfigHolder.class);
            default:
                return get(Logger2.class);
        }
    }

    private static Object get(Class<?> type) {
        return KoinPlatformTools.INSTANCE.defaultContext().get().getScopeRegistry().getRootScope()
                .get(ClassNames.getOrCreateKotlinClass(type), null, null);
    }
}
