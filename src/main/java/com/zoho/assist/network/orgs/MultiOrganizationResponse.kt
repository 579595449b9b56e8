/*
 * Reads the same envelope as MultiOrgResponse, but "representation" here is a single
 * OrganizationRepresentation object.
 */
package com.zoho.assist.network.orgs

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * A JSON array under "representation" makes Gson throw a syntax error for this class rather than
 * fill it, so pick the class that matches the reply shape.
 */
@Keep
@Parcelize
data class MultiOrganizationResponse(
    @Expose
    @SerializedName("representation")
    var organizationRep: OrganizationRepresentation? = null,

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null,

    @Expose
    @SerializedName("error")
    private var error: Error? = null
) : Serializable, Parcelable
