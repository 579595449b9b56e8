package com.zoho.assistlens.shared.api.kbbot.dto

import unnamed.se5

/**
 * Response from the Screen Analyser endpoint, with optional [quickPrompts].
 */
data class ScreenAnalyserResponseDto(
    @se5("request_id") val requestId: String? = null,
    @se5("status") val status: String? = null,
    @se5("quick_prompts") val quickPrompts: List<String>? = null,
    @se5("message") val message: String? = null,
)
