package com.zoho.assistlens.shared.api.kbbot.dto

import kotlinx.serialization.SerialName as se5
import kotlinx.serialization.Serializable

/**
 * Request body for an inference query.
 * Required: [requestId], [query]. [chatHistory] and [filters] are optional.
 */
@Serializable
data class InferenceRequestDto(
    @se5("request_id") val requestId: String,
    @se5("query") val query: String,
    @se5("chat_history") val chatHistory: List<ChatMessageDto>? = null,
    @se5("filters") val filters: FiltersDto? = null,
)
