/*
 * Gson model for an uploaded screenshot's status and "file_id". UploadSnapShotResponse nests it
 * under "representation".
 */
package com.zoho.assist.network.notes

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zoho.base.BaseModel

/**
 * Either field stays null if its key is missing from the JSON.
 */
@Keep
data class UploadScreenShotResponseWithFileId(@Expose @SerializedName("status") var status: String? = null,
                                              @Expose @SerializedName("file_id") var fileId: String? = null): BaseModel
