package com.zoho.assist.model.unattendedcomputers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Reply of the deployment-link calls; the link to install the unattended agent is
 * representation.url.
 */
data class DeploymentLink(
    @Expose @SerializedName("representation") var representation: DeploymentLinkRepresentation? = null,
    @Expose @SerializedName("resource_type") var resourceType: String? = null
) : BaseModel
