/*
 * Builds its list once, in onCreateDialog, from the monitor snapshot in the activity-scoped
 * StreamScreenViewModel; a pick calls switchMonitor with the picked monitor's own index.
 */
package com.zoho.assist.ui.streaming.streaming.options.multimonitor

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel

/**
 * Lists the remote computer's monitors (as the session last reported them) and shares the one the
 * technician picks.
 */
class MultiMonitorFragment : DialogFragment() {

    private val viewModel: StreamScreenViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no monitor info yet, the list is empty and the dialog shows only its title.
        val monitors = viewModel.monitor?.monitors ?: arrayListOf()
        val labels = monitors.map { getString(R.string.remote_support_session_monitor_number, it.index) }.toTypedArray()
        // Labels and monitors share one order, so `which` maps back to the right entry, and each
        // label shows the same index that a tap switches to.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.remote_support_common_switch_multi_monitors_item_title)
            .setItems(labels) { _, which -> viewModel.switchMonitor(monitors[which].index) }
            .create()
    }

    companion object {
        fun newInstance() = MultiMonitorFragment()
    }
}
