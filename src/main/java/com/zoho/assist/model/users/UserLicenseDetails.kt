/*
 * Holds the terms of one licence kind: its edition, counts, flags and a list of feature strings.
 */
package com.zoho.assist.model.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults differ by field: count and isEnabled are non-null and start at 0 and false, the two
 * tech counts start at 0 and isTechAvailable at false, while edition, isGroupsAssigned and
 * features start at null.
 */
data class UserLicenseDetails(
    @Expose
    @SerializedName("edition")
    var edition: String? = null,

    @Expose
    @SerializedName("count")
    var count: Long = 0,

    @Expose
    @SerializedName("tech_count")
    var techCount: Int? = 0,

    @Expose
    @SerializedName("is_tech_available")
    var isTechAvailable: Boolean? = false,

    @Expose
    @SerializedName("free_tech_count")
    var freeTechCount: Int? = 0,

    @Expose
    @SerializedName("is_enabled")
    var isEnabled: Boolean = false,

    @Expose
    @SerializedName("is_groups_assigned")
    var isGroupsAssigned: Boolean? = null,

    @Expose
    @SerializedName("features")
    var features: List<String>? = null

)
