/*
 * Carries a concern response for a feature, tied to client and technician IDs; the name property
 * holds the concern_response value, and every field defaults to an empty string.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserConcern(
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("tech_id")
    val techId: String = "",
    @SerializedName("feature_id")
    val featureId: String = "",
    @SerializedName("concern_response")
    val name: String = "",
    @SerializedName("apply_for_session")
    val applyForSession: String = ""
)
