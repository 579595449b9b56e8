package com.zoho.asissttechnician

/**
 * The kind of technician session: remote support (a customer joins by key), remote access (an
 * unattended computer) or a custom one. Passed between screens by ordinal.
 */
enum class ConnectionMode {
    REMOTE_SUPPORT,
    REMOTE_ACCESS,
    CUSTOM
}
