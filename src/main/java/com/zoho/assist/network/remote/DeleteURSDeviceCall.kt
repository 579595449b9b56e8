/*
 * Holds a data source and a resource id so that invoke can start deleteURSDevice later, yielding
 * null when the data source has no API service.
 */
package com.zoho.assist.network.remote

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody

internal class DeleteURSDeviceCall(private val dataSource: RemoteAssistDataSource,
                                   private val resourceId: String) :
    (() -> Deferred<ResponseBody>?) {

    override fun invoke(): Deferred<ResponseBody>? =
        dataSource.getAssistApiService()?.deleteURSDevice(resourceId)
}
