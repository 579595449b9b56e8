package com.zoho.apptics.core.device

import com.zoho.apptics.core.network.AppticsResponse

/**
 * Keeps this device's row (one per change of device or app state) and registers it with the
 * server.
 */
interface AppticsDeviceManager {

    /**
     * Reads the stored device state and inserts a new row when it has changed; returns at once.
     */
    fun init()

    suspend fun getCurrentDeviceInfo(): AppticsDeviceInfo?

    suspend fun getDeviceInfoWithId(id: Int): AppticsDeviceInfo?

    /**
     * -1 until init has stored or found the current row.
     */
    fun getCurrentDeviceRowId(): Int

    fun setCurrentDeviceRowId(deviceRowId: Int)

    /**
     * A deviceRowId of 0 means the current device.
     */
    suspend fun syncDeviceWithRetry(deviceRowId: Int): AppticsResponse
}
