/*
 * Collects screen-recording lifecycle events into one shared flow. Each post method wraps its
 * argument in a ZAQEvents case and emits it without suspending, and collectors of eventBus receive
 * those events. Recording results travel inside a Bundle under RECORDING_RESULT and are read back
 * through the recordingResult getter.
 */
package com.zoho.apptics.core.quartz

import android.app.Activity
import android.os.Bundle
import com.zoho.quartz.core.interfaces.RecordingErrorCode
import com.zoho.quartz.core.model.RecordingResult
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

internal class ScreenRecordingEventBus {


    sealed interface ZAQEvents {

        data class InitScreenRecording(val zaqData: ZAQData): ZAQEvents

        data class RestorePendingSession(val resultBundle : Bundle ):
            ZAQEvents{
            /**
             * Reads the parcelable from the bundle on each access and yields null if the key is
             * absent.
             */
            val recordingResult: RecordingResult? get() {
                return resultBundle.getParcelable(RECORDING_RESULT)
            }
        }

        data class RecordingCompleted(val resultBundle : Bundle ) : ZAQEvents{
            val recordingResult: RecordingResult? get() {
                return resultBundle.getParcelable(RECORDING_RESULT)
            }
        }

        data class RecodingError(val recordingErrorCode: RecordingErrorCode) : ZAQEvents

        /**
         * Carries no data, so the same single instance is emitted for every session start.
         */
        object RecordingSessionStarted : ZAQEvents
    }

    /**
     * Because replay is 1, a collector that subscribes late still gets the most recent event. The
     * unlimited extra buffer means tryEmit never fails for lack of space, so posts are not lost
     * while collectors are slow.
     */
    private val _eventBus = MutableSharedFlow<ZAQEvents>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    val eventBus: SharedFlow<ZAQEvents> = _eventBus

    var activity: Activity? = null

    fun postInitEvent(zaqData: ZAQData) {
        _eventBus.tryEmit(ZAQEvents.InitScreenRecording(zaqData))
    }

    fun postRestorePendingSessionEvent(result: RecordingResult) {
        val bundle  = Bundle()
        bundle.putParcelable(RECORDING_RESULT, result)
        val event = ZAQEvents.RestorePendingSession(bundle)
        _eventBus.tryEmit(event)
    }

    fun postRecordingCompletedEvent(result: RecordingResult) {
        val bundle  = Bundle()
        bundle.putParcelable(RECORDING_RESULT, result)
        val event = ZAQEvents.RecordingCompleted(bundle)
        _eventBus.tryEmit(event)
    }

    fun postRecordingErrorEvent(code: RecordingErrorCode) {
        _eventBus.tryEmit(ZAQEvents.RecodingError(code))
    }

    fun postRecordingSessionStartedEvent() {
        _eventBus.tryEmit(ZAQEvents.RecordingSessionStarted)
    }


    companion object {
        const val RECORDING_RESULT = "recordingResult"
    }
}
