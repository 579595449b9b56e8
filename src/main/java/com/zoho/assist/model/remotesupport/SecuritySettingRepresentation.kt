/*
 * Gson mapping of one security setting entry: its ids, who added and last changed it and when, and
 * its value as a string.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin's null checks when it builds these, so a missing JSON key can still
 * leave a non-null property null.
 */
data class SecuritySettingRepresentation(
    @Expose
    @SerializedName("security_complaint_prop_id")
    var securityComplaintPropId: String,

    @Expose
    @SerializedName("complaint_id")
    var complaintId: Long,

    @Expose
    @SerializedName("added_zuid")
    var addedZuid: String,

    @Expose
    @SerializedName("added_display_name")
    var addedDisplayName: String,

    @Expose
    @SerializedName("created_time")
    var createdTime: String,

    @Expose
    @SerializedName("last_updated_zuid")
    var lastUpdatedZuid: String,

    @Expose
    @SerializedName("last_updated_display_name")
    var lastUpdatedDisplayName: String,

    @Expose
    @SerializedName("last_updated_time")
    var lastUpdatedTime: String,

    @Expose
    @SerializedName("value")
    var value: String

)
