/*
 * Gson-mapped details of one license section, read from the snake_case keys in SerializedName.
 * Only count and isEnabled are non-null, starting at 0 and false; the tech counts start at 0 but
 * accept null.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The nested LicenseName enum holds only FREE and TRIAL.
 */
@Keep
data class LicenseDetails(@Expose @SerializedName("edition") var edition: String? = null,
        @Expose @SerializedName("count") var count: Long = 0,
        @Expose @SerializedName("tech_count") var techCount: Int? = 0,
        @Expose @SerializedName("is_tech_available") var isTechAvailable: Boolean? = false,
        @Expose @SerializedName("free_tech_count") var freeTechCount: Int? = 0,
        @Expose @SerializedName("is_enabled") var isEnabled: Boolean = false,
        @Expose @SerializedName("is_groups_assigned") var isGroupsAssigned: Boolean? = null,
        @Expose @SerializedName("features") var features: List<String>? = null)
{
    /** Edition names as the server sends them in edition / licenseType. */
    enum class LicenseName { FREE, TRIAL }
}
