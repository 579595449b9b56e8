/*
 * Models the inference reply; every field defaults to null, so keys missing from the JSON still
 * decode, and isSuccess reads the status against the success constant.
 */
package com.zoho.assistlens.shared.api.kbbot.dto

import kotlinx.serialization.SerialName as se5
import kotlinx.serialization.Serializable

/**
 * Response body for an inference query, with optional [documents].
 */
@Serializable
data class InferenceResponseDto(
    @se5("request_id") val requestId: String? = null,
    @se5("status") val status: String? = null,
    @se5("summary") val summary: String? = null,
    @se5("inference_request_id") val inferenceRequestId: String? = null,
    @se5("documents") val documents: List<DocumentDto>? = null,
    @se5("message") val message: String? = null,
) {
    companion object {
        const val STATUS_SUCCESS = "success"
    }

    /**
     * The match is exact and case-sensitive, so a null status, or any spelling other than
     * "success", yields false.
     */
    val isSuccess: Boolean get() = status == STATUS_SUCCESS
}
