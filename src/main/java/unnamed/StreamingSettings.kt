package unnamed

import android.content.SharedPreferences

/** The live session's settings, as the SDK's Koin hands them to the streaming activity. */
interface StreamingSettings

/**
 * The settings kept in a store that holds the session client's details, and (read by the stream
 * activity as contactId) the client version the INIT handshake sends as CL_VERSION, "54" as the
 * invite path sends it; sendInit reads it as a number.
 */
class StreamingSettingsImpl(
    @JvmField val store: StreamingSettingsStore,
    @JvmField val contactId: String? = "54",
) : StreamingSettings

/**
 * The details the session client presents to the gateway: the signed-in user's name and e-mail,
 * and the user's stored preferences (the preferred department among them).
 */
class StreamingSettingsStore(private val userSession: AssistUserSession) {
    val prefs: SharedPreferences get() = userSession.prefs

    fun getClientName(): String = userSession.getUserName()

    fun getClientEmail(): String = userSession.getUserEmail()
}
