package unnamed

import kotlinx.serialization.json.Json

/** The app's JSON settings: unknown keys are skipped and defaults are written. */
@JvmField
val appJson: Json = Json {
    ignoreUnknownKeys = true
    encodeDefaults = true
    isLenient = true
}
