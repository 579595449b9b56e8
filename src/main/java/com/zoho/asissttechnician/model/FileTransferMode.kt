package com.zoho.asissttechnician.model

/**
 * Direction of a file transfer: sent to the remote computer or received from it.
 */
enum class FileTransferMode {
    SEND,
    RECEIVE
}
