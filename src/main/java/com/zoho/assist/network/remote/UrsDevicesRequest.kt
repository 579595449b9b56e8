/*
 * Passes index, count, group IDs and optional status and platform filters to getURSDevices,
 * returning null before any call when the source has no API service.
 */
package com.zoho.assist.network.remote

internal class UrsDevicesRequest(
    private val source: RemoteAssistDataSource,
    private val index: Int,
    private val count: Int,
    private val groupIds: String?,
    private val deviceStatus: List<String>?,
    private val osPlatform: List<String>?
) : () -> kotlinx.coroutines.Deferred<com.zoho.assist.network.device_details.URSDevicesDto>? {
    override fun invoke(): kotlinx.coroutines.Deferred<com.zoho.assist.network.device_details.URSDevicesDto>? {
        val api = source.getAssistApiService() ?: return null
        // Lists are comma-joined, so ["a","b"] becomes "a,b", and null lists stay null; the fields
        // string is fixed.
        return api.getURSDevices(
            index,
            count,
            "domain,network,favorites",
            groupIds,
            deviceStatus?.joinToString(","),
            osPlatform?.joinToString(",")
        )
    }
}
