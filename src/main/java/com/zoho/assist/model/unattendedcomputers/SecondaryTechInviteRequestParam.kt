/*
 * Request body that pairs a client_token with a session_token for a secondary technician invite;
 * both start null until callers set them.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class SecondaryTechInviteRequestParam(
    @SerializedName("client_token")
    @Expose
    var clientToken: String? = null,
    @SerializedName("session_token")
    @Expose
    var sessionToken: String? = null
) : BaseModel
