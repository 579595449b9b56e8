/*
 * Test-side helper of the REST API server stand-in (stubs/java/standins/server/AssistApiServerStandIn):
 * a Robolectric shadow of the app's Application that writes the override host the app reads
 * (shared preference assist_dev_prefs / dev_override_domain) just before the app's own onCreate
 * runs, since Robolectric creates the Application before any test code can reach its preferences.
 *
 * Use in the start command:
 *   @Config(shadows = ShadowZAssistApplicationApiHost.class)
 *   @BeforeClass: AssistApiServerStandIn api = new AssistApiServerStandIn(); api.start(0);
 *                 ShadowZAssistApplicationApiHost.overrideHost = api.host();
 * The Application class is named by its name, so this compiles while the app's start path is still
 * on the staging list.
 */
package standins.server;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(className = ShadowZAssistApplicationApiHost.APPLICATION)
public class ShadowZAssistApplicationApiHost extends ShadowApplication {

    static final String APPLICATION = "com.zoho.assist.app.mobile.ZAssistApplication";

    /** The host the app is pointed at ("localhost:port"); null leaves the preference as it is. */
    public static volatile String overrideHost;

    @RealObject
    private Application application;

    @Implementation
    public void onCreate() {
        String host = overrideHost;
        if (host != null) {
            AssistApiServerStandIn.pointApp(application, host);
        }
        // Robolectric makes a new Application for each test while Koin's global context and the
        // SDK's single instance outlive it: the previous test's are let go before the app starts.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        unnamed.AssistSDK.destroy();
        reflector(ApplicationReflector.class, application).onCreate();
    }

    @ForType(className = APPLICATION)
    interface ApplicationReflector {
        @Direct
        void onCreate();
    }
}
