package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.zoho.assist.ui.streaming.StreamApplication

/**
 * The legacy app's application base (com.zoho.assist.AssistApplication extends it), on top of the
 * streaming module's StreamApplication. It holds the app-wide layout flags the legacy screens read
 * statically.
 */
abstract class AppConfig : StreamApplication() {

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
