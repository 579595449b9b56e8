/*
 * Holds one expiry_time; the nullable Long keeps an absent key as null, not 0.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SessionDetail {
    @SerializedName("expiry_time")
    @Expose
    var expiryTime: Long? = null
}
