package com.zoho.apptics.core.sync

/**
 * Sends every kind of pending Apptics data to the server.
 */
interface SyncManager {
    /**
     * Returns true when nothing is left to send afterwards.
     */
    suspend fun doSync(): Boolean
}
