/*
 * Wraps a display_name change for one resource ID in a one-entry map and sends it through
 * updateDeviceDetail, returning the pending call, or null when the source has no API service.
 */
package com.zoho.assist.network.remote

internal class DeviceDetailUpdateRequest(
    private val source: RemoteAssistDataSource,
    private val resourceId: String,
    private val displayName: String
) : () -> kotlinx.coroutines.Deferred<okhttp3.ResponseBody>? {
    override fun invoke(): kotlinx.coroutines.Deferred<okhttp3.ResponseBody>? {
        val jsonBody = hashMapOf("display_name" to displayName)
        return source.getAssistApiService()?.updateDeviceDetail(resourceId, jsonBody)
    }
}
