/*
 * Models an organisation list reply, where "representation" is a JSON array mapped to
 * OrgRepresentation items, with the resource type and an optional error object alongside it.
 */
package com.zoho.assist.network.orgs

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Gson sets the private error field by reflection, so it is still filled from JSON; it is also
 * carried when parcelled or serialized.
 */
@Keep
@Parcelize
data class MultiOrgResponse(
    @Expose
    @SerializedName("representation")
    var orgRepresentation: List<OrgRepresentation>? = null,

    @Expose
    @SerializedName("resource_type")
    var resourceType: String? = null,

    @Expose
    @SerializedName("error")
    private var error: Error? = null
) : Serializable, Parcelable
