/*
 * Holds the organisation id, name and logo read from the user detail JSON.
 */
package com.zoho.assist.network.user_detail

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so keys missing from the JSON leave those defaults in place.
 */
@Keep
data class OrgDetailsDto(
    @Expose @SerializedName("zsoid") var zsoid: Long = 0L,
    @Expose @SerializedName("org_name") var orgName: String? = null,
    @Expose @SerializedName("org_logo") var orgLogo: String? = null
)
