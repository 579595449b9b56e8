package unnamed

import kotlinx.serialization.json.Json

/** Where the in-app-purchase upload (IapSubscriptionUploader) takes the app's JSON settings from. */
object DispatcherHolder {
    val json: Json get() = appJson
}
