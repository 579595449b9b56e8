package com.zoho.assistlens.shared.api.kbbot.dto

import kotlinx.serialization.SerialName as se5
import kotlinx.serialization.Serializable

/**
 * Document in the inference response.
 */
@Serializable
data class DocumentDto(
    @se5("document_id") val documentId: String? = null,
    @se5("preview_url") val previewUrl: String? = null,
    @se5("title") val title: String? = null,
)
