/*
 * Gson model for one stored credential, read as an item of the list in CredentialsResponse. It
 * carries the credential's identity, who added and updated it and when, and the user name and
 * password as plain strings.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Credential {
    @Expose
    @SerializedName("added_by")
    var addedBy: String? = null

    @Expose
    @SerializedName("added_by_zuid")
    var addedByZuid: String? = null

    @Expose
    @SerializedName("added_time")
    var addedTime: String? = null

    /**
     * Non-null Int: Gson builds this object through the default constructor, so a missing count
     * key leaves 0 rather than null.
     */
    @Expose
    @SerializedName("count")
    var count = 0

    @Expose
    @SerializedName("credential_id")
    var credentialId: String? = null

    @Expose
    @SerializedName("credential_name")
    var credentialName: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("domain_name")
    var domainName: String? = null

    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("resource_id")
    var resourceId: String? = null

    @Expose
    @SerializedName("updated_by")
    var updatedBy: String? = null

    @Expose
    @SerializedName("updated_by_zuid")
    var updatedByZuid: String? = null

    @Expose
    @SerializedName("updated_time")
    var updatedTime: String? = null

    @Expose
    @SerializedName("user_name")
    var userName: String? = null

    /**
     * A missing verified key likewise leaves false, so false here cannot tell an unverified
     * credential from an absent field.
     */
    @Expose
    @SerializedName("verified")
    var verified = false
}
