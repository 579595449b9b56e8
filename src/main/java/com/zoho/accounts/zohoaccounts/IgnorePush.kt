/*
 * Gson-mapped data holder pairing a session token and push type with an integer unique id.
 */
package com.zoho.accounts.zohoaccounts

import com.google.gson.annotations.SerializedName

data class IgnorePush(
        @SerializedName("session_token")
        val SessionToken: String?,
        @SerializedName("push_type")
        var pushType: String,
        @SerializedName("unique_id")
        val uniqueId: Int
)
