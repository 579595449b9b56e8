/*
 * Carries the "wol_settings" flag from JSON; it stays null when absent.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.SerializedName

data class WakeOnLanRepresentation(
    @SerializedName("wol_settings")
    var wolSettings: Boolean? = null
)
