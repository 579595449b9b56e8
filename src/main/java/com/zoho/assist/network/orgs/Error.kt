/*
 * Carries the numeric code and text message of an "error" JSON object returned by the organisation
 * endpoints.
 */
package com.zoho.assist.network.orgs

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Gson can use the no-argument constructor and leave absent keys
 * null; Parcelize writes the Parcel code.
 */
@Keep
@Parcelize
data class Error(
    @Expose
    @SerializedName("code")
    var code: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null
) : Serializable, Parcelable
