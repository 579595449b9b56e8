package com.zoho.assistlens.shared.api.kbbot.dto

import unnamed.se5

/**
 * Optional filters object for [InferenceRequestDto].
 */
data class FiltersDto(
    @se5("tags") val tags: List<String>? = null,
)
