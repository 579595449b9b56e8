/*
 * Test-side helper of the REST API server stand-in (stubs/java/standins/server/AssistApiServerStandIn)
 * for the legacy app (B): a Robolectric shadow of B's data source whose base URL (the live host
 * ApiUtil.API_BASE_URL, as the sign-in SDK maps it to the user's data centre) is the stand-in's
 * host instead, the one ShadowZAssistApplicationApiHost.overrideHost names (StandInHost sets it).
 * B reads no override setting of its own, so under this shadow no request of B leaves for the
 * live host.
 *
 * Use: @Config(shadows = ShadowLegacyApiHost.class) on a StandInHost test.
 */
package standins.server;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.zoho.assist.network.remote.RemoteAssistDataSource")
public class ShadowLegacyApiHost {

    @Implementation
    public String getTransformedUrl() {
        return "https://" + ShadowZAssistApplicationApiHost.overrideHost + "/";
    }
}
