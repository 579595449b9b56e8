/*
 * Top-level reply holding a ComputersRepresentation under representation and a resource_type
 * string, both null when absent.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UnattendedComputers(
    @SerializedName("representation")
    @Expose
    var representation: ComputersRepresentation? = null,
    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null
)
