/*
 * Implements the devices repository by handing every call, with its arguments unchanged, to an
 * AssistDataSource. It adds no caching, mapping or error handling, so each returned Flow of
 * ResponseState comes straight from that data source.
 */
package com.zoho.assist.ui.unattendedaccess.devices.data.repository

import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.Providers
import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.network.device_details.details.DeviceCountDto
import com.zoho.assist.network.device_details.details.DeviceDetailDto
import com.zoho.assist.ui.unattendedaccess.devices.domain.repository.URSDevicesRepository
import com.zoho.base.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

class URSDevicesRepositoryImpl @Inject constructor() : URSDevicesRepository {

    /**
     * Taken from Providers when the object is built, not injected through the constructor. Because
     * it is a public var, it can be reassigned later, and every method reads its current value at
     * call time.
     */
    var apiDataSource: AssistDataSource = Providers.provideAssistRepository()

    override suspend fun getURSDevices(
        index: Int,
        count: Int,
        groupIds: String?,
        deviceStatus: List<String>?,
        osPlatform: List<String>?
    ): Flow<ResponseState<URSDevicesDto>> {
        // index and count are forwarded as they arrive, with no range check here.
        return apiDataSource.getURSDevices(
            index = index,
            count = count,
            groupIds = groupIds,
            deviceStatus = deviceStatus,
            osPlatform = osPlatform
        )
    }

    override suspend fun getURSDeviceDetail(resourceId: String?): Flow<ResponseState<DeviceDetailDto>> {
        return apiDataSource.getDeviceDetails(resourceId)
    }

    override suspend fun updateURSDevice(
        resourceId: String?,
        displayName: String?
    ): Flow<ResponseState<ResponseBody>> {
        return apiDataSource.updateDeviceDetails(resourceId, displayName)
    }

    override suspend fun deleteURSDevice(resourceId: String?): Flow<ResponseState<ResponseBody>> {
        return apiDataSource.deleteURSDevice(resourceId)
    }

    override suspend fun getURSDevicesCount(
        departmentId: String,
        groupIds: String?,
        osPlatform: List<String>?
    ): Flow<ResponseState<DeviceCountDto>> {
        // departmentId is the only non-null argument here; groupIds and osPlatform may be null and
        // are passed on unchanged.
        return apiDataSource.getDeviceCount(departmentId, groupIds, osPlatform)
    }
}
