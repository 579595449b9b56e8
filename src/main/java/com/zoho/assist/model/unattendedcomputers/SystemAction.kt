/*
 * Names an action to run on one device, sent as action and device_id; both values must be given at
 * construction.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class SystemAction(
    @SerializedName("action")
    @Expose
    var action: String,
    @SerializedName("device_id")
    @Expose
    var deviceId: String
) : BaseModel
