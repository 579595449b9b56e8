package com.zoho.assistlens.shared.api.kbbot.dto

import kotlinx.serialization.SerialName as se5
import kotlinx.serialization.Serializable

/**
 * Optional filters object for [InferenceRequestDto].
 */
@Serializable
data class FiltersDto(
    @se5("tags") val tags: List<String>? = null,
)
