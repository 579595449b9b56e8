/*
 * Models a server notification with a message id and developer text, both nullable.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

@Keep
data class AppServerNotification(
    @Expose @SerializedName("msg_id") val msgId: String? = null,
    @Expose @SerializedName("dev_txt") val devTxt: String? = null)
    : BaseModel
