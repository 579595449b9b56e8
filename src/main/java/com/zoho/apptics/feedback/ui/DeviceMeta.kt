/*
 * Holds the device and screen details sent with each feedback.
 */
package com.zoho.apptics.feedback.ui

internal data class DeviceMeta(
    val orientation: String,
    val screenName: String,
    val type: String,
    val source: String,
)
