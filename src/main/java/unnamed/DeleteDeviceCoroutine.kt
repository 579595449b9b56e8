/*
 * Runs one of two device detail actions as a coroutine, chosen by the kind byte: connecting to the
 * device or deleting it. Both paths call ApiCalls.execute with a request for the device and
 * organization, then branch on ApiResult Success or Error. Analytics calls run only when the view
 * model's analytics object is non-null. UI feedback goes out as DeviceDetailEvent values, each
 * sent by launching a ViewModelCoroutine of kind 4 in the view model's scope. Only the connect
 * path toggles showProgress in the view model's state.
 */
package unnamed

import android.content.Context

import com.zoho.assist.R

import java.util.Collections
import java.util.Objects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ScopeUtils as ViewModelScopes

/**
 * Runs a device detail action: kind 0 connects to the device, any other kind deletes it.
 */
class DeviceActionCoroutine(
    val viewModel: DeviceDetailViewModel,
    val state: DeviceDetailState,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> connectDevice(viewModel, state)
            else -> deleteDevice(viewModel, state)
        }
    }
}

/**
 * Shows progress, requests a session for the device and, on success, navigates to the stream.
 * Analytics events are fired for connect success and connect failure.
 */
private suspend fun connectDevice(vm: DeviceDetailViewModel, state: DeviceDetailState) {
    val context: Context = vm.context
    val analytics = vm.analytics

    // Progress is shown before the suspending call and cleared in both the success and the error
    // branch.
    vm._state.update { it.copy(showProgress = true) }
    val sessionResult = ApiCalls.execute(
        SessionCoroutine(vm.connectRepository.api, state.deviceId, vm.accountInfo.organizationId(), null, 3)
    )
    if (sessionResult is ApiResult.Success) {
        // The data is cast to SessionInfo, and its sessionKey can be null.
        val token = (sessionResult.data as SessionInfo).sessionKey
        vm._state.update { it.copy(showProgress = false) }
        // A null or empty key, for example "", counts as failure: no analytics events are logged,
        // and a session-key error toast is shown instead of navigating.
        if (token != null && token.length != 0) {
            val props = mapOf("deviceId" to state.deviceId, "source" to "detail")
            if (analytics != null) {
                (analytics as AnalyticsTracker).logEvent("URS_CONNECT_ACTION-URSDevices", props)
            }
            if (analytics != null) {
                (analytics as AnalyticsTracker).logFeatureCount("URS_DEVICE_CONNECTED-FeatureCount")
            }
            val event = DeviceDetailEvent.NavigateToStream(token)
            // The event is sent from its own coroutine, launched in the view model's scope rather
            // than in this one.
            ViewModelScopes.scopeOf(vm).launch(block = ViewModelCoroutine(vm, event, null, 4))
        } else {
            val event = DeviceDetailEvent.ShowToast(
                Objects.requireNonNull(
                    context
                        .getString(R.string.device_detail_error_session_key)
                )
            )
            ViewModelScopes.scopeOf(vm).launch(block = ViewModelCoroutine(vm, event, null, 4))
        }
    }
    if (sessionResult is ApiResult.Error) {
        val code = sessionResult.code
        val message = sessionResult.message
        // A null message becomes "" only for the analytics properties; ErrorLogger and the toast
        // formatter receive the raw message.
        val detail = message ?: ""
        val props = mapOf("error" to detail, "deviceId" to state.deviceId)
        if (analytics != null) {
            (analytics as AnalyticsTracker).logEvent("URS_CONNECT_FAILED-URSDevices", props)
        }
        if (analytics != null) {
            ErrorLogger.log("connectDevice failed: ", message, analytics, "DeviceDetailVM")
        }
        vm._state.update { it.copy(showProgress = false) }
        // The toast text is built from the connect error string, the error code and the message.
        val event = DeviceDetailEvent.ShowToast(
            StringFormatter.formatError(
                context, R.string.device_detail_error_connect,
                context, code, message
            )
        )
        ViewModelScopes.scopeOf(vm).launch(block = ViewModelCoroutine(vm, event, null, 4))
    }
}

/**
 * Performs the delete network call and emits result events.
 * On success: shows a "device deleted" message and [DeviceDetailEvent.Invalidate].
 * On failure: shows a delete error toast.
 * Analytics events are fired for delete success and delete failure.
 */
private suspend fun deleteDevice(vm: DeviceDetailViewModel, state: DeviceDetailState) {
    val context: Context = vm.context
    val analytics = vm.analytics
    val result = ApiCalls.execute(
        DeviceListRequest(vm.deviceRepository.api, state.deviceId, vm.accountInfo.organizationId(), null, 0)
    )
    // Unlike connecting, deletion shows no progress indicator.
    if (result is ApiResult.Success) {
        val props = Collections.singletonMap("deviceId", state.deviceId)
        if (analytics != null) {
            (analytics as AnalyticsTracker).logEvent("URS_DELETE_ACTION_SUCCESS-URSDevices", props)
        }
        val event = DeviceDetailEvent.ShowMessage(
            context.getString(R.string.device_list_device_deleted)
        )
        // Two separate launches follow: first the deleted message, then Invalidate.
        ViewModelScopes.scopeOf(vm).launch(block = ViewModelCoroutine(vm, event, null, 4))
        ViewModelScopes.scopeOf(vm).launch(block = ViewModelCoroutine(vm, DeviceDetailEvent.Invalidate, null, 4))
    }
    if (result is ApiResult.Error) {
        val code = result.code
        val message = result.message
        val detail = message ?: ""
        val props = mapOf("error" to detail, "deviceId" to state.deviceId)
        if (analytics != null) {
            (analytics as AnalyticsTracker).logEvent("URS_DELETE_FAILED-URSDevices", props)
        }
        // Unlike the calls around it, this report runs even when analytics is null.
        ErrorEvents.report(analytics, "URS_DELETE_ACTION_FAILED-URSDevices", message ?: "")
        if (analytics != null) {
            ErrorLogger.log("performDelete failed: ", message, analytics, "DeviceDetailVM")
        }
        val event = DeviceDetailEvent.ShowToast(
            StringFormatter.formatError(
                context, R.string.device_detail_error_delete,
                context, code, message
            )
        )
        ViewModelScopes.scopeOf(vm).launch(block = ViewModelCoroutine(vm, event, null, 4))
    }
}
