/*
 * A predicate that accepts any DeviceDetailDto; the argument is never read and true is returned.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.device_details.details.DeviceDetailDto

object GetDeviceDetailsCheck : (DeviceDetailDto) -> Boolean {
    override fun invoke(p1: DeviceDetailDto): Boolean {
        return true
    }
}
