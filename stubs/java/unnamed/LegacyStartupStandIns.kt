/*
 * Stand-ins for three library classes that the legacy application (com.zoho.assist.AssistApplication)
 * starts in onCreate and whose library and real names were lost when the app was shrunk: a
 * telemetry switch, a notification starter and the store of notification preferences. No served
 * library could be matched to them. Only the members AssistApplication calls; each keeps what it
 * is given.
 */
package unnamed

import android.app.Application
import android.content.SharedPreferences

/** The telemetry switch; the legacy application turns it on as it starts. */
class Telemetry private constructor() {
    @Volatile
    var isEnabled = false

    companion object {
        @JvmStatic
        val instance = Telemetry()
    }
}

/** Started once with the application. */
class NotificationStarter private constructor() {
    var application: Application? = null
        private set

    fun start(application: Application) {
        this.application = application
    }

    companion object {
        private val INSTANCE = NotificationStarter()

        @JvmStatic
        fun getInstance(): NotificationStarter = INSTANCE
    }
}

/** The notification preferences ("global_notification_prefs"); set before init(). */
object NotificationPrefs {
    var prefs: SharedPreferences? = null
        private set

    var isInitialized = false
        private set

    @JvmStatic
    fun setPrefs(prefs: SharedPreferences) {
        this.prefs = prefs
    }

    @JvmStatic
    fun init() {
        isInitialized = prefs != null
    }
}
