/*
 * Outermost Gson model for validation replies; it only unwraps the top-level response key.
 */
package com.zoho.asissttechnician.model.apivalidation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ValidateResult(
    @SerializedName("response")
    @Expose
    var response: Response? = null
)
