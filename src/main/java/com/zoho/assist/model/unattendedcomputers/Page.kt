/*
 * Maps the next, first and last string values of a JSON page object.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A value missing from the JSON stays null.
 */
data class Page (
    @Expose @SerializedName("next") var next: String? = null,
    @Expose @SerializedName("first") var first: String? = null,
    @Expose @SerializedName("last") var last: String? = null
)
