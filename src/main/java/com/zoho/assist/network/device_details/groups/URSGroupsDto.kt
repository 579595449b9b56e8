/*
 * Wraps GroupDto entries under the representation key, defaulting to an empty list, alongside a
 * nullable resource type string.
 */
package com.zoho.assist.network.device_details.groups

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class URSGroupsDto (
    @Expose
    @SerializedName("representation")
    var representation : ArrayList<GroupDto>? = arrayListOf(),
    @Expose
    @SerializedName("")
    var resourceType : String? = null
)
