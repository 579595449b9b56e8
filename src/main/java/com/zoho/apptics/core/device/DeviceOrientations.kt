package com.zoho.apptics.core.device

/**
 * Screen orientation as reported with crashes, sessions and feedback.
 */
enum class DeviceOrientations(val value: Int) {
    PORTRAIT(0),
    LANDSCAPE(1)
}
