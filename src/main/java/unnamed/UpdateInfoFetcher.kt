package unnamed

import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdates
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Reads the in-app update entry: the one published with the last module updates, else fetched now
 * (an empty JSON when there is none). Gives the raw JSON when [jsonFetcher], else the parsed
 * AppUpdateInfo; [T] is the one of the two the caller expects.
 */
internal class UpdateInfoFetcher<T>(
    private val remoteConfig: AppticsModuleUpdates,
    private val jsonFetcher: Boolean = false
) : suspend (CoroutineScope) -> T {

    override suspend fun invoke(scope: CoroutineScope): T {
        val json = remoteConfig.appUpdatesResponse.value
            ?: remoteConfig.fetchUpdatesForModule(AppticsModule.Modules.IN_APP_UPDATE)
            ?: JSONObject()
        @Suppress("UNCHECKED_CAST")
        return (if (jsonFetcher) json else AppUpdateInfo.fromJson(json)) as T
    }
}
