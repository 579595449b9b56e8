/*
 * Gson maps one module name and its feature strings here; both are nullable and default to null.
 */
package com.zoho.assist.model.users

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserLicensePermissions(
    @SerializedName("features")
    @Expose
    var features: List<String>? = null,

    @SerializedName("module")
    @Expose
    var module: String? = null

)
