package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The preferences panel's colour-quality choice (ScreenSettingsContent builds kind 4, the only
 * kind): the chosen level goes to the remote as "FWD IMG_QUALITY SET <level>", in the level names
 * the agent knows (high 100_PERCENT, medium 75_PERCENT, low 50_PERCENT, very_low 25_PERCENT,
 * automatic AUTOMATIC). "video" is offered only where [videoAvailable] holds; a session forced to
 * image streaming ([mode] IMAGE) asks for "high" instead. A video stream is the one the INIT
 * handshake negotiated, so choosing "video" sends no level.
 */
class ModeClientLambda(
    private val videoAvailable: Boolean,
    private val mode: ConnectionMode,
    private val scope: CoroutineScope,
    private val client: WssWebSocketClient,
    private val kind: Byte,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        var quality = value as String
        if (quality == "video" && (!videoAvailable || mode == ConnectionMode.IMAGE)) {
            quality = "high"
        }
        val level = when (quality) {
            "high" -> "100_PERCENT"
            "medium" -> "75_PERCENT"
            "low" -> "50_PERCENT"
            "very_low" -> "25_PERCENT"
            "automatic" -> "AUTOMATIC"
            else -> null
        }
        if (level != null) {
            scope.launch { client.cmdProcessor.send("FWD IMG_QUALITY SET $level") }
        }
        return Unit
    }
}
