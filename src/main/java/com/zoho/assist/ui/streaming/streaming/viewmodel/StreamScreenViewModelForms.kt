/*
 * Gives the legacy screens Java-shaped accessors on StreamScreenViewModel as top-level extensions,
 * which the JvmName annotation puts in a class named StreamScreenViewModelForms. From Kotlin they
 * read as viewModel.getBitmap(); from Java they are static calls that take the view model as their
 * first argument. Each getX or isX returns the member of the same name, and each setX assigns its
 * argument to the matching property. Three extension properties go the other way and wrap getX()
 * functions as properties. None of them keeps state of its own, so every read gives the view
 * model's value at the time of the call.
 */
@file:JvmName("StreamScreenViewModelForms")

package com.zoho.assist.ui.streaming.streaming.viewmodel

// The getX()/isX()/setX(value) forms (the forms Java sees) in which the legacy screens call the view
// model's Kotlin properties, and the property forms of its getX() functions; each reads or writes
// the member of the same name. Screens in other packages import them by name.

fun StreamScreenViewModel.getAgentParticipantDetails() = agentParticipantDetails
/**
 * Each returns the holder itself, not a copy, so observers registered on the result attach to the
 * view model's own LiveData.
 */
fun StreamScreenViewModel.getAgentParticipantStateChangedLiveData() = agentParticipantStateChangedLiveData
fun StreamScreenViewModel.getAgentSettings() = agentSettings
fun StreamScreenViewModel.getBitmap() = bitmap
fun StreamScreenViewModel.getBitmapFileID() = bitmapFileID
fun StreamScreenViewModel.getBitmapFileName() = bitmapFileName
fun StreamScreenViewModel.getClientproperties() = clientproperties
fun StreamScreenViewModel.getClipBoardLiveData() = clipBoardLiveData
fun StreamScreenViewModel.getCloudSyncinProgress() = cloudSyncinProgress
fun StreamScreenViewModel.getControlStatusLiveData() = controlStatusLiveData
fun StreamScreenViewModel.getFileReceiveRequestLiveData() = fileReceiveRequestLiveData
fun StreamScreenViewModel.getGeneralSettings() = generalSettings
fun StreamScreenViewModel.getHardwareMouseInitialisationLiveData() = hardwareMouseInitialisationLiveData
fun StreamScreenViewModel.getKeyEventLiveData() = keyEventLiveData
fun StreamScreenViewModel.getKeyboardListenerLiveData() = keyboardListenerLiveData
fun StreamScreenViewModel.getLeaveSessionLiveData() = leaveSessionLiveData
fun StreamScreenViewModel.getLicense() = license
fun StreamScreenViewModel.getLoadRecentChatLiveData() = loadRecentChatLiveData
fun StreamScreenViewModel.getMacOsPermissionLiveData() = macOsPermissionLiveData
fun StreamScreenViewModel.getMessageNotificationLiveData() = messageNotificationLiveData
fun StreamScreenViewModel.getMouseActionListenerLiveData() = mouseActionListenerLiveData
fun StreamScreenViewModel.getMousePointerLocation() = mousePointerLocation
fun StreamScreenViewModel.getNetworkChangeLiveData() = networkChangeLiveData
fun StreamScreenViewModel.getPreferencesChangeLiveData() = preferencesChangeLiveData
fun StreamScreenViewModel.getQualityLiveData() = qualityLiveData
fun StreamScreenViewModel.getRemoteCursorPosition() = remoteCursorPosition
fun StreamScreenViewModel.getRemoteCursorToggle() = remoteCursorToggle
fun StreamScreenViewModel.getRemoteSessionLiveData() = remoteSessionLiveData
fun StreamScreenViewModel.getRendererViewLiveData() = rendererViewLiveData
fun StreamScreenViewModel.getRequestControlResponseLiveData() = requestControlResponseLiveData
fun StreamScreenViewModel.getRoleChangeLiveData() = roleChangeLiveData
fun StreamScreenViewModel.getRoleChangeRequestLiveData() = roleChangeRequestLiveData
fun StreamScreenViewModel.getSessionDurationTime() = sessionDurationTime
fun StreamScreenViewModel.getSessionKey() = sessionKey
fun StreamScreenViewModel.getSessionStartTime() = sessionStartTime
fun StreamScreenViewModel.getSessionType() = sessionType
fun StreamScreenViewModel.getSetupURSResponseStateLiveData() = setupURSResponseStateLiveData
fun StreamScreenViewModel.getSharingStatusLiveData() = sharingStatusLiveData
fun StreamScreenViewModel.getToolsLiveData() = toolsLiveData
fun StreamScreenViewModel.getTotalFilesList() = totalFilesList
fun StreamScreenViewModel.getUserConcernLiveData() = userConcernLiveData

/**
 * These keep the property's is-prefixed name, so isX() in Kotlin calls the extension and reads the
 * property isX.
 */
fun StreamScreenViewModel.isBlankScreenAlreadyApproved() = isBlankScreenAlreadyApproved
fun StreamScreenViewModel.isDisableRemoteInputAlreadyApproved() = isDisableRemoteInputAlreadyApproved
fun StreamScreenViewModel.isFileCancelledMessageShown() = isFileCancelledMessageShown
fun StreamScreenViewModel.isFileTransferConsentAlreadyApproved() = isFileTransferConsentAlreadyApproved
fun StreamScreenViewModel.isHardwareMouseInitialised() = isHardwareMouseInitialised
fun StreamScreenViewModel.isRunAsServiceEnabled() = isRunAsServiceEnabled
fun StreamScreenViewModel.isSDKSession() = isSDKSession
fun StreamScreenViewModel.isSavedCloud() = isSavedCloud
fun StreamScreenViewModel.isSavedDevice() = isSavedDevice
fun StreamScreenViewModel.isScreenshotConsentAlreadyApproved() = isScreenshotConsentAlreadyApproved

/**
 * Each setter is a single assignment, so any custom setter the property has still runs.
 */
fun StreamScreenViewModel.setRequestControlNotResponded(value: Boolean) { requestControlNotResponded = value }
fun StreamScreenViewModel.setRequestControlResponseDenied(value: Boolean) { requestControlResponseDenied = value }
fun StreamScreenViewModel.setSpecialKeysToBeHidden(value: Boolean) { specialKeysToBeHidden = value }
/**
 * From here the setter name drops the is prefix of the property it writes:
 * setRequestControlResponsePending writes isRequestControlResponsePending, and the rest follow the
 * same pattern.
 */
fun StreamScreenViewModel.setRequestControlResponsePending(value: Boolean) { isRequestControlResponsePending = value }
fun StreamScreenViewModel.setFileCancelledMessageShown(value: Boolean) { isFileCancelledMessageShown = value }
fun StreamScreenViewModel.setFileTransferConsentAlreadyApproved(value: Boolean) { isFileTransferConsentAlreadyApproved = value }
fun StreamScreenViewModel.setScreenshotConsentAlreadyApproved(value: Boolean) { isScreenshotConsentAlreadyApproved = value }
fun StreamScreenViewModel.setBlankScreenAlreadyApproved(value: Boolean) { isBlankScreenAlreadyApproved = value }
fun StreamScreenViewModel.setDisableRemoteInputAlreadyApproved(value: Boolean) { isDisableRemoteInputAlreadyApproved = value }

/**
 * Each read calls the underlying function again, so a value that function computes is computed
 * again on every access.
 */
val StreamScreenViewModel.licenseDetails get() = getLicenseDetails()
val StreamScreenViewModel.licensePermissions get() = getLicensePermissions()
val StreamScreenViewModel.agentId get() = getAgentId()

/** setFilesToUpload(files) in the property form the tablet file-transfer dialog writes; reads give the session's files. */
var StreamScreenViewModel.filesToUpload: ArrayList<com.zoho.asissttechnician.model.AssistFile>
    get() = totalFilesList
    set(value) = setFilesToUpload(value)
