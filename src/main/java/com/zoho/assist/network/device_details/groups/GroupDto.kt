/*
 * Models one device group as read from or written to JSON, with each property tied to its key
 * through SerializedName.
 */
package com.zoho.assist.network.device_details.groups

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only groupName must be given when building one in code, since the rest default to null; Expose
 * on every field keeps them all for a Gson instance that skips unexposed fields.
 */
@Keep
data class GroupDto (
    @Expose
    @SerializedName("group_name")
    var groupName : String,

    @Expose
    @SerializedName("group_id")
    var groupId : String? = null,

    @Expose
    @SerializedName("created_by")
    var createdBy : String? = null,

    @Expose
    @SerializedName("created_time")
    var createdTime : Long ? = null,

    @Expose
    @SerializedName("description")
    var description : String? = null,

    @Expose
    @SerializedName("computer_count")
    var computerCount : Int?=null,

    @Expose
    @SerializedName("is_preferred_group")
    var isPreferredGroup: Boolean?=null

)
