/*
 * Gson model of one stored credential. It has the keys of SaveCredentialRepresentation plus zuid,
 * credentials, resource_id, username_plain_text and verified, and @Keep stops shrinking tools from
 * renaming the fields that Gson maps by reflection.
 */
package com.zoho.assist.network

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class SavedCredential {
    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("added_by_zuid")
    @Expose
    var addedByZuid: String? = null

    @SerializedName("added_time")
    @Expose
    var addedTime: String? = null

    /**
     * Defaults to 0 when the key is absent.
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

    @SerializedName("credentials")
    @Expose
    var credentials: String? = null

    @SerializedName("domain_name")
    @Expose
    var domainName: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("resource_id")
    @Expose
    var resourceId: String? = null

    @SerializedName("updated_by")
    @Expose
    var updatedBy: String? = null

    @SerializedName("updated_by_zuid")
    @Expose
    var updatedByZuid: String? = null

    @SerializedName("updated_time")
    @Expose
    var updatedTime: String? = null

    @SerializedName("user_name")
    @Expose
    var userName: String? = null

    /**
     * This key is separate from user_name: both are mapped independently, and neither is derived
     * from the other here.
     */
    @SerializedName("username_plain_text")
    @Expose
    var usernamePlainText: String? = null

    /**
     * Likewise false when absent.
     */
    @SerializedName("verified")
    @Expose
    var verified: Boolean = false
}
