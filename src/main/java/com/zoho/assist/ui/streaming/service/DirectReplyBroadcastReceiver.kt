/*
 * Handles text typed into a notification's inline reply. It wraps the text as a sent chat message
 * from the local participant, appends it to the chat list held in StreamScreenViewModel,
 * republishes that list and sends the text through the technician. Only then is the notification
 * dismissed.
 */
package com.zoho.assist.ui.streaming.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput

import com.zoho.assist.ui.streaming.CommonUtils
import com.zoho.assist.ui.streaming.model.chat.ChatModel
import com.zoho.assist.ui.streaming.model.chat.ChatType
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel

class DirectReplyBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        if (remoteInput != null) {
            // Falls back to id 1 when the intent carries no id extra.
            val notifId = intent.getIntExtra("Notif_id", 1)
            // A result bundle without reply text returns here, leaving the notification untouched.
            val message = remoteInput.getCharSequence("KEY_TEXT_REPLY")?.toString() ?: return
            // Any exception skips the remaining steps silently, so a failed send leaves the
            // notification showing.
            try {
                val chatModel = ChatModel(
                    StreamScreenViewModel.selfParticipantDetails,
                    message,
                    System.currentTimeMillis(),
                    ChatType.SENT
                )
                addNewChat(chatModel)
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.cancel(notifId)
                CommonUtils.clearNotifications(context)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Mutates the shared list in place and posts that same list object. Only SENT messages go to
     * the technician; a null message is sent as an empty string.
     */
    fun addNewChat(chatModel: ChatModel) {
        StreamScreenViewModel.chatList.add(chatModel)
        StreamScreenViewModel.chatLiveData.postValue(StreamScreenViewModel.chatList)
        if (chatModel.chatType == ChatType.SENT) {
            StreamScreenViewModel.technician.sendChatMessage(
                chatModel.message ?: ""
            )
        }
    }
}
