package com.zoho.assist.app.mobile

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import unnamed.FailedAudioState
import unnamed.IdleAudioState

/**
 * Remote audio: a device whose agent offers it (remote_audio among its features), in a session
 * whose props allow it (viewer_props.remote_audio_enabled), has it turned on from the session
 * menu: the client asks the agent for it (ZP5 ... REMOTE_AUDIO ENABLE) and its player starts.
 */
@RunWith(RobolectricTestRunner::class)
class StreamRemoteAudioTest : GatewayHost() {
    @Test
    fun remoteAudioIsTurnedOnFromTheSessionMenu() {
        // The technician's phone has a speaker to play the audio on.
        val audioManager = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        shadowOf(audioManager).setOutputDevices(listOf(AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build()))
        val activity = openSession("555666781", "audio-session-token").get()
        val client = activity.getSessionManager()
        waitFor { activity.streamViewModel().getSuccessParams() != null }
        gateway.sendText(
            "ZS {\"protocol\":\"CONN\",\"c_id\":\"customer\",\"c_name\":\"Customer PC\",\"c_role\":\"A\",\"state\":\"UP\"," +
                "\"c_features\":[{\"name\":\"remote_audio\",\"codecs_supported\":\"opus\"}]}",
        )
        waitFor { client.remoteAudio().hasRemoteAudioSupport() }

        val start = activity.getString(R.string.session_menu_start_remote_audio)
        clickText(activity, activity.getString(R.string.stream_toolbar_session))
        waitFor { start in screenTexts(activity) }
        clickText(activity, start)
        waitFor { gateway.received().any { it.contains("REMOTE_AUDIO ENABLE") } }
        val state = client.remoteAudio().socketManager.state.value
        println("Remote audio: gateway got ${gateway.received().filter { it.startsWith("ZP5") }}, state $state")
        assertTrue("no enable at the gateway: ${gateway.received()}", gateway.received().any { it.startsWith("ZP5 customer ") && it.endsWith(" REMOTE_AUDIO ENABLE") })
        assertTrue("remote audio not started: $state", state !is FailedAudioState && state !is IdleAudioState)
    }
}
