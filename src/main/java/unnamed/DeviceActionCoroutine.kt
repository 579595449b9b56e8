/*
 * Performs two device actions from the detail view model, renaming and powering on. Each calls the
 * API and branches on RequestSuccess or ApiError. On success it updates the mutable state, tracks
 * an analytics event and launches a success UI event. On error it tracks analytics, writes a
 * failure log and launches a formatted error event. UI events are launched as separate coroutines
 * in the view model's scope, so these suspend functions return without waiting for them to be
 * delivered.
 */
package unnamed

import com.zoho.assist.R

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.ScopeUtils as ViewModelScopes

public suspend fun DeviceDetailViewModel.renameDevice(device: DeviceDetailState, name: String) {
    val context = appContext
    val analytics = logger
    val repository = renameRepository
    val sessionId = sessionRepository.currentSessionId()
    // The request carries the current session id. The result is tested with two separate ifs, so a
    // result of any other type changes nothing.
    val renameResult = ApiCalls.safeCall(
        RenameDeviceRequest(repository.api, device.deviceId, name, sessionId, null, 2)
    )
    if (renameResult is RequestSuccess) {
        val props = mapOf("deviceId" to device.deviceId)
        analytics?.trackEventWithProps("URS_RENAME_ACTION_SUCCESS-URSDevices", props)
        val successMsg = context.getString(R.string.device_list_device_renamed)
        // The new name is written into state locally before updateDevice runs for the same id.
        mutableState().update { it.copy(deviceName = name) }
        val successEvent = SuccessMessage(successMsg)
        // Two events carry the same message: a general success message and a RenameCompleted
        // event, each launched in its own coroutine.
        ViewModelScopes.of(this).launch(block = UiEventSender(this, successEvent, null, 4))
        val renamedEvent = RenameCompleted(successMsg)
        ViewModelScopes.of(this).launch(block = UiEventSender(this, renamedEvent, null, 4))
        updateDevice(device.deviceId)
    }
    if (renameResult is ApiError) {
        val errorCode = renameResult.code
        val errorMessage = renameResult.message
        // A null message is sent as an empty string in both the props and the error log.
        val errorPairs = mapOf(
            "error" to (errorMessage ?: ""),
            "deviceId" to device.deviceId
        )
        analytics?.trackEventWithProps("URS_RENAME_FAILED-URSDevices", errorPairs)
        ErrorLogger.logError(
            analytics,
            "URS_RENAME_ACTION_FAILED-URSDevices",
            errorMessage ?: ""
        )
        // FailureLog is only written when a logger exists. The ?. calls above simply skip tracking
        // when it is null.
        if (analytics != null) {
            FailureLog.write("performRename failed: ", errorMessage, analytics, "DeviceDetailVM")
        }
        // The shown error text combines the rename error resource with the API code and message.
        val formattedError = StringFormatter.format(context, R.string.device_detail_error_rename, context, errorCode, errorMessage)
        val errorEvent = ErrorMessage(formattedError)
        ViewModelScopes.of(this).launch(block = UiEventSender(this, errorEvent, null, 4))
    }
}

public suspend fun DeviceDetailViewModel.powerOnDevice(device: DeviceDetailState, deviceId: String) {
    // The name comes from the passed-in state, read before the request, and goes into both the
    // success and the error text.
    val deviceNameInState = device.deviceName
    val context = appContext
    val analytics = logger
    // powerOnInProgress is raised before the request and cleared in each branch before the user
    // message is sent.
    mutableState().update { it.copy(powerOnInProgress = true) }
    val repository = powerRepository
    when (val powerOnResult = repository.api.powerOn(deviceId)) {
        is RequestSuccess -> {
            val props = mapOf("deviceId" to device.deviceId)
            analytics?.trackEventWithProps("URS_POWER_ON_ACTION-URSDevices", props)
            mutableState().update { it.copy(powerOnInProgress = false) }
            val successEvent = SuccessMessage(context.getString(R.string.device_list_power_on_sent, deviceNameInState))
            ViewModelScopes.of(this).launch(block = UiEventSender(this, successEvent, null, 4))
        }
        is ApiError -> {
            val errorCode = powerOnResult.code
            val errorMessage = powerOnResult.message
            val errorProps = mapOf("error" to (errorMessage ?: ""))
            analytics?.trackEventWithProps("URS_POWER_ON_FAILED-URSDevices", errorProps)
            if (analytics != null) {
                FailureLog.write("powerOnDevice failed: ", errorMessage, analytics, "DeviceDetailVM")
            }
            mutableState().update { it.copy(powerOnInProgress = false) }
            // The error text is built from the code, the message and the device name, so it can
            // name the device that failed.
            val formattedError = PowerOnErrors.describe(
                context,
                errorCode,
                errorMessage,
                deviceNameInState
            )
            val errorEvent = ErrorMessage(formattedError)
            ViewModelScopes.of(this).launch(block = UiEventSender(this, errorEvent, null, 4))
        }
    }
}
