package unnamed

import android.content.Context

/**
 * The source of contact suggestions the invite screen searches while an address is typed; it
 * reads the device's contacts through the application context. Koin gives it (inviteModule).
 */
class ContactSuggestions(@JvmField val context: Context)
