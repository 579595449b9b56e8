/*
 * Record of one active user's login and logoff times; @Parcelize builds the parcel code from the
 * constructor properties, so new ones added there are parcelled too.
 */
package com.zoho.assist.network.device_details

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ActiveUserListDto(
    @SerializedName("username") var activeUsername: String? = null,
    @SerializedName("login_time") var logInTime: String? = null,
    @SerializedName("logoff_time") var logOffTime: String? = null,
) : BaseModel, Parcelable
