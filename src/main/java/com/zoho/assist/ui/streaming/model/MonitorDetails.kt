package com.zoho.assist.ui.streaming.model

/**
 * The remote computer's monitors as the agent reports them after MONITOR_DETAILS (JSON, read with
 * Gson). The view model numbers each monitor from 1 after parsing; the stream screen offers monitor
 * switching only when more than one is listed.
 */
data class MonitorDetails(val monitors: ArrayList<Monitor>? = null) {
    /** One monitor of the remote; index is its 1-based number. */
    data class Monitor(var index: Int = 0)
}
