/*
 * Storage figures read from storage_stats, kept as the raw JSON strings, so any arithmetic needs
 * parsing first.
 */
package com.zoho.assist.network.session_props

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StorageStateDto(
    @SerializedName("total_storage") val totalStorage: String? = null,
    @SerializedName("storage_used") val storageUsed: String? = null
)
