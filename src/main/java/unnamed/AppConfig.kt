package unnamed

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/**
 * The legacy app's application base (com.zoho.assist.AssistApplication extends it). It holds the
 * app-wide layout flags the legacy screens read statically, and the session summary every
 * application subclass must be able to show.
 */
abstract class AppConfig : Application() {

    /** Shows the summary of the session [sysId] over the screen that owns [fragmentManager]. */
    abstract fun showSessionSummary(fragmentManager: FragmentManager, sysId: Long, title: String?)

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /** Treat the device as a tablet even when R.bool.isTablet is false. */
        @JvmField
        var isTablet = false

        /** Large screens follow the user's rotation like tablets. */
        @JvmField
        var isLargeScreen = false

        /** Phones follow the user's rotation instead of staying in portrait. */
        @JvmField
        var allowLandscapeOnPhone = false

        /** Phones are not locked to portrait on the computer screens. */
        @JvmField
        var forceLandscape = false

        /** The account works with departments, so a chosen department may be kept. */
        @JvmField
        var isDepartmentsEnabled = true

        /** Whether switching organisations is offered (off, like the switch-organisation feature). */
        @JvmField
        var isSwitchOrgVisible = false

        /** The running application, set in onCreate(). */
        var instance: AppConfig? = null
            private set

        @JvmStatic
        fun getAppContext(): Context = instance!!.applicationContext

        /** The coroutine scope tied to [lifecycle], cancelled when it is destroyed. */
        @JvmStatic
        fun getLifecycleScope(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope
    }
}
