package com.zoho.apptics.feedback

import tracker.FeedbackState
import tracker.FeedbackTrace
import repository.FeedbackRepositoryImpl
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import io.qameta.allure.internal.shadowed.jackson.databind.ext.a_2
import settings.FeedbackKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles the two actions set by showActionNotification in SendFeedbackForegroundService. Any
 * other action, or a null action, does nothing.
 */
class FeedbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action.equals("RETRY")) {
            FeedbackState.items.run {
                FeedbackTrace.record()
            }
            val serviceIntent = Intent(context, SendFeedbackForegroundService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                a_2.o(context, serviceIntent)
                FeedbackTrace.record()
            } else {
                context.startService(serviceIntent)
                FeedbackTrace.record()
            }
        }else if (intent.action.equals("DELETE")){
            FeedbackState.items.run {
                FeedbackTrace.record()
            }
            // The feedback id is read now, before launching, and the delete runs on the
            // repository's coroutine context, so onReceive returns without waiting for it.
            val repository = FeedbackKeys.repository() as FeedbackRepositoryImpl
            val feedbackId = FeedbackKeys.feedbackId
            CoroutineScope(repository.coroutineContext).launch {
                repository.deleteFeedback(feedbackId)
            }
        }
    }
}
