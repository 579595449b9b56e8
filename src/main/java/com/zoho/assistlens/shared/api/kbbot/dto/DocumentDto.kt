package com.zoho.assistlens.shared.api.kbbot.dto

import unnamed.se5

/**
 * Document in the inference response.
 */
data class DocumentDto(
    @se5("document_id") val documentId: String? = null,
    @se5("preview_url") val previewUrl: String? = null,
    @se5("title") val title: String? = null,
)
