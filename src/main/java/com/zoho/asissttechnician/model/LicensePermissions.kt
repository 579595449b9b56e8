/*
 * Gson-mapped permission set: a module name and its feature strings, both null when their keys are
 * absent.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class LicensePermissions(@Expose @SerializedName("features") var features: List<String>? = null,
        @Expose @SerializedName("module") var module: String? = null)
