/*
 * Declares the device operations the domain layer relies on: a paged list with optional filters,
 * the detail of one device, renaming, deleting and a count. Each suspend function returns a Flow
 * of ResponseState that the caller collects for the result.
 */
package com.zoho.assist.ui.unattendedaccess.devices.domain.repository

import com.zoho.assist.network.device_details.URSDevicesDto
import com.zoho.assist.network.device_details.details.DeviceCountDto
import com.zoho.assist.network.device_details.details.DeviceDetailDto
import com.zoho.base.ResponseState
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface URSDevicesRepository {
    /**
     * index and count page the list. groupIds, deviceStatus and osPlatform are optional filters,
     * and how null is treated is up to the implementation.
     */
    suspend fun getURSDevices(
        index: Int,
        count: Int,
        groupIds: String?,
        deviceStatus: List<String>?,
        osPlatform: List<String>?
    ): Flow<ResponseState<URSDevicesDto>>

    suspend fun getURSDeviceDetail(resourceId: String?): Flow<ResponseState<DeviceDetailDto>>

    /**
     * Update and delete return the raw ResponseBody instead of a parsed DTO.
     */
    suspend fun updateURSDevice(resourceId: String?, displayName: String?): Flow<ResponseState<ResponseBody>>

    suspend fun deleteURSDevice(resourceId: String?): Flow<ResponseState<ResponseBody>>

    suspend fun getURSDevicesCount(
        departmentId: String,
        groupIds: String?,
        osPlatform: List<String>?
    ): Flow<ResponseState<DeviceCountDto>>
}
