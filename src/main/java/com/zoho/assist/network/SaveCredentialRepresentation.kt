/*
 * Gson model for one entry of a save-credential reply: each property is filled from the JSON key
 * named in its annotation, and @Keep stops shrinking tools from renaming the fields that Gson
 * finds by reflection.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SaveCredentialRepresentation {
    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null
    @SerializedName("added_time")
    @Expose
    var addedTime: String? = null
    /**
     * This is a non-null Int with a default of 0, so a missing count reads as 0 rather than null.
     */
    @SerializedName("count")
    @Expose
    var count: Int = 0
    @SerializedName("credential_id")
    @Expose
    var credentialId: String? = null
    @SerializedName("credential_name")
    @Expose
    var credentialName: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("domain_name")
    @Expose
    var domainName: String? = null
    @SerializedName("password")
    @Expose
    var password: String? = null
    @SerializedName("updated_by")
    @Expose
    var updatedBy: String? = null
    @SerializedName("updated_time")
    @Expose
    var updatedTime: String? = null
    @SerializedName("user_name")
    @Expose
    var userName: String? = null

}
