package com.zoho.assist.ui.streaming.streaming.stream

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.snackbar.Snackbar
import com.zoho.asissttechnician.assistutils.GeneralUtils
import com.zoho.asissttechnician.drawing.ScreenShareRenderer
import com.zoho.asissttechnician.keylisteners.KeyEventWatcher
import com.zoho.asissttechnician.keylisteners.KeycodeUtil
import com.zoho.asissttechnician.model.KeyboardVariables
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logError
import com.zoho.asissttechnician.util.logWarn
import com.zoho.assist.extensions.getFromPreference
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.ui.streaming.Constants
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentStreamBinding
import com.zoho.assist.ui.streaming.model.menu.MenuType
import com.zoho.assist.ui.streaming.streaming.StreamAdapter
import com.zoho.assist.ui.streaming.streaming.db.DeeplinkProvider
import com.zoho.assist.ui.streaming.streaming.utils.Encryptor
import com.zoho.assist.ui.streaming.streaming.utils.NotifyUpgradeActionListener
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleFragment

class StreamFragment : BaseLifeCycleFragment<FragmentStreamBinding, StreamScreenViewModel>(), StreamAdapter.IStreamsAdapterListener, NotifyUpgradeActionListener
{
    var snackbar: Snackbar? = null

    private var isPinnedPreviewEnabled = false
    private var shortAnimationDuration: Int = 0

    private var isFirstRefreshed  = false

    private var textWatcher: TextWatcher? = null

    // state 0 shows the upload animation, 1 hides it and schedules the pinned preview to fade, 2
    // hides both at once and drops the snackbar. Any other value only sets isPinnedPreviewEnabled.
    fun allowState(state: Int, allow: Boolean, isCloud: Boolean?) {
        isPinnedPreviewEnabled = true
        when (state) {
            0 -> {
                getViewDataBinding().uploadScreenshotLottie.visibility = View.VISIBLE
            }
            1 -> {
                getViewDataBinding().uploadScreenshotLottie.visibility = View.GONE
                // A null isCloud leaves the pinned preview on screen; only a known destination
                // schedules the fade.
                isCloud?.let {
                    if (it) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            getViewDataBinding().screenshotPinnedViewParent.pinnedViewVisibilityGone()
                        }, if (getViewModel().isSavedCloud.value == true) 500L else 5000L)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            getViewDataBinding().screenshotPinnedViewParent.pinnedViewVisibilityGone()
                        }, 2000)
                    }
                }
            }
            2 -> {
                getViewDataBinding().uploadScreenshotLottie.visibility = View.GONE
                getViewDataBinding().screenshotPinnedViewParent.pinnedViewVisibilityGone()
                snackbar?.dismiss()
                snackbar = null
            }
        }
    }

    // Fades to alpha 0 and only then sets GONE. Alpha stays 0, so showing the view again needs
    // alpha restored as well as visibility.
    private fun View.pinnedViewVisibilityGone() {
        val view = this
        animate().alpha(0f).setDuration(shortAnimationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
    }

    private fun canWriteToExternalStorage(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun onRoleChangeRequest() {
        val data = HashMap<String, Any>()
        // The timestamp is taken once, so the initiated, accepted and rejected events all share
        // the request time.
        data["timestamp"] = "" + System.currentTimeMillis()
        data["meetingKey"] = "${getViewModel().sessionKey}"
        data["agent"] = "${getViewModel().agentId}"
        JAnalyticsEventDetails.sendEvent(
            JAnalyticsEventDetails.GROUP_PRO_FEATURES,
            JAnalyticsEventDetails.SWITCH_ROLES_INITIATED,
            data,
            true
        )
        activity?.showDialog(
            getString(R.string.remote_support_dialog_swapscreen_title),
            StreamApplication.assistApplicationContext.getString(R.string.remote_support_session_alert_swapScreenRequest),
            cancelable = true,
            positiveDialogTask = {
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                    JAnalyticsEventDetails.SWITCH_ROLES_ACCEPTED,
                    data,
                    true
                )
            },
            negativeDialogTask = {
                JAnalyticsEventDetails.sendEvent(
                    JAnalyticsEventDetails.GROUP_PRO_FEATURES,
                    JAnalyticsEventDetails.SWITCH_ROLES_REJECTED,
                    data,
                    true
                )
            },
            positiveButtonText = StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_accept),
            negativeButtonText = StreamApplication.assistApplicationContext.getString(R.string.remote_support_common_reject),
        )
    }

    private fun onRoleChangeAccepted() {
        // With no session key nothing happens, not even the store fallback.
        getViewModel().sessionKey?.also { sessionKey ->
            try {
                activity?.startActivity(Intent("com.zoho.assist.agent.deeplink").also {
                    it.setPackage("com.zoho.assist.agent")
                    it.putExtra("session_key", sessionKey)
                    it.putExtra("clientId", getViewModel().clientId)
                })
            } catch (e: ActivityNotFoundException) { // no app
                // The same millisecond value becomes both the provider row ID and its encrypted
                // TIMESTAMP.
                val sessionId = System.currentTimeMillis()
                // If clientId or agentId is null the store page is not opened, but the row is
                // still written and the process still ends.
                getViewModel().clientId?.also {clientId ->
                    getViewModel().agentId?.also { agentId ->
                        activity?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    GeneralUtils.getAgentStore(
                                        sessionKey,
                                        sessionId,
                                        clientId,
                                        agentId
                                    )
                                )
                            )
                        )
                    }
                }
                // Failures here are swallowed. If the write throws, leaveSession and killProcess
                // are skipped and the app keeps running.
                try {
                    writeToContentProvider(sessionId, true)
                    getViewModel().leaveSession()
                    // Ends this app's process at once, so nothing after this call runs.
                    Process.killProcess(Process.myPid())
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun writeToContentProvider(
        sessionId: Long,
        sendJanalEvent : Boolean,
    ) {
        // Existing rows are cleared first, so the provider holds only this session's entry.
        deleteContentProvider()
        // Must run before any Encryptor.encrypt call below.
        Encryptor.openEncryption(Constants.ENCRYPTION_PASSWORD)
        val values = ContentValues()
        // The ID is stored in plain form; the key, referrer, timeout flag, timestamp and agent ID
        // are encrypted.
        values.put(DeeplinkProvider.ID, sessionId)
        values.put(
            DeeplinkProvider.SESSION_KEY,
            Encryptor.encrypt(getViewModel().sessionKey)
        )
        values.put(
            DeeplinkProvider.REFERRER, Encryptor.encrypt("viewer")
        )
        values.put(
            DeeplinkProvider.TIMEDOUT, Encryptor.encrypt(
                "false"
            )
        )
        values.put(
            DeeplinkProvider.TIMESTAMP,
            Encryptor.encrypt("" + sessionId)
        )
        values.put(DeeplinkProvider.VIEWER_ID, "")
        values.put(DeeplinkProvider.VIEWER_NAME, "")
        logDebug (getViewModel().agentId?:"No Agent Id", "AgentId---->")
        values.put(DeeplinkProvider.AGENT_ID, Encryptor.encrypt(getViewModel().agentId))
        logDebug (" Sending to content provider", "writeToContentProvider")
        activity?.contentResolver?.insert(DeeplinkProvider.PROVIDER_URI, values)
    }

    fun deleteContentProvider() {
        // Each delete has its own try, so a failure on the first provider does not skip the
        // second.
        try {
            activity?.contentResolver?.delete(DeeplinkProvider.CONTENT_URI, null, null)
        } catch (e: Exception) {
        }
        try {
            activity?.contentResolver?.delete(Uri.parse(DeeplinkProvider.DEEPLINK_PROVIDER_AGENT_APP), null, null)
        } catch (e: Exception) {
        }
    }

    private fun addRendererView(screenShareRenderer: ScreenShareRenderer?) {
            logError("addRendererView", "rendering")
            // Captured before the renderer is re-added, so the delayed zoom nudges restore this
            // level. Falls back to 1 when there is no renderer.
            val currentZoom = screenShareRenderer?.currentZoom ?: 1f
            // Stored in the companion object, so the posted retry below reads whatever renderer is
            // current when it runs, not this argument.
            renderer = screenShareRenderer
            if (screenShareRenderer?.drawable != null) {
                logWarn ("drawable", "drawabledrawable")
                getViewModel().initializeHardwareMouseListener(
                    getViewDataBinding().localMousePointer,
                    getViewDataBinding().remoteMousePointer
                )
            } else  {
                logError("No drawable", "drawabledrawable")
                // The drawable may not be ready yet, so check again on the next main-loop pass
                Handler(Looper.getMainLooper()).post {
                    if (renderer?.drawable != null) {
                        logWarn ("drawable", "drawabledrawable")
                        getViewModel().initializeHardwareMouseListener(
                            getViewDataBinding().localMousePointer,
                            getViewDataBinding().remoteMousePointer
                        )
                    } else {
                        logWarn ("No drawable", "drawabledrawable")
                    }
                }
            }
            applyPreferences()
            // Created once per fragment instance, so repeated calls do not stack more listeners on
            // the same field.
            if (textWatcher == null) {
                textWatcher = KeyEventWatcher(
                    context,
                    getViewModel().keyEventLiveData,
                    getViewDataBinding().dummyEdittext,
                    "Fragment")
                getViewDataBinding().dummyEdittext.addTextChangedListener(textWatcher)
                // Backspace on an empty field produces no text change, so send the delete key directly
                getViewDataBinding().dummyEdittext.setOnKeyListener { _, keyCode, event ->
                    if (getViewDataBinding().dummyEdittext.text.toString() == "" && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        getViewModel().sendKeyEventProtocol(KeycodeUtil.DELETE_KEY_HEX, 0, KeyboardVariables, "Fragment:")
                        return@setOnKeyListener true
                    } else {
                        return@setOnKeyListener false
                    }
                }
            }
            getViewDataBinding().container.removeAllViews()
            screenShareRenderer?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // A view can have only one parent; addView throws if the renderer is still attached
            // elsewhere.
            screenShareRenderer?.parent?.also { (it as ViewGroup).removeView(screenShareRenderer) }
            getViewDataBinding().container.addView(screenShareRenderer as View?)
            screenShareRenderer?.invalidate()
            // Nudge the zoom after short delays so the renderer lays out again if it is still unzoomed
            Handler(Looper.getMainLooper()).postDelayed({
                logWarn("addRendererView 1000 entered", "rendering")
                // Skipped while pinching or once the zoom differs from 1, so user zooming is not
                // overridden.
                if (screenShareRenderer?.currentZoom == 1.0f && !screenShareRenderer.isPinching) {
                    screenShareRenderer.setZoom(0.9f)
                    screenShareRenderer.setZoom(currentZoom)
                    logError("addRendererView 1000", "rendering")
                }
            }, 1000)
            Handler(Looper.getMainLooper()).postDelayed({
                logWarn("addRendererView 3000 entered", "rendering")
                if (screenShareRenderer?.currentZoom == 1.0f && !screenShareRenderer.isPinching) {
                    screenShareRenderer.setZoom(0.9f)
                    screenShareRenderer.setZoom(currentZoom)
                    logError("addRendererView 3000", "rendering")
                }
                // The screen is refreshed once per fragment instance, on the first 3 s pass only.
                if(!isFirstRefreshed) {
                    getViewModel().refreshScreen()
                    isFirstRefreshed = true
                    logError("addRendererView 3000 first time", "rendering")
                }
            }, 3000)

            Handler(Looper.getMainLooper()).postDelayed({
                logWarn("addRendererView 5000 entered", "rendering")
                if (screenShareRenderer?.currentZoom == 1.0f && !screenShareRenderer.isPinching) {
                    screenShareRenderer.setZoom(0.9f)
                    screenShareRenderer.setZoom(currentZoom)
                    logError("addRendererView 5000", "rendering")
                }
            }, 5000)
    }

    fun applyPreferences() {
        // valueOf throws IllegalArgumentException if the stored name is not a MenuType constant.
        getViewModel().currentMouseGestureType = MenuType.valueOf(
            getContext().getFromPreference("preferred_gesture","TRACK_PAD_GESTURE")?:
                "TRACK_PAD_GESTURE")
        if (getViewModel().currentMouseGestureType == MenuType.TOUCH_SCREEN_GESTURE) {
            getViewModel().initializeTouchScreenListeners(
                getViewDataBinding().localMousePointer,
                getViewDataBinding().remoteMousePointer
            )
        } else {
            getViewModel().initializeTrackPadListeners(
                getViewDataBinding().localMousePointer,
                getViewDataBinding().remoteMousePointer
            )
        }
        // Only the text "true" in any letter case enables the remote cursor.
        getViewModel().showRemoteCursor(context.getFromPreference("preferred_remote_cursor_toggle", "false")?.toBoolean()?:false)
        // The stored value is divided by 10, so the default 50 gives a multiplier of 5. A
        // non-numeric value makes toFloat throw.
        AssistSocket.setScrollSpeedMultiplier((context.getFromPreference("preferred_scroll_speed", "50")?.toFloat()?:50f)/ 10f)
        // The stored value is divided by 50, so the default 50 gives a factor of 1 and 100 doubles
        // it.
        AssistSocket.setTrackPadSpeedFactor((context.getFromPreference("preferred_trackpad_speed", "50")?.toFloat()?:50f) / 50f)
        checkForPreferredViewQualityAndSet()
    }

    companion object {
        private var renderer: ScreenShareRenderer? = null
    }
}
