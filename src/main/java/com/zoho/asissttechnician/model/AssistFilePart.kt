/*
 * Holds one numbered chunk of a file transfer, with its bytes, size, start offset, part count,
 * transfer id and whole-file size, and compares chunks by the content of their bytes.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep
import com.zoho.base.BaseModel

@Keep
data class AssistFilePart(

    var partNumber: Int = 0,

    var partData: ByteArray? = null,

    var partSize: Int = 0,

    var startPos: Long = 0,

    var totalParts: Int = 0,

    var ftId: Int = 0,

    var fileSize: Long = 0,

) : BaseModel {
    /**
     * Data-class equality would compare partData by reference; contentEquals compares it byte by
     * byte and treats two null arrays as equal, so parts with identical bytes in separate arrays
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AssistFilePart
        if (partNumber != other.partNumber) return false
        if (!partData.contentEquals(other.partData)) return false
        if (partSize != other.partSize) return false
        if (startPos != other.startPos) return false
        if (totalParts != other.totalParts) return false
        if (ftId != other.ftId) return false
        if (fileSize != other.fileSize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = partNumber
        // Hashes the array contents, or uses 0 when null, so equal parts always share a hash code.
        result = 31 * result + (partData?.contentHashCode() ?: 0)
        result = 31 * result + partSize
        result = 31 * result + startPos.hashCode()
        result = 31 * result + totalParts
        result = 31 * result + ftId
        result = 31 * result + fileSize.hashCode()
        return result
    }
}
