/*
 * Describes one snapshot upload; callers must give session_id, file_size and file, and the other
 * fields fall back to defaults.
 */
package com.zoho.assist.network.notes

import com.zoho.base.BaseModel

data class UploadSnapShot(
    val session_id: Long,
    val extension: String = "png",
    val file_size: Int,
    val file_name: String = "",
    val feature_type: Int = 1,
    val file: String
): BaseModel
