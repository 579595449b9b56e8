/*
 * Tracks whether the app is in the foreground by watching activity resumes and pauses, and
 * forwards app-, activity- and fragment-level lifecycle events to listener lists held on
 * AppticsModule. A resume goes through onLaunch; when the app was in the background, onLaunch
 * records the session start time and battery level, starts the debug and live timers, and runs
 * update fetch and sync on the worker dispatcher. A pause waits 500 ms on the main dispatcher, and
 * if no activity resumed in that time it treats the app as stopped. The flags isInPausedState,
 * isInForeground and isOnStartDispatched are shared between these two paths.
 */
package com.zoho.apptics.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.DebugView
import com.zoho.apptics.core.LiveTrack
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.getBatteryLevel
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.isDebugViewEnabled
import com.zoho.apptics.core.moduleupdates.AppticsModuleUpdates
import com.zoho.apptics.core.sync.SyncManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Both dispatchers are mutable and are read each time a coroutine is launched, so a new value
 * applies only to launches made after it is set.
 */
internal class LifeCycleDispatcher(
    private val context: Context,
    private val appticsEngagementManager: EngagementManager,
    private val appticsModuleUpdates: AppticsModuleUpdates,
    private val syncManager: SyncManager,
    private val debugViewImpl: DebugView,
    private val liveTrackImpl: LiveTrack,
    var workerDispatcher: CoroutineDispatcher = Dispatchers.IO,
    var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) {

    /**
     * Set on every resume and cleared on every pause, so it holds an activity only between those
     * two callbacks; the weak reference does not keep the activity alive.
     */
    var currentActivity: WeakReference<Activity>? = null

    var isInForeground: Boolean = false
        private set

    /**
     * Set to true on the first foreground transition and never set back to false here.
     */
    private var isOnStartDispatched = false

    /**
     * Starts true; onLaunch clears it and every pause sets it again, which is what the delayed
     * check in onActivityPaused reads.
     */
    private var isInPausedState = true

    /**
     * Passing an activity that has already resumed replays its launch, because its resume callback
     * happened before these callbacks were registered.
     */
    fun init(activity: Activity? = null) {
        if (activity != null) {
            onLaunch(activity)
        }

        (context as Application).registerActivityLifecycleCallbacks(object :
            Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                registerFragmentCallBack(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {

                isInPausedState = true
                val scope = CoroutineScope(mainDispatcher)

                scope.launch {
                    // Give a following activity a moment to resume before treating the app as stopped.
                    delay(500)
                    // Example: activity A pauses at 0 ms and B resumes at 200 ms, so the flag is
                    // false at 500 ms and no app ON_STOP is sent.
                    if (isInPausedState) {

                        // Emits ON_START first if no start was dispatched yet, so listeners never
                        // see ON_STOP without a preceding ON_START.
                        if (!isOnStartDispatched) {
                            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_START)
                            isInForeground = true
                        }

                        if (isInForeground) {
                            isInForeground = false
                            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_STOP)
                            debugViewImpl.cancelTimer()
                            liveTrackImpl.cancelLiveTimer()
                            appticsEngagementManager.processInMemEngagements()
                            AppticsModule.scheduleWork()
                            // Zeroed so the next foreground transition stamps a fresh session
                            // start.
                            AppticsModule.sessionStartTime = 0
                        }
                    }
                }

                // The activity stop is sent at once, unlike the app stop, which waits for the
                // delay.
                dispatchActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_STOP, activity)
                currentActivity = null
            }

            override fun onActivityResumed(activity: Activity) {
                onLaunch(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

        })
    }

    private fun onLaunch(activity: Activity) {
        currentActivity = WeakReference(activity)

        isInPausedState = false
        // The old value is captured so that session setup runs only on a background-to-foreground
        // transition; switching between activities skips straight to the activity event.
        val lastForegroundState = isInForeground
        isInForeground = true

        if (!lastForegroundState) {
            // Fetch and sync run one after the other inside the same coroutine, off the main
            // thread.
            CoroutineScope(workerDispatcher).launch {
                appticsModuleUpdates.fetchAndDispatchUpdates()
                syncManager.doSync()
            }
            AppticsModule.sessionStartTime = getCurrentTime()

            //batteryLevelIn
            AppticsModule.batteryLevelIn = getBatteryLevel(activity)


            isOnStartDispatched = true

            //DebugMode
            val isDebugViewEnabled = isDebugViewEnabled(activity)
            AppticsModule.debugViewEnabled = isDebugViewEnabled

            dispatchAppLifeCycleEvent(AppLifeCycleEvents.ON_START)

            debugViewImpl.launchSyncTimer()
            liveTrackImpl.launchLiveSyncTimer()
        }
        dispatchActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_START, activity)
    }

    private fun registerFragmentCallBack(activity: Activity) {
        // Activities that are not AppCompatActivity fail the cast; the error is logged and those
        // activities get no fragment events.
        try {
            (activity as AppCompatActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {

                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        dispatchFragmentLifeCycleEvent(FragmentLifeCycleEvents.ON_START, f)
                    }

                    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                        dispatchFragmentLifeCycleEvent(FragmentLifeCycleEvents.ON_STOP, f)
                    }
                }, true
            )
        } catch (e: Exception) {
            DebugLogger.error("AppticsLifeCycleDispatcher", e)
        }
    }

    internal fun dispatchActivityLifeCycleEvent(events: ActivityLifeCycleEvents, activity: Activity) {
        AppticsModule.activityLifecycleListeners.forEach { listener ->
            listener.onLifeCycleEvent(events, activity)
        }
    }

    /**
     * Listeners are called in list order on the caller's thread; in the pause path that is the
     * main dispatcher.
     */
    fun dispatchAppLifeCycleEvent(events: AppLifeCycleEvents) {
        AppticsModule.appLifecycleListeners.forEach { listener ->
            listener.onLifeCycleEvent(events)
        }
    }

    internal fun dispatchFragmentLifeCycleEvent(events: FragmentLifeCycleEvents, fragment: Fragment) {
        AppticsModule.fragmentLifeCycleListener.forEach { listener ->
            listener.onLifeCycleEvent(events, fragment)
        }
    }
}
