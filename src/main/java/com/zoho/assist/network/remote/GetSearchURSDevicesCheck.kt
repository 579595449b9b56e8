/*
 * A predicate over URSDevicesDto that returns true for every search result.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.device_details.URSDevicesDto

object GetSearchURSDevicesCheck : (URSDevicesDto) -> Boolean {
    override fun invoke(p1: URSDevicesDto): Boolean {
        return true
    }

}
