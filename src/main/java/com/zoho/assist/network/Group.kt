/*
 * Gson model for one group entry of GroupsResponse, holding the creator, group name and
 * urs_group_id as nullable strings.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Group {
    @Expose
    @SerializedName("created_by")
    var createdBy: String? = null

    @Expose
    @SerializedName("group_name")
    var groupName: String? = null

    @Expose
    @SerializedName("urs_group_id")
    var ursGroupId: String? = null
}
