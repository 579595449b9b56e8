package unnamed

import com.zoho.assist.AssistApplication

/**
 * Posted by AssistApplication.onActivityPaused to run 750 ms after each pause (kind 6): by then an
 * activity the user moved to has resumed, so when none is resumed the app has gone to the background.
 */
class DelayedRunnable(
    private val application: AssistApplication,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        AssistApplication.isInBackground = !application.hasResumedActivity()
    }
}
