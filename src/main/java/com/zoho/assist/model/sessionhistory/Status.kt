/*
 * Holds one optional string read from the JSON key "status", null by default.
 */
package com.zoho.assist.model.sessionhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Status (

    @SerializedName("status") @Expose var status : String? = null

)
