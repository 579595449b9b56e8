package com.zoho.apptics.feedback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.zoho.apptics.DebugLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the two actions set by showActionNotification in SendFeedbackForegroundService. Any
 * other action, or a null action, does nothing.
 */
class FeedbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals("RETRY")) {
            DebugLogger.debug("AppticsFeedback - Resend of feedback ${AppticsFeedback.feedbackRowId} requested.")
            val serviceIntent = Intent(context, SendFeedbackForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, serviceIntent)
                DebugLogger.debug("AppticsFeedback - Started the feedback service in the foreground.")
            } else {
                context.startService(serviceIntent)
                DebugLogger.debug("AppticsFeedback - Started the feedback service.")
            }
        }else if (intent.action.equals("DELETE")){
            DebugLogger.debug("AppticsFeedback - Feedback ${AppticsFeedback.feedbackRowId} dismissed, deleting it.")
            // The feedback id is read now, before launching, and the delete runs on the IO
            // dispatcher, so onReceive returns without waiting for it.
            val repository = AppticsFeedback.feedbackManager()
            val feedbackId = AppticsFeedback.feedbackRowId
            CoroutineScope(Dispatchers.IO).launch {
                repository.clearFeedback(feedbackId)
            }
        }
    }
}
