/*
 * Entry in ContactUs's errors list. The keys "Email_ID" and "PhoneNumber" map to email and number,
 * which stay null by default.
 */
package com.zoho.assist.model.settings

import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

data class ValidationError(
    @SerializedName("Email_ID") var email: String? = null,
    @SerializedName("PhoneNumber") var number: String? = null
): BaseModel
