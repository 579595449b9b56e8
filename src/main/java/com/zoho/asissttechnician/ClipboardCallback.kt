package com.zoho.asissttechnician

/** Text copied on the remote computer. */
interface ClipboardCallback : AssistEvents {
    fun onClipboardCopy(copiedText: String)
}
