package unnamed

import android.content.Context

/** Tells the user that a device action has completed; built per request (KoinModules factory). */
class DeviceCompletionNotifier(@JvmField val context: Context)
