/*
 * Treats every DeviceCountDto as valid; invoke returns true regardless of its content.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.device_details.details.DeviceCountDto

object GetDeviceCountCheck : (DeviceCountDto) -> Boolean {
    override fun invoke(p1: DeviceCountDto): Boolean {
        return true
    }

}
