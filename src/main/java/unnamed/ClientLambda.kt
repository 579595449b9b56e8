package unnamed

import android.content.Context

/**
 * The preferences panel's scroll-speed slider (ScreenSettingsContent builds kind 1, the only
 * kind): the speed factor is kept as a percentage in "preferred_scroll_speed" of the session
 * preferences, where the panel reads it back (0.8 is stored as "80").
 */
class ClientLambda(private val client: WssWebSocketClient, private val kind: Byte) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val speed = value as Float
        client.context.getSharedPreferences("assist_session_prefs", Context.MODE_PRIVATE).edit()
            .putString("preferred_scroll_speed", (speed * 100.0f).toInt().toString()).apply()
        return Unit
    }
}
