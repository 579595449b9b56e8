/*
 * Defines optional hooks for file transfer acknowledgements, incoming requests, received parts and
 * files, sending, stopping and cancellation. Every method has an empty default body, so
 * implementers override only the events they need.
 */
package com.zoho.asissttechnician

import com.zoho.asissttechnician.model.AssistFile

interface FileTransferCallback : AssistEvents {

    fun onFilePartAckReceived(assistFile: AssistFile) {}
    fun onFileTransferStartReceived(viewerClientId: String, ftId: String) {}
    fun onFileReceived(assistFile: AssistFile) {}
    fun onFileReceiveRequestReceived(filesList: ArrayList<AssistFile>) {}
    fun onFileSentCancelled(assistFile: AssistFile) {}
    fun onFileReceiveRequestRejected() {}
    fun onFilePartReceived(assistFile: AssistFile) {}
    fun onFileTransferStopped(assistFile: AssistFile) {}
    fun onFileSent(assistFile: AssistFile) {}
}
