/*
 * Binds a data source to a resource id; each invoke asks for the API service again and calls
 * getDeviceDetail, or returns null if there is none.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.device_details.details.DeviceDetailDto
import kotlinx.coroutines.Deferred

internal class GetDeviceDetailsCall(
    private val dataSource: RemoteAssistDataSource,
    private val resourceId: String
) : (() -> Deferred<DeviceDetailDto>?) {

    override fun invoke(): Deferred<DeviceDetailDto>? =
        dataSource.getAssistApiService()?.getDeviceDetail(resourceId)
}
