package com.zoho.assistlens.shared.api.kbbot.dto

import unnamed.se5

/**
 * Single chat message in [InferenceRequestDto.chatHistory].
 * Serialized with the short keys "r" (role) and "c" (content).
 */
data class ChatMessageDto(
    @se5("r") val role: String,
    @se5("c") val content: String,
)
