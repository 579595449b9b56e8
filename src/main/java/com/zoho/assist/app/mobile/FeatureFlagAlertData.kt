package com.zoho.assist.app.mobile

/**
 * The title and message of a feature-flag alert shown over the main screen; the screen reads it
 * as a pair (first: title, second: message).
 */
typealias FeatureFlagAlertData = Pair<String, String>
