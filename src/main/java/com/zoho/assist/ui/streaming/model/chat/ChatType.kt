package com.zoho.assist.ui.streaming.model.chat

/** Direction of a chat message: SENT by this technician or RECEIVED from another participant. */
enum class ChatType {
    SENT,
    RECEIVED
}
