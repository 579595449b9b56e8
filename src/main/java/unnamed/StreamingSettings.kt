package unnamed

import android.content.SharedPreferences

/** The live session's settings, as the SDK's Koin hands them to the streaming activity. */
interface StreamingSettings

/**
 * The settings kept in a store that holds the session client's details, and the contact the
 * session is tied to (none unless the host sets one).
 */
class StreamingSettingsImpl(
    @JvmField val store: StreamingSettingsStore,
    @JvmField val contactId: String? = null,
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
