/*
 * Registers the in-app feedback module with the Apptics core and passes screen-recording events
 * into the feedback flow. onInit starts a main-thread collector on the shared recording event bus.
 * A finished or restored recording brings back the feedback state on an activity, and a recording
 * error shows a toast. The other overrides hand the base module's context, preferences, managers
 * and device metrics to feedback code through IZAFeedbackModule.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.feedback.IZAFeedbackManager
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import com.zoho.apptics.core.quartz.ScreenRecordingEventBus
import com.zoho.apptics.feedback.di.AppticsFeedbackGraph
import com.zoho.quartz.core.model.RecordingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal object AppticsFeedbackModuleImpl : AppticsModule(), IZAFeedbackModule {

    override fun getModuleName(): Modules {
        return Modules.IN_APP_FEEDBACK
    }

    override fun onInit() {
        CoroutineScope(Dispatchers.Main).launch {
            // collectLatest cancels handling of an earlier event if a newer one arrives while that
            // handling is still suspended. The scope is not kept, so nothing here cancels the
            // collector.
            bus.eventBus.collectLatest {events->
                when(events){
                    ScreenRecordingEventBus.ZAQEvents.RecordingSessionStarted -> Unit
                    is ScreenRecordingEventBus.ZAQEvents.RecordingCompleted -> {
                       sendRecordingEventToFeedback(events.recordingResult)
                    }
                    is ScreenRecordingEventBus.ZAQEvents.RestorePendingSession -> {
                        // A restored session goes straight to feedback only when no callback is
                        // registered and no navigation to the feedback screen is in progress.
                        // Otherwise the callback gets the result, and nothing happens if the
                        // callback is null.
                        if (AppticsFeedback.quartzPendingSessionCallback==null && !AppticsFeedback.isNavigationToFeedbackScreen) {
                            sendRecordingEventToFeedback(events.recordingResult)
                        }else{
                            AppticsFeedback.quartzPendingSessionCallback?.invoke(events.recordingResult)
                        }
                    }
                    is ScreenRecordingEventBus.ZAQEvents.InitScreenRecording -> Unit
                    is ScreenRecordingEventBus.ZAQEvents.RecodingError -> {
                        Toast.makeText(context,context.getString(R.string.apptics_something_went_wrong), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * A null result returns before bus.activity is cleared. The live current activity takes
     * priority over the one saved on the bus, and the saved one is cleared after each non-null
     * result, even when no activity was found.
     */
    private fun sendRecordingEventToFeedback(result: RecordingResult?) {
        result ?: run {
            return
        }
        (currentActivity ?: bus.activity)?.let {activity->
            AppticsFeedback.restoreFeedbackState(activity, result)
        }
        bus.activity = null
    }

    internal val bus: ScreenRecordingEventBus
        get() = screenRecordingEventBus

    override fun getFeedbackContext(): Context {
        return context
    }

    override fun getFeedbackPreference(): SharedPreferences {
        return preference
    }

    override fun getFeedbackManagerInstance(): IZAFeedbackManager {
        return feedbackManager
    }

    override fun getCurrentActivityInstance(): Activity? {
        return currentActivity
    }

    override fun getFeedbackScreenRecordEventBus(): ScreenRecordingEventBus {
        return bus
    }

    /**
     * The arguments are positional, so their order must match the IZADeviceMetaInfo constructor.
     */
    override fun getDeviceMetaInfo(): IZADeviceMetaInfo {
        return IZADeviceMetaInfo(orientation,
                                networkStatus,
                                batteryLevel,
                                edgeStatus,
                                totalRAM,
                                sessionStartTime
                                )
    }

    override fun getShakeFeedbackManager(): IZAShakeFeedbackManager {
        return AppticsFeedbackGraph.INSTANCE.shakeFeedbackManager
    }

    override fun getModuleActivityLifeCycle(): ActivityLifeCycleListener? {
        // The feedback activity lifecycle listener is supplied only when shake-to-feedback is
        // present.
        return if (AppticsFeedback.isPresentShakeToFeedback) AppticsFeedbackGraph.INSTANCE.feedbackLifeCycle else null
    }

    override fun getModuleFragmentLifeCycle(): FragmentLifeCycleListener? {
        return null
    }

    override fun getModuleAppLifeCycle(): Nothing? {
        return null
    }


}
