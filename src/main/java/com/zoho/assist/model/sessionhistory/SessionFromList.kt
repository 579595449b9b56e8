/*
 * Holds one session record as returned in a session list, with each nullable String property bound
 * to the snake_case JSON key of the same name. Ids, times and statuses all stay as raw strings,
 * and a key missing from the JSON leaves its property null.
 */
package com.zoho.assist.model.sessionhistory

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SessionFromList(
    @Expose @SerializedName("authkey") val authkey: String?,
    @Expose @SerializedName("authtype") val authtype: String?,
    @Expose @SerializedName("customer_email") val customer_email: String?,
    @Expose @SerializedName("last_edit_time") val last_edit_time: String?,
    @Expose @SerializedName("technician_email") val technician_email: String?,
    @Expose @SerializedName("technician_name") val technician_name: String?,
    @Expose @SerializedName("session_time") val session_time: String?,
    @Expose @SerializedName("digest") val digest: String?,
    @Expose @SerializedName("title") val title: String?,
    @Expose @SerializedName("session_id") val session_id: String?,
    @Expose @SerializedName("session_status") val session_status: String?,
    @Expose @SerializedName("session_type") val session_type: String?,
    @Expose @SerializedName("context_id") val context_id: String?,
    @Expose @SerializedName("schedule_id") val schedule_id: String?,
    @Expose @SerializedName("department_id") val department_id: String?,
) : BaseModel, Parcelable
