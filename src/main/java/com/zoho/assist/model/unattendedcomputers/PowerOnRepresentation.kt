/*
 * Carries a power-on reply's status and urs_key strings, each null unless the JSON supplies it.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PowerOnRepresentation(
    @SerializedName("status")
    @Expose
    var status: String? = null,
    @SerializedName("urs_key")
    @Expose
    var ursKey: String? = null
)
