package com.zoho.assistlens.shared.api.kbbot.dto

import kotlinx.serialization.SerialName as se5
import kotlinx.serialization.Serializable

/**
 * Single chat message in [InferenceRequestDto.chatHistory].
 * Serialized with the short keys "r" (role) and "c" (content).
 */
@Serializable
data class ChatMessageDto(
    @se5("r") val role: String,
    @se5("c") val content: String,
)
