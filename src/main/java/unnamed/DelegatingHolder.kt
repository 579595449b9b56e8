package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController

import androidx.profileinstaller.ProfileInstallReceiver

import com.zoho.apptics.feedback.ui.IZAFeedbackActivity

import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import okhttp3.WebSocket

import kotlin.Pair as ca4
import unnamed.RemoteAudioCodecChange as CodecSelection

/**
 * Every method casts delegate to the one type it needs, so a method only works on an instance
 * built with, or later given, a matching object; any other call fails with a ClassCastException.
 */
public class DelegatingHolder {
    @JvmField
    var delegate: Any? = null

    /**
     * Creates a [DelegatingHolder] instance with the given object.
     *
     * @param obj The object of any type to be held by this instance.
     */
    public constructor(obj: Any?) {
        this.delegate = obj
    }


    /**
     * Creates an instance that holds nothing.
     */
    public constructor() {

    }

    /**
     * Handles codec selection reporting for remote audio streaming.
     *
     * The first selection is logged and reported once; later switches from a previous codec are
     * logged and reported every time.
     *
     * @param selection The codec selection event containing information about the selected codec,
     *                  the reason for selection, and an optional previous codec if applicable.
     */
    public fun onCodecSelected(selection: CodecSelection) {

        val e1 = delegate as RemoteAudioTracker
        val selected = selection.codec
        val codec = selected.id
        val reason = selection.reason
        val previous = selection.previous
        e1.currentCodec = selected
        val expected = selection.expected
        val expectedCodec = expected?.id ?: "none"
        val logger = e1.logger

        if (previous == null) {
            // The match is by identity, so an equal but distinct codec object reports false.
            val matched = selected === expected
            logger.d(
                "StreamingRemoteAudio",
                "remote audio decoding codec=$selected adts=${selection.adts}" +
                        " expected=$expectedCodec matched=$matched"
            )
            // The playing event is tracked once per tracker. The debug log above still runs on
            // every first-selection call.
            if (e1.playingReported) return
            e1.playingReported = true
            val attrs = mapOf<String, Any>(
                ca4(
                    "codec",
                    codec
                ),
                ca4(
                    "matched_expected",
                    matched
                )
            ) + RemoteAudioTracker.contextAttributes(e1.contextSupplier.invoke() as String)
            e1.track("RemoteAudioPlaying-FeatureCount", attrs)
        } else
        {
            logger.g(
                "StreamingRemoteAudio",
                "remote audio codec switched $previous -> $selected reason=$reason expected=$expectedCodec",
                null
            )
            e1.track(
                "RemoteAudioCodecSwitched-FeatureCount",
                mapOf<String, Any>(
                    ca4(
                        "from_codec",
                        previous.id
                    ),
                    ca4(
                        "to_codec",
                        codec
                    ),
                    ca4(
                        "reason",
                        reason
                    ),
                    ca4(
                        "expected_codec",
                        expectedCodec
                    )
                )
            )
        }
    }

    /**
     * Handles audio focus state changes for remote audio streaming.
     *
     * This function logs the audio focus event and reports whether the audio focus was lost or regained.
     *
     * @param event The audio focus event containing the focus type and whether focus was lost.
     */
    public fun onFocusChanged(event: AudioFocusEvent) {
        val e1 = delegate as RemoteAudioTracker
        e1.logger.d("StreamingRemoteAudio", "remote audio focus ${event.type} (loss=${event.loss})")
        if (event.loss)
        {
            // Loss events put event.type under "type", and regain events put it under "how".
            e1.track(
                "RemoteAudioFocusLost-FeatureCount",
                Collections.singletonMap("type", event.type)
            )
        } else
        {
            e1.track(
                "RemoteAudioFocusRegained-FeatureCount",
                Collections.singletonMap("how", event.type)
            )
        }
    }

    /**
     * Handles state transitions for remote audio streaming.
     *
     * This function logs the transition, clears the current codec when the new state is not active,
     * and reports a failure if the new state is a failed state.
     *
     * @param from The previous state of the remote audio stream.
     * @param to The new state of the remote audio stream.
     */
    public fun onStateChanged(from: RemoteAudioState, to: RemoteAudioState) {
        val e2 = this.delegate as RemoteAudioTracker
        val logger = e2.logger
        logger.d("StreamingRemoteAudio", "remote audio state $from -> $to")
        // The codec is cleared for every inactive state, including failures, before the failure
        // check.
        if (!to.isActive()) e2.currentCodec = null
        if (to !is FailedAudioState) return
        val error = to.error
        // The class name may be null. The log then prints "null", while the tracked attribute
        // falls back to "Unknown".
        val type = error.javaClass.kotlin.simpleName
        val message = error.message
        logger.g("StreamingRemoteAudio", "remote audio failed after $from: $type $message", null)
        e2.track(
            "RemoteAudioFailed-FeatureCount",
            mapOf<String, Any>(
                ca4("error", error.javaClass.kotlin.simpleName ?: "Unknown"),
                ca4("state", from.toString())
            ) + RemoteAudioTracker.contextAttributes(e2.contextSupplier.invoke() as String)
        )
    }

}
