/*
 * Gson model for one domain entry listed by DomainsResponse, with counts of computers and master
 * agents and flags for credential validation and domain status.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class Domain {
    @Expose
    @SerializedName("added_time")
    var addedTime: String? = null

    /**
     * Counts and flags are non-null primitives, so a key missing from the JSON leaves the
     * initializer's 0 or false.
     */
    @Expose
    @SerializedName("computers_count")
    var computersCount: Int = 0

    @Expose
    @SerializedName("domain_id")
    var domainId: String? = null

    @Expose
    @SerializedName("is_credential_validated")
    var isCredentialValidated: Boolean = false

    @Expose
    @SerializedName("is_domain")
    var isDomain: Boolean = false

    @Expose
    @SerializedName("master_agent_count")
    var masterAgentCount: Int = 0

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("online_master_agent_count")
    var onlineMasterAgentCount: Int = 0
}
