package com.zoho.assistlens.shared.api.kbbot.dto

import kotlinx.serialization.SerialName as se5
import kotlinx.serialization.Serializable

/**
 * Response from the Screen Analyser endpoint, with optional [quickPrompts].
 */
@Serializable
data class ScreenAnalyserResponseDto(
    @se5("request_id") val requestId: String? = null,
    @se5("status") val status: String? = null,
    @se5("quick_prompts") val quickPrompts: List<String>? = null,
    @se5("message") val message: String? = null,
)
