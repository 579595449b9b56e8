/*
 * Gson payload pairing a sys_id with a SessionDetail and an SmsInvite object, plus an SDK-session
 * flag.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SIRepresentation {

    @Expose
    @SerializedName("sys_id")
    var sysId: Long? = null

    @Expose
    @SerializedName("session_detail")
    var sessionDetail: SessionDetail? = null

    @Expose
    @SerializedName("sms_invite")
    var smsInvite: SmsInvite? = null

    /**
     * Non-null Boolean, so a missing is_sdk_session key leaves false, whereas the nullable sysId
     * stays null.
     */
    @Expose
    @SerializedName("is_sdk_session")
    var isSdkSession: Boolean = false
}
