/*
 * Runs one of two network actions for a device-list view model as a restartable suspend lambda.
 * Variant 0 requests a session key with first and, on a usable key, emits a StartSession event.
 * Any other variant sends a rename request with first and second. Each branch calls
 * ApiCalls.execute with a request block, may suspend, and then turns the ApiResult into analytics
 * calls plus a ShowSnackBar or ShowMessage event launched through EmitEventTask in the model's
 * scope. started records whether the request was already issued, so on resume the response is
 * taken from result.
 */
package unnamed

import android.content.Context

import com.zoho.assist.R

import java.util.Collections
import java.util.Objects

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DeviceViewModel as DeviceScreenModel
import unnamed.ScopeUtils as ViewModelScopes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.Failures as StateChecks

class DeviceActionTask(
    @JvmField val model: DeviceScreenModel,
    @JvmField val first: String,
    @JvmField val second: String?,
    continuation: Continuation<*>?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, continuation), FAnalyticsTracker {
    /**
     * Set just before ApiCalls.execute. When it is true, invokeSuspend treats result as the
     * finished response.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Copies model, first and second with the new continuation and keeps the variant. The receiver
     * scope is dropped because neither branch reads it.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        when (variant.toInt()) {
            0 -> {
                val second = this.second
                return DeviceActionTask(model, first, second, continuation, 0)
            }
            else -> {
                val second = this.second
                return DeviceActionTask(model, first, second, continuation, 1)
            }
        }
    }

    /**
     * Fresh copy per call, started with Unit. The return value is Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (variant.toInt()) {
            0 -> (create(scope, continuation) as DeviceActionTask).invokeSuspend(unit)
            else -> (create(scope, continuation) as DeviceActionTask).invokeSuspend(unit)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        val empty = ""
        when (variant.toInt()) {
            0 -> {
                val model = this.model
                val context: Context = model.context
                val analytics = model.analytics
                val started = this.started
                val response: Any?
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val keyService = model.sessionKeyService
                    val token = model.credentials.token()
                    // Must be set before execute, so that a suspension resumes into the branch
                    // above instead of issuing the request again.
                    this.started = true
                    val client = keyService.client
                    val first = this.first
                    // execute returns either the ApiResult or COROUTINE_SUSPENDED; in the second
                    // case the ApiResult arrives later as result.
                    response = ApiCalls.execute(ConnectRequestBlock(client, first, token, null, 3), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult
                val isSuccess = apiResult is ApiSuccess
                val second = this.second
                if (isSuccess) {
                    val keyResponse = (apiResult as ApiSuccess).data as SessionKeyResponse
                    val logger = model.logger
                    if (logger != null) {
                        logger.debug(
                            "UnattendedViewModel",
                            "URS DEVICES VM --> CONNECT URS SESSION SUCCESS => SESSION KEY RETRIEVED"
                        )
                    }
                    val sessionKey = keyResponse.sessionKey
                    // A null or blank session key inside an ApiSuccess still leads to the
                    // session-key error snackbar rather than a session start.
                    if (sessionKey != null && !StringUtils2.isBlank(sessionKey)) {
                        // The analytics map is keyed by second for this action, while the request
                        // itself used first.
                        val map = Collections.singletonMap("deviceId", second)
                        if (analytics != null) {
                            (analytics as FeatureAnalytics).trackAction("URS_CONNECT_ACTION-URSDevices", map)
                        }
                        if (analytics != null) {
                            (analytics as FeatureAnalytics).trackCount("URS_DEVICE_CONNECTED-FeatureCount")
                        }
                        // The event is emitted in a separate coroutine in the model's scope, so
                        // this lambda returns Unit without waiting for the emit.
                        val event = StartSession(sessionKey)
                        ViewModelScopes.scopeOf(model).launch(
                            block = EmitEventTask(model, event, null, 4) as suspend CoroutineScope.() -> Unit
                        )
                    } else {
                        val error = ShowSnackBar(Objects.requireNonNull(context.getString(R.string.device_list_error_session_key)))
                        ViewModelScopes.scopeOf(model).launch(
                            block = EmitEventTask(model, error, null, 4) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                // ApiSuccess and ApiError are tested separately. Any other ApiResult type reaches
                // the return with no analytics and no event.
                if (apiResult is ApiError) {
                    val apiError = apiResult as ApiError
                    val code = apiError.code
                    val message = apiError.message
                    val map = Collections.singletonMap("error", if (message != null) message else empty)
                    if (analytics != null) {
                        (analytics as FeatureAnalytics).trackAction("URS_CONNECT_FAILED-URSDevices", map)
                    }
                    if (analytics != null) {
                        AnalyticsTracker.logError(analytics, "UnattendedViewModel", StringConcat.join("connectDevice failed for ", second, ": ", message))
                    }
                    // The snackbar text comes from the connect-error resource, formatted with the
                    // error code and message.
                    val error = ShowSnackBar(StringFormatter.formatError(context, R.string.device_list_error_connect, context, code, message))
                    ViewModelScopes.scopeOf(model).launch(
                        block = EmitEventTask(model, error, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                }
                return unit
            }
            else -> {
                val model = this.model
                val context: Context = model.context
                val analytics = model.analytics
                val started = this.started
                val first = this.first
                val response: Any?
                if (started) {
                    if (!started) {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val renameService = model.renameService
                    val token = model.credentials.token()
                    this.started = true
                    val client = renameService.client
                    // The rename request carries first and second together with the token. started
                    // was set just above for the same resume reason as in variant 0.
                    response = ApiCalls.execute(RenameRequestBlock(client, first, this.second, token, null, 2), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val apiResult = response as ApiResult
                if (apiResult is ApiSuccess) {
                    val renamed = (apiResult as ApiSuccess).data as String?
                    val map = Collections.singletonMap("deviceId", first)
                    if (analytics != null) {
                        (analytics as FeatureAnalytics).trackAction("URS_RENAME_ACTION_SUCCESS-URSDevices", map)
                    }
                    val message = ShowMessage(Objects.requireNonNull(context.getString(R.string.device_list_device_renamed)))
                    ViewModelScopes.scopeOf(model).launch(
                        block = EmitEventTask(model, message, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                    // The state update runs right after launching the message event, within this
                    // same call, without waiting for the emit.
                    DeviceScreenModel.updateState(model, null, null, null, null, null, 31)
                }
                if (apiResult is ApiError) {
                    val apiError = apiResult as ApiError
                    val code = apiError.code
                    val message = apiError.message
                    val map = Collections.singletonMap("error", if (message == null) "" else message)
                    if (analytics != null) {
                        (analytics as FeatureAnalytics).trackAction("URS_RENAME_FAILED-URSDevices", map)
                    }
                    // reportFailure is called whether or not analytics is null, unlike the tracked
                    // action and the log message around it.
                    AnalyticsReporter.reportFailure(analytics, "URS_RENAME_ACTION_FAILED-URSDevices", if (message != null) message else empty)
                    if (analytics != null) {
                        AnalyticsLogs.logMessage("renameDevice failed: ", message, analytics, "UnattendedViewModel")
                    }
                    // The error snackbar is built from the rename-error resource with the code and
                    // message, and is emitted the same way as the success message.
                    val error = ShowSnackBar(StringFormatter.formatError(context, R.string.device_list_error_rename, context, code, message))
                    ViewModelScopes.scopeOf(model).launch(
                        block = EmitEventTask(model, error, null, 4) as suspend CoroutineScope.() -> Unit
                    )
                }
                return unit
            }
        }
    }
}
