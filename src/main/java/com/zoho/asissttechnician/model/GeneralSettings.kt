package com.zoho.asissttechnician.model

import androidx.annotation.Keep

/**
 * The session's general settings (GENERAL_SETTINGS message, JSON). clipboardSettings tells how
 * clipboard sharing is allowed; the screens skip clipboard sync for 1 and 3. viewOnlyMode tells
 * whether the technician only views the screen until control is granted.
 */
@Keep
data class GeneralSettings(
    val clipboardSettings: Int = 0,
    val viewOnlyMode: Boolean = false
)
