/*
 * Holds agent settings that Gson maps from JSON, with each field bound by @SerializedName to its
 * JSON key rather than to its Kotlin name, so the keys keep their own casing. Most values are Int
 * and default to 0. clipBoard starts at -2 instead, and isSoftkeysNeeded is the one Boolean.
 */
package com.zoho.asissttechnician.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AgentSettings(
    @SerializedName("isAeroDisabled") val isAeroDisabled: Int = 0,
    @SerializedName("isWallPaperDisabled") val isWallPaperDisabled: Int = 0,
    @SerializedName("isAnimationsDisabled") val isAnimationsDisabled: Int = 0,
    @SerializedName("isDragFullWindowDisabled") val isDragFullWindowDisabled: Int = 0,
    @SerializedName("isCursorUpdateNeeded") val isCursorUpdateNeeded: Int = 0,
    @SerializedName("isIdleTimeOutEnabled") val isIdleTimeOutEnabled: Int = 0,
    @SerializedName("IdleTimeOutValue") val idleTimeOutValue: Int = 0,
    @SerializedName("IdleTimeOutAction") val idleTimeOutAction: Int = 0,
    @SerializedName("LockKeyboardStatus") var lockKeyboardStatus: Int = 0,
    @SerializedName("IsScreenBlanked") var isScreenBlanked: Int = 0,
    @SerializedName("LockSystemOnDisconnect") val lockSystemOnDisconnect: Int = 0,
    @SerializedName("AutoColorQuality") val autoColorQuality: Int = 0,
    @SerializedName("ClipBoard") val clipBoard: Int = -2,
    @SerializedName("RemotePrintSupport") val remotePrintSupport: Int = 0,
    @SerializedName("ConfirmationNeededForFileTransfer") val confirmationNeededForFileTransfer: Int = 0,
    @SerializedName("ConfirmationNeededForClipboard") val confirmationNeededForClipboard: Int = 0,
    @SerializedName("ConfirmationNeededForScreenShot") val confirmationNeededForScreenShot: Int = 0,
    @SerializedName("ConfirmationNeededForRemotePrint") val confirmationNeededForRemotePrint: Int = 0,
    @SerializedName("ConfirmationNeededForBlackenMonitor") val confirmationNeededForBlackenMonitor: Int = 0,
    @SerializedName("ConfirmationNeededForDisableRemoteIp") val confirmationNeededForDisableRemoteIp: Int = 0,
    @SerializedName("isSoftkeysNeeded") val isSoftkeysNeeded: Boolean = false
)
