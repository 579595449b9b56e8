/*
 * Gson payload listing SavedCredential entries together with a public key string and the one
 * SavedCredential marked as selected; all three stay null when absent.
 */
package com.zoho.assist.network

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class CredentialManagerRepresentation {
    @Expose
    @SerializedName("credentials")
    var credentials: List<SavedCredential>? = null

    @Expose
    @SerializedName("public_key")
    var publicKey: String? = null

    @Expose
    @SerializedName("selected_credential")
    var selectedCredential: SavedCredential? = null
}
