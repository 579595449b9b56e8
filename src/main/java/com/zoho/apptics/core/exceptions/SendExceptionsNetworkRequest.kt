/*
 * Sends one batch of stored exceptions of a single type to the server through callWith's default
 * mode, tagging the request with device identity and any retry history for those rows. After the
 * call returns, the rows' previous-attempt timestamp is set to the time read just before sending.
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
 * makeNetworkRequestWithAuth invokes this with the network, token, device and optional user;
 * processedRows lists the database rows whose exceptions make up crashStatsArray.
 */
internal class SendExceptionsNetworkRequest(
    private val manager: ExceptionManagerImpl,
    private val exceptionType: ExceptionType,
    private val processedRows: ArrayList<Int>,
    private val crashStatsArray: JSONArray
) : suspend (AppticsNetwork, String, AppticsDeviceInfo, AppticsUserInfo?) -> AppticsResponse {

    /**
     * With a user present, the request carries deviceId, userId and the org id if it is non-blank.
     * Without a user, only anonymousId identifies the device.
     */
    override suspend fun invoke(network: AppticsNetwork, authToken: String, deviceInfo: AppticsDeviceInfo, userInfo: AppticsUserInfo?): AppticsResponse {
        // This is null when the rows have no recorded retries, and then all three attempt fields
        // are sent as null.
        val retryInfo = manager.getRetryInfo(exceptionType, processedRows)
        // This is read before the request, so the stored value marks when the attempt began, not
        // when the reply arrived.
        val time = getCurrentTime()


        // callWith keeps its default for the first parameter; sendExceptions keeps its default for the sixth.
        return network.callWith(request = AppticsHttpService.sendExceptions(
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
            lastAttemptTime = retryInfo?.lastAttemptTimestamp
        )).also {
            // This runs whenever callWith returns, whatever the response says, so a rejected
            // upload still records its attempt time. It is skipped only if the call throws.
            manager.updatePreviousTimestampToDatabase(processedRows, time, exceptionType)
        }
    }
}
