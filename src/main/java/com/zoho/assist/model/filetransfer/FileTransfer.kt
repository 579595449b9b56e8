/*
 * Holds a file's name, path, size and transfer figures; every field is nullable and starts as
 * null.
 */
package com.zoho.assist.model.filetransfer

import com.zoho.base.BaseModel

data class FileTransfer(
    var fileName: String? = null,
    var filePath: String? = null,
    var fileSize: Long? = null,
    var transferTimeRemaining: Long? = null,
    var transferDataRemaining: Long? = null,
    var transferProgress: Long? = null
): BaseModel
