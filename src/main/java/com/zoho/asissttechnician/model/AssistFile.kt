package com.zoho.asissttechnician.model

import android.net.Uri
import androidx.annotation.Keep
import com.zoho.base.BaseModel
import com.zoho.asissttechnician.model.FileTransferMode as TransferMode

@Keep
data class AssistFile(

    var name: String? = null,

    var size: Long = 0,

    var uri: Uri? = null,

    var dataUri: Uri? = null,

    var ftId: Int = 0,

    var totalParts: Int = 0,

    var lastAckTransferPartNumber: Int = 0,

    var lastAckTransferSize: Long = 0,

    var transferredSize: Long = 0,

    var transferInitiatedTime: Long = 0,

    var transferAcceptedTime: Long = 0,

    var firstPartTransferredDuration : Long = 0,

    var transferTimeRemaining: String? = null,

    var transferProgress: Int = 0,

    var transferEndTime: Long = 0,

    var isAccepted: Boolean = false,

    var isCancelled: Boolean = false,

    var isStopped: Boolean = false,

    /**
     * This field is used to identify whether the source device
     * is sending or receiving the file.
     */
    var transferMode: TransferMode = TransferMode.SEND

) : BaseModel {
    /** A file offered for transfer, in the names AssistSocket gives it. */
    constructor(fileName: String?, fileSize: Long, ftId: Int, fileTransferMode: TransferMode) :
        this(name = fileName, size = fileSize, ftId = ftId, transferMode = fileTransferMode)

}
