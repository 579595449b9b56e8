package com.zoho.assistlens.shared.api.kbbot.dto

import unnamed.se5

/**
 * Request body for an inference query.
 * Required: [requestId], [query]. [chatHistory] and [filters] are optional.
 */
data class InferenceRequestDto(
    @se5("request_id") val requestId: String,
    @se5("query") val query: String,
    @se5("chat_history") val chatHistory: List<ChatMessageDto>? = null,
    @se5("filters") val filters: FiltersDto? = null,
)
