package com.zoho.apptics.core.device

/**
 * Told when the device's tracking state has been changed (AppticsDeviceTrackingState).
 */
interface AppticsTrackingStateChangeListener {
    fun onStateChange()
}
