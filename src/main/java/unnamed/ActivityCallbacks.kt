package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zoho.assist.app.mobile.ZAssistApplication
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity

/**
 * Follows the app's activities: the app is in the foreground while at least one of them is
 * started, and a live session is active while the streaming activity exists.
 */
class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is ZAssistStreamActivity) ZAssistApplication.isSessionActive = true
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        ZAssistApplication.isInForeground = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        ZAssistApplication.isInForeground = started > 0
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is ZAssistStreamActivity && !activity.isChangingConfigurations) {
            ZAssistApplication.isSessionActive = false
        }
    }
}
