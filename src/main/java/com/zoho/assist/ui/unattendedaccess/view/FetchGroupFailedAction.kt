package com.zoho.assist.ui.unattendedaccess.view

import com.zoho.asissttechnician.assistutils.GeneralUtils
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.ui.streaming.StreamApplication

// Re-enables the group title; the error toast is shown only while the network is available.
class FetchGroupFailedAction(private val fragment: GroupsComputersListFragment) : () -> Unit {
    override fun invoke() {
        // Re-enabled before the network check, so the title can be tapped again even when offline.
        fragment.viewDataBinding.currentGroupTitle.isEnabled = true
        if (!GeneralUtils.isNetAvailable(StreamApplication.getAssistApplicationContext())) return
        // Offline failures stay silent here.
        android.widget.Toast.makeText(fragment.activity, AssistApplication.getAssistApplicationContext().getString(R.string.app_common_error_somethingWentWrong), android.widget.Toast.LENGTH_SHORT).show()
    }
}
