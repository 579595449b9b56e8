/*
 * Gson response for creating an associated org: the resource type, the org representation and an
 * error, all null until parsed.
 */
package com.zoho.assist.network.orgs

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateAssociateOrgResponse {
    @SerializedName("resource_type")
    @Expose
    var resourceType: String? = null

    @SerializedName("representation")
    @Expose
    var orgRepresentation: OrgRepresentation? = null

    @SerializedName("error")
    @Expose
    private var error: Error? = null
}
