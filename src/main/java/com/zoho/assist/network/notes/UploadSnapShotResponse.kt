/*
 * Gson model for a snapshot upload reply that wraps the status and file ID under "representation".
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Gson does not check Kotlin nullability, so a missing "representation" key still leaves this
 * field null.
 */
@Keep
data class UploadSnapShotResponse(@Expose
                        @SerializedName("representation") var representation: UploadScreenShotResponseWithFileId,
                        @Expose
                        @SerializedName("resource_type") var resourceType: String? = null ): BaseModel
