/*
 * Builds the same exception upload as SendExceptionsNetworkRequest, but passes true as callWith's
 * first argument; SendExceptionsRequest pairs it with makeRequestWithAuthUsingPreFetchedValues.
 * Retry history for the processed rows goes into the request, and once the call returns their
 * previous-attempt timestamp is set to the time read before sending.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.device.AppticsDeviceInfo
import com.zoho.apptics.core.exceptions.ExceptionManagerImpl.ExceptionType
import com.zoho.apptics.core.getCurrentTime
import com.zoho.apptics.core.getProjectId
import com.zoho.apptics.core.getZsoId
import com.zoho.apptics.core.network.AppticsHttpService
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.network.AppticsResponse
import com.zoho.apptics.core.user.AppticsUserInfo
import org.json.JSONArray

/**
 * The auth protocol supplies the four invoke arguments; the constructor fixes the batch: exception
 * type, source row ids and the JSON stats to upload.
 */
internal class SendExceptionsPrefetchedRequest(
    private val manager: ExceptionManagerImpl,
    private val exceptionType: ExceptionType,
    private val processedRows: ArrayList<Int>,
    private val crashStatsArray: JSONArray
) : suspend (AppticsNetwork, String, AppticsDeviceInfo, AppticsUserInfo?) -> AppticsResponse {

    /**
     * deviceId and anonDeviceId are mutually exclusive, chosen by whether userInfo is null.
     */
    override suspend fun invoke(network: AppticsNetwork, authToken: String, deviceInfo: AppticsDeviceInfo, userInfo: AppticsUserInfo?): AppticsResponse {
        // A null result leaves the retry count and both attempt timestamps out of the request as
        // null values.
        val retryInfo: RetryInfo? = manager.getRetryInfo(exceptionType, processedRows)

        // This is taken before the network call, so the timestamp saved afterwards reflects the
        // start of this attempt.
        val time = getCurrentTime()

        // The sixth parameter of sendExceptions keeps its default value.
        return network.callWith(true, AppticsHttpService.sendExceptions(
            AppticsModule.isDebugViewEnabled(),
            exceptionType.value,
            "Bearer $authToken",
            deviceInfo.appticsMapId,
            deviceInfo.appticsApid,
            uniqueIdentifier = manager.context.packageName,
            deviceId = if (userInfo != null) deviceInfo.deviceId else null,
            anonDeviceId = if (userInfo == null) deviceInfo.anonymousId else null,
            customerGroupId = if (userInfo != null && !userInfo.appticsOrgId.isNullOrBlank()) userInfo.appticsOrgId else null,
            userId = if (userInfo != null) userInfo.appticsUserId else null,
            deviceDetails = manager.buildExceptionPayloadString(crashStatsArray, deviceInfo),
            platform = getZsoId(),
            appType = getProjectId(),
            frameworkId = deviceInfo.appticsFrameworkId,
            appVersionId = deviceInfo.appticsAppVersionId,
            initialAttemptCount = retryInfo?.retryCount,
            firstAttemptTime = retryInfo?.firstAttemptTimestamp,
            lastAttemptTime = retryInfo?.lastAttemptTimestamp,
        )).also {
            // This is inside also, so it runs on any returned response, success or not, and the
            // response is passed on unchanged.
            manager.updatePreviousTimestampToDatabase(processedRows, time, exceptionType)
        }
    }
}
