package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * One scheduled session as the session-details call returns it (SessionDetails.representation):
 * what the schedule form is filled from when a session is rescheduled.
 */
data class Session(
    @Expose @SerializedName("context_identity") var context_identity: String? = null,
    @Expose @SerializedName("schedule_id") var schedule_id: String? = null,
    @Expose @SerializedName("session_status") var session_status: String? = null,
    @Expose @SerializedName("context_title") var context_title: String? = null,
    @Expose @SerializedName("context_customer_email") var context_customer_email: String? = null,
    @Expose @SerializedName("context_schedule_description") var context_schedule_description: String? = null,
    @Expose @SerializedName("context_schedule_time") var context_schedule_time: Long? = null,
    @Expose @SerializedName("context_schedule_timezone") var context_schedule_timezone: String? = null,
    @Expose @SerializedName("context_schedule_reminder") var context_schedule_reminder: String? = null
) : BaseModel
