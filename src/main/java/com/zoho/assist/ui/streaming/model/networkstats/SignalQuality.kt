/*
 * Four quality levels in ascending order, each carrying a display label read from string
 * resources. The labels are resolved once, when the enum class is first loaded, so the application
 * context must be set before any use.
 */
package com.zoho.assist.ui.streaming.model.networkstats

import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication

enum class SignalQuality(val signalQualityName: String) {
    POOR(StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_network_statistics_Poor)),AVERAGE(StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_network_statistics_Average)),GOOD(StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_network_statistics_Good)),EXCELLENT(StreamApplication.assistApplicationContext.resources.getString(R.string.remote_support_session_network_statistics_Excellent))
}
