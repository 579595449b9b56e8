package com.zoho.assist.ui.streaming.model

/**
 * Features that need the customer's consent during a session. feature is the id sent as feature_id
 * in USER_CONCERN_REQUEST and returned in the customer's USER_CONCERN_RESPONSE.
 */
enum class Feature(val feature: String) {
    FILE_TRANSFER("FILE_TRANSFER"),
    SCREEN_SHOT("SCREEN_SHOT"),
    BLACKEN_MONITOR("BLACKEN_MONITOR"),
    DISABLE_REMOTE_INPUT("DISABLE_REMOTE_INPUT")
}
