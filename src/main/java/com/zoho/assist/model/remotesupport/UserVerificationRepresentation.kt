/*
 * Holds two flags parsed by Gson: whether OTP re-verification should be shown and whether the user
 * is verified.
 */
package com.zoho.assist.model.remotesupport

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserVerificationRepresentation(
    @field:Expose @field:SerializedName("show_otp_reverification") var showOtpReverification:Boolean,
    @field:Expose @field:SerializedName("is_verified") var isVerified: Boolean)
