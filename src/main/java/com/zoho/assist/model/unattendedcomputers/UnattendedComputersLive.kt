/*
 * Holds the parsed JSON response listing computers under "representation", plus its
 * "resource_type"; each field stays null when the JSON leaves it out.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnattendedComputersLive(
    @Expose
    @SerializedName("representation")
    var representation: ArrayList<com.zoho.assist.model.unattendedcomputers.Computer>? = null,
    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
)
