/*
 * Holds the parsed JSON list of computer groups and its resource type; unlike the computers
 * response, the list starts empty rather than null.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnattendedGroups(
    @Expose
    @SerializedName("representation")
    var representation: ArrayList<com.zoho.assist.model.unattendedcomputers.ComputerGroup>? = arrayListOf(),
    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null
)
