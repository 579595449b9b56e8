/*
 * Carries a list of computers, optional groups, and total, offline and online counts mapped from
 * JSON keys.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default: computers starts as an empty list, groups as null, and each count
 * as 0.
 */
data class ComputersRepresentation(
    @SerializedName("computers")
    @Expose
    var computers  : ArrayList<Computer>? = ArrayList(),
    @SerializedName("groups")
    @Expose
    var groups  : ArrayList<ComputerGroup>? = null,
    @SerializedName("total")
    @Expose
    var total: Int = 0,
    @SerializedName("offline")
    @Expose
    var offline: Int = 0,
    @SerializedName("online")
    @Expose
    var online: Int = 0

)
