/*
 * A suspending worker in which kind selects the job, and owner and argument are cast to what that
 * job needs, so a mismatched pairing throws ClassCastException. The store and file jobs return
 * values built locally. The two HTTP jobs send a GET through the owner's ktor client and map the
 * decoded body into app result types.
 */
package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.IapPlansListRequestParam
import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansPayload
import com.zoho.assist.sdk.network.integration.model.dto.IapSupportedPlansResponse
import com.zoho.assist.sdk.network.integration.model.dto.RemovedFavourite
import com.zoho.assist.sdk.network.integration.model.dto.UnattendedGroups
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo
import java.io.FileInputStream
import java.io.FileNotFoundException

/**
 * (Kept out of the build: the kinds of IntegrationRequestCoroutine that no caller in the tree
 * builds, moved out of IntegrationRequestCoroutine.kt with their lines unchanged.)
 * 1 handles a store request, 2 reads a file, 3 fetches unattended groups, any other value fetches
 * the supported plan list.
 */
class IntegrationRequestCoroutineUnusedKinds(
    private val kind: Byte,
    private val owner: Any?,
    private val argument: Any?,
) {
    suspend fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> {
                val request = argument as StoreRequest
                // Any Throwable from handle, cancellation included, becomes an
                // SpNotInitializedError carrying the session's request id, so the failure is
                // returned as a value.
                val handled: ResultWrapper<Boolean> = try {
                    request.handle(true)
                } catch (ex: Throwable) {
                    SpNotInitializedError(request.session().requestId(), ex)
                }
                // The result is a Pair of the wrapper and true.
                return handled to true
            }
            2 -> {
                val request = argument as FileRequest
                return try {
                    FileInputStream(request.file).use { stream ->
                        stream.readAll()
                    }
                } catch (e: FileNotFoundException) {
                    // the file may have been created after the first attempt
                    if (request.file.exists()) {
                        // A second read is tried only if the file exists after the first miss. A
                        // second FileNotFoundException is rethrown as an
                        // IntegrationTechnicalException built from the parent directory path, and
                        // any other exception is rethrown as it is.
                        try {
                            FileInputStream(request.file).use { stream ->
                                stream.readAll()
                            }
                        } catch (ex: Exception) {
                            throw if (ex is FileNotFoundException) {
                                IntegrationTechnicalException.fileNotFound(request.file.parent, ex)
                            } else {
                                ex
                            }
                        }
                    } else {
                        // With no file, StoredValues(true) is returned in place of the file's
                        // contents.
                        StoredValues(true)
                    }
                }
            }
            3 -> {
                val client = (owner as IntegrationHttpBridge3).client
                val departmentId = argument as String
                val info = typeInfo<UnattendedGroups>()
                val response = client.request("api/v2/unattended_computer/group") {
                    method = HttpMethod.Get
                    parameter("department_id", departmentId)
                }
                // The body is decoded as nullable and then cast, so a null body fails here with an
                // exception.
                val groups = response.call.bodyNullable(info) as UnattendedGroups
                // A null representation yields a null group list rather than an empty one, and
                // each group is copied field by field.
                return UnattendedGroupsResult(
                    unattendedGroups = groups.representation?.map { group ->
                        UnattendedGroup(
                            groupName = group.groupName,
                            groupId = group.groupId,
                            computerCount = group.computerCount,
                            isPreferredGroup = group.isPreferredGroup
                        )
                    }
                )
            }
            else -> {
                // The plan request is JSON-encoded with requestJson and sent as the single
                // JSONString query parameter.
                val param = JsonCodecs.requestJson.encodeToString(
                    serializer = IapPlansListRequestParam.serializer(),
                    value = IapPlansListRequestParam(argument as String)
                )
                val client = (owner as IntegrationHttpBridge4).client
                val info = typeInfo<IapSupportedPlansResponse>()
                val response = client.request("api/v2/mobile_subscription") {
                    method = HttpMethod.Get
                    parameter("JSONString", param)
                }
                val body = response.call.bodyNullable(info) as IapSupportedPlansResponse
                // The plan list arrives as JSON text inside the response field and is decoded a
                // second time with responseJson. Null or blank text returns an empty list.
                val payloadText = body.representation?.response
                val payload = payloadText
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        JsonCodecs.responseJson.decodeFromString(IapSupportedPlansPayload.serializer(), it)
                    } ?: return emptyList<IapSupportedPlan>()
                // Plans without a non-blank planCode are dropped: codes "a", "" and null give one
                // plan with id "a". A null supportedPlans gives an empty list.
                return payload.supportedPlans?.mapNotNull { dto ->
                    dto.planCode?.takeIf { it.isNotBlank() }?.let { planId ->
                        IapSupportedPlan(
                            planId = planId,
                            planName = dto.displayName,
                            planPlatform = dto.platform
                        )
                    }
                } ?: emptyList()
            }
        }
    }
}
