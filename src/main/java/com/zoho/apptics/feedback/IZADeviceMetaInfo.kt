/*
 * Holds a snapshot of device state values together with the session start time as one immutable
 * value.
 */
package com.zoho.apptics.feedback

import com.zoho.apptics.core.device.DeviceOrientations

internal data class IZADeviceMetaInfo(
    val orientation: DeviceOrientations,
    val networkStatus: Int,
    val batteryLevel: Int,
    val edgeStatus: String,
    val totalRam: String,
    val sessionStartTime: Long
)
