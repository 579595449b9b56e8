/*
 * Gson target for DeploymentLink.representation, holding only the url the deployment calls return.
 */
package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeploymentLinkRepresentation(
    @Expose @SerializedName("url") var url: String? = null
)
