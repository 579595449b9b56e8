/*
 * Routes one batch of exceptions to one of two authenticated upload paths. When withTimeOut is
 * set, it uses makeRequestWithAuthUsingPreFetchedValues with a SendExceptionsPrefetchedRequest;
 * otherwise it uses makeNetworkRequestWithAuth with a SendExceptionsNetworkRequest. Both get the
 * same manager, type, rows and payload.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.DebugLogger
import com.zoho.apptics.core.exceptions.ExceptionManagerImpl.ExceptionType
import com.zoho.apptics.core.network.AppticsResponse
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

internal class SendExceptionsRequest(
    private val withTimeOut: Boolean,
    private val manager: ExceptionManagerImpl,
    private val deviceRowId: Int,
    private val userRowId: Int,
    private val exceptionType: ExceptionType,
    private val processedRows: ArrayList<Int>,
    private val crashStatsArray: JSONArray
) : suspend (CoroutineScope) -> AppticsResponse {

    /**
     * The scope argument goes unused. deviceRowId and userRowId are passed straight to the auth
     * protocol with the request object.
     */
    override suspend fun invoke(scope: CoroutineScope): AppticsResponse {
        // The flag picks only the auth entry point and the request class; the payload is identical
        // on both branches.
        return if (withTimeOut) {
            DebugLogger.debug("AppticsCrashTracker - Called \"makeRequestWithAuthUsingPreFetchedValues\" method.")
            manager.appticsAuthProtocol.makeRequestWithAuthUsingPreFetchedValues(
                deviceRowId, userRowId, SendExceptionsPrefetchedRequest(
                    manager, exceptionType, processedRows, crashStatsArray
                )
            )
        } else {
            DebugLogger.debug("AppticsCrashTracker - Called \"makeNetworkRequestWithAuth\" method.")
            manager.appticsAuthProtocol.makeNetworkRequestWithAuth(
                deviceRowId, userRowId, SendExceptionsNetworkRequest(
                    manager, exceptionType, processedRows, crashStatsArray
                )
            )
        }
    }

}
