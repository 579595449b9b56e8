package com.zoho.assist.ui.streaming.streaming.options.chat

import android.app.Application
import android.text.format.DateFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.model.chat.ChatModel
import com.zoho.assist.ui.streaming.model.chat.ChatType

/**
 * The session chat's messages. setResponseState(1, list) shows the list (the chat screens pass the
 * shared chat list each time it changes); other states (0 loading, 2 error) clear it. Messages this
 * technician sent are aligned to the end, received ones to the start.
 */
class ChatAdapter(private val application: Application) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

    private val items = ArrayList<ChatModel>()

    fun setResponseState(state: Int, list: ArrayList<ChatModel>? = null) {
        items.clear()
        if (state == 1 && list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder =
        ChatViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.chat_list_item, parent, false))

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = items[position]
        val sent = chat.chatType == ChatType.SENT
        (holder.itemView as LinearLayout).gravity = if (sent) Gravity.END else Gravity.START
        holder.sender.text = chat.sender.participantName ?: application.getString(R.string.remote_support_common_guest)
        holder.message.text = chat.message ?: ""
        holder.time.text = DateFormat.getTimeFormat(application).format(chat.timeStamp)
    }

    override fun getItemCount(): Int = items.size

    class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val sender: TextView = view.findViewById(R.id.chat_item_sender)
        val message: TextView = view.findViewById(R.id.chat_item_message)
        val time: TextView = view.findViewById(R.id.chat_item_time)
    }
}
