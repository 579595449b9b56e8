package unnamed

import android.app.Application
import android.content.Context
import com.zoho.assist.ui.streaming.StreamApplication

/**
 * The legacy session module's outlined look-up of its application, for code that has no context
 * of its own (a content provider before attach, a service's notification intent).
 */
object LifecycleExtensions {
    @JvmStatic
    fun application(): Application = StreamApplication.assistApplicationContext

    @JvmStatic
    fun getContext(): Context = StreamApplication.assistApplicationContext
}
