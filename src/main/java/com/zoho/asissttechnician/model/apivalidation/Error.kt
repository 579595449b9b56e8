/*
 * Holds the code, message and status of an API error, which Gson fills from the JSON keys of the
 * same names.
 */
package com.zoho.asissttechnician.model.apivalidation

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so any key missing from the JSON stays null.
 */
@Keep
data class Error(

	@Expose
	@SerializedName("code")
	var code: String? = null,

	@Expose
	@SerializedName("message")
	var message: String? = null,

	@Expose
	@SerializedName("status")
	var status: String? = null
)
