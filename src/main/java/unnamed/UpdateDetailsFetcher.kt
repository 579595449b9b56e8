package unnamed

import com.zoho.apptics.core.AppticsModule
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Fetches [module]'s entry of the module updates from the server now; null when the request fails
 * or the server sends none.
 */
internal class UpdateDetailsFetcher(
    private val components: AppticsHost.Components,
    private val module: AppticsModule.Modules
) : suspend (CoroutineScope) -> JSONObject? {

    override suspend fun invoke(scope: CoroutineScope): JSONObject? =
        components.remoteConfig.fetchUpdatesForModule(module)
}
