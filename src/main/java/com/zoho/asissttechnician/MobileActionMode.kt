package com.zoho.asissttechnician

/**
 * A navigation action sent to a remote Android device (the floating action bar's buttons).
 */
typealias MobileActionMode = unnamed.AndroidAction
