package unnamed

import androidx.activity.OnBackPressedCallback
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope

/**
 * Back press in the stream activity (kind 0): the session moves to picture-in-picture where the
 * remote allowed it and the user has not turned it off; otherwise the activity closes, which ends
 * the session (see its onDestroy).
 */
class BackPressTask(val activity: ZAssistStreamActivity, val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        if (!ZAssistStreamActivity.enterPipIfAllowed(activity)) {
            activity.finish()
        }
    }
}

/**
 * Picture-in-picture follow-up of the stream activity, run on its lifecycle scope: kind 0 after
 * leaving PiP asks the remote for a full refresh at the restored size, kind 1 on resume asks for a
 * key frame so the video picks up at once (assumed from the client's request commands).
 */
class PipStateTask(
    val activity: ZAssistStreamActivity,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent without a session.
        if (activity.getSession() == null) return
        val client = activity.getSessionManager()
        if (kind == 0) {
            val view = activity.window.decorView
            client.sendViewerResolution(view.width, view.height)
            client.requestRefresh()
        } else {
            client.requestKeyFrame()
        }
    }
}

/** The peer connection's video channel: runs work on its own thread and can ask for a key frame. */
interface VideoChannel : Executor {
    fun requestKeyFrame()
}

/** Kind 0: on the channel's thread, ask the remote for a key frame (after PiP resume). */
class VideoChannelTask(val channel: VideoChannel, val kind: Int) : Runnable {
    override fun run() {
        channel.requestKeyFrame()
    }
}

/**
 * Analytics sink of the stream activity (kind 1): the event goes to the app's AnalyticsTracker
 * from the activity's Koin, when one is registered.
 */
class ActivityLambda(val activity: ZAssistStreamActivity, val kind: Int) : (String, Map<String, Int>?) -> Unit {
    override fun invoke(event: String, params: Map<String, Int>?) {
        val tracker = activity.getKoin().getOrNull<AnalyticsTracker>() ?: return
        tracker.trackEvent(event, params ?: emptyMap())
    }
}

/** Counts one use of an in-session feature. */
fun trackFeature(analytics: (String, Map<String, Int>?) -> Unit, feature: String) =
    SessionUtils.trackFeature(analytics, feature)
