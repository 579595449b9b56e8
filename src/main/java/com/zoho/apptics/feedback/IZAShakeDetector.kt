/*
 * Turns accelerometer readings into shake gestures and answers them with a feedback prompt.
 * onSensorChanged converts each reading to a g-force, counts strong peaks that are spaced apart,
 * and calls onShake once AppticsFeedback.shakeCount peaks arrive close enough together. onShake
 * either hands the current activity to a registered onShakeCallback or takes a screenshot and
 * shows a dialog offering feedback, bug reporting or turning shake off.
 * AppticsFeedback.isShakeDialogVisible is set after the dialog shows and cleared on dismiss or
 * cancel, which stops a second shake from stacking another dialog.
 */
package com.zoho.apptics.feedback

import android.app.Activity
import android.content.DialogInterface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.view.WindowManager

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.LocaleContextWrapper
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity
import com.zoho.apptics.feedback.ui.IZAFeedbackDiagnosticsActivity
import com.zoho.apptics.feedback.ui.IZAImageAnnotationActivity

import java.io.File
import kotlin.math.sqrt

import android.util.Log as DateFormatter
import androidx.appcompat.app.AlertDialog

internal class IZAShakeDetector internal constructor() : SensorEventListener {
    /**
     * Counted peaks in the current burst; reset after a long pause or once a shake fires.
     */
    private var shakeCount = 0
    private val SHAKE_COUNT_RESET_TIME_MS = 2000
    private val SHAKE_SLOP_TIME_MS = 500
    private var lastShakeDetectedTime = 0L
    private fun onShake() {
        val appticsFeedback = AppticsFeedback
        val activity=appticsFeedback.getActivity()?:return
        if (appticsFeedback.isShakeDialogVisible) return
        // Shakes inside the feedback, diagnostics or annotation screens are ignored so the prompt
        // never opens over them.
        if (activity is IZAFeedbackActivity || activity is IZAFeedbackDiagnosticsActivity || activity is IZAImageAnnotationActivity) {
            return
        }

        // A registered onShakeCallback takes over completely: it receives the activity, and no
        // screenshot or dialog is made.
        AppticsFeedback.onShakeCallback?.run {
            invoke(activity)
        } ?: kotlin.run {

            try {
                // The screenshot comes from shakeDetectionCallBack if it returns a file, else from
                // takeScreenshot; if both give null, onShake returns without a dialog.
                val file = appticsFeedback.shakeDetectionCallBack.invoke()
                    ?: (activity as Activity).let {
                        appticsFeedback.takeScreenshot(it)
                    } ?: return
                val localeContextWrapper = LocaleContextWrapper.wrap(activity)
                val builder = AlertDialog.Builder(activity, AppticsModule.popupThemeRes)
                builder.setTitle(
                    localeContextWrapper
                        .resources
                        .getString(R.string.apptics_shake_alert_title)
                )
                builder.setPositiveButton(
                    localeContextWrapper
                        .resources
                        .getString(R.string.apptics_feedback_navbar_title_feedback)
                ) { _: DialogInterface?, _: Int ->
                    onFeedbackClick(activity)
                }

                builder.setNegativeButton(
                    localeContextWrapper
                        .resources
                        .getString(R.string.apptics_shake_alert_dont_show_again)
                ) { _: DialogInterface?, _: Int ->
                    onDontShowAgainClick()
                }

                // On a FLAG_SECURE window the report-bug button is added only when
                // overrideSecureWindowFlagForReportBug is set; otherwise the dialog offers just
                // feedback and don't-show-again.
                if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
                    == WindowManager.LayoutParams.FLAG_SECURE
                ) {
                    if (appticsFeedback.overrideSecureWindowFlagForReportBug)
                        builder.setNeutralButton(
                            localeContextWrapper
                                .resources
                                .getString(R.string.apptics_feedback_navbar_title_reportbug)
                        ) { _: DialogInterface, _: Int ->
                            onReportBugClick(activity, file)
                        }
                } else {
                    builder.setNeutralButton(
                        localeContextWrapper
                            .resources
                            .getString(R.string.apptics_feedback_navbar_title_reportbug)
                    ) { _: DialogInterface, _: Int ->
                        onReportBugFileClick(activity, file)
                    }
                }
                val alertDialog = builder.create()
                alertDialog.setOnDismissListener {
                    onShakeDialogDismiss()
                }
                alertDialog.setOnCancelListener {
                    onShakeDialogCancel()
                }
                alertDialog.show()
                // Set only after show, so a failure in create or show leaves the flag false and
                // later shakes can try again.
                appticsFeedback.isShakeDialogVisible = true
            } catch (e: Throwable) {
                DebugLogger.error("AppticsFeedback: \n" + DateFormatter.getStackTraceString(e))
            }
        }
    }


    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // nothing to do here
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?:return
        // Dividing by standard gravity expresses each axis in g, so a phone at rest reads about
        // 1.0. For example, (0, 0, 9.81) gives 1.0, and (14.7, 0, 9.81) gives sqrt(2.25 + 1),
        // about 1.80.
        val gX = event.values[0] / SensorManager.GRAVITY_EARTH
        val gY = event.values[1] / SensorManager.GRAVITY_EARTH
        val gZ = event.values[2] / SensorManager.GRAVITY_EARTH
        val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
        val appticsFeedback = AppticsFeedback
        if (gForce > appticsFeedback.shakeThreshold) {
            val currentTime = getCurrentTime()
            // Ignore shakes too close together and start counting again after a pause.
            if (lastShakeDetectedTime + SHAKE_SLOP_TIME_MS <= currentTime) {
                if (lastShakeDetectedTime + SHAKE_COUNT_RESET_TIME_MS < currentTime) {
                    shakeCount = 0
                }
                lastShakeDetectedTime = currentTime
                // Worked example with shakeCount 3 and times from getCurrentTime: peaks 600 apart
                // count 1, 2, 3 and fire, a peak 300 after the last is skipped, and a gap of 2100
                // resets the count so that peak counts as 1. The count also resets on reaching the
                // threshold when shake-for-feedback is off, so nothing piles up.
                if (++shakeCount >= appticsFeedback.shakeCount) {
                    shakeCount = 0
                    if (appticsFeedback.isShakeForFeedbackEnabled) {
                        onShake()
                    }
                }
            }
        }
    }

    private companion object {
        private fun onFeedbackClick(activity: Activity) {
            AppticsFeedback.openFeedback(activity, "1")
        }

        private fun onShakeDialogDismiss() {
            AppticsFeedback.isShakeDialogVisible = false
        }

        /**
         * Turns shake detection off through setShakeForFeedbackEnabled before notifying the
         * optional callback.
         */
        private fun onDontShowAgainClick() {
            AppticsFeedback.setShakeForFeedbackEnabled(false)
            AppticsFeedback.shakeDialogDontShowAgainCallback?.invoke()
        }

        private fun onShakeDialogCancel() {
            AppticsFeedback.isShakeDialogVisible = false
        }

        private fun onReportBugClick(
            activity: Activity,
            file: File
        ) {
            AppticsFeedback.openBugReporter(
                activity, Uri.fromFile(file),
                "ZohoAppticsReportBug.png"
            )
        }

        private fun onReportBugFileClick(
            activity: Activity,
            file: File
        ) {
            AppticsFeedback.openBugReporter(
                activity, Uri.fromFile(file),
                "ZohoAppticsReportBug.png"
            )
        }
    }
}
