package com.zoho.assist.ui.streaming.streaming.view

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import unnamed.ViewModelProviders

/**
 * The legacy app's live-session activity, launched with StreamScreenArgs. What the rest of the
 * legacy app reads from it is process-wide session state kept in the companion: whether a session
 * runs and is connected, whether the app is in the foreground, whether the customer's confirmation
 * to share is still pending, and the current instance (used as the context of session dialogs).
 */
class StreamActivity : AppCompatActivity() {

    /** The session's view model, scoped to this activity (the session screens read it from here). */
    val viewModel: StreamScreenViewModel by lazy {
        ViewModelProviders.of(this).get(StreamScreenViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        currentInstance = this
        isSessionRunning = true
    }

    override fun onResume() {
        super.onResume()
        appForeground = true
    }

    override fun onPause() {
        super.onPause()
        appForeground = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (currentInstance === this) {
            currentInstance = null
            isSessionRunning = false
        }
    }

    /** The remote computer's id in the organisation, once the session reports it (for unattended access). */
    var sysId: Long? = null
        private set

    fun setSysId(value: Long) {
        sysId = value
    }

    /**
     * Runs action only when this technician may control the remote screen: remote control is
     * supported and the session is not view-only, or control was requested and granted. Otherwise
     * the technician is told to request control first.
     */
    fun requestControlBasedOnViewOnlyModeStatus(action: () -> Unit) {
        if (AssistSocket.isRemoteControlSupported && (!AssistSocket.isViewOnlyMode || AssistSocket.isRequestControlAccepted)) {
            action()
        } else {
            Toast.makeText(this, R.string.remote_support_session_view_only_request_control, Toast.LENGTH_SHORT).show()
        }
    }

    /** Leaves the session screen for the home screen it was opened from. */
    fun backToHome() {
        finish()
    }

    companion object {
        /** The running activity, or null when none is open; session dialogs use it as their context. */
        var currentInstance: Context? = null
            private set

        /** True from the activity's creation until it is destroyed. */
        var isSessionRunning: Boolean = false
            private set

        private var appForeground = false

        /** True while the activity is resumed. */
        fun isAppForeground(): Boolean = appForeground

        private var connected = false

        /** Whether the session is connected to the gateway; leaving a session sets it false. */
        val sessionConnected: Boolean
            get() = connected

        fun setSessionConnected(value: Boolean) {
            connected = value
        }

        /** True while the customer has not yet answered the request to share the screen. */
        @get:JvmName("userSharingConfirmationPending")
        var isUserSharingConfirmationPending: Boolean = false

        fun isUserSharingConfirmationPending(): Boolean = isUserSharingConfirmationPending
    }
}
