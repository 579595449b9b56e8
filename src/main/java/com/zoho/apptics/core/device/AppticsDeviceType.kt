package com.zoho.apptics.core.device

/**
 * Kind of device, sent as its value.
 */
enum class AppticsDeviceType(val value: String) {
    MOBILE("mobile"),
    TABLET("tablet")
}
