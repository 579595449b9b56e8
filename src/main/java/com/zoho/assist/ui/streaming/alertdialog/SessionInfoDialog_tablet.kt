/*
 * Shows a title-less session information dialog three quarters of the device width wide, listing
 * the session key, the customer or device name and the elapsed session time. The values are read
 * once in onViewCreated from the activity's StreamScreenViewModel and its static technician. The
 * duration is therefore a snapshot from when the view was created, not a running clock. The width
 * is set in onStart and again on each configuration change, so rotation resizes the window to the
 * new width.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.ViewModelProviders
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.extensions.splitWithDash
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentSessionInfoDialogBinding
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class SessionInfoDialog_tablet : DialogFragment() {

    lateinit var binding: FragmentSessionInfoDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
    companion object {
        fun newInstance() = SessionInfoDialog_tablet()
    }

    /**
     * Sets the dialog's window attributes, such as its width and height.
     */
    override fun onStart() {
        super.onStart()
        val resolution = context?.getDeviceResolution()
        // When no context or resolution is available, the width falls back to 1200, which gives a
        // 900-pixel dialog.
        val width = resolution?.x ?: 1200
        // Integer arithmetic multiplies before dividing; for example, a width of 1600 gives 1600*3
        // = 4800, and 4800/4 = 1200 pixels.
        dialog?.window?.setLayout(width*3/4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val resolution = context?.getDeviceResolution()
        val width = resolution?.x ?: 1200
        dialog?.window?.setLayout(width*3/4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_session_info_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentTimeMillis = System.currentTimeMillis()
        // With no view model, the start time defaults to 0, so the duration equals the current
        // epoch milliseconds.
        val duration = currentTimeMillis - (viewModel?.sessionStartTime ?: 0L)
        binding.infoDialogSessionKey.text = StreamScreenViewModel.technician.sessionKey.splitWithDash()
        // For a remote-access session whose participant device name is not the string "-1", the
        // device name is shown; otherwise the participant name is shown. The chosen value is
        // URL-decoded as UTF-8, and a null becomes an empty string.
        binding.infoDialogCustomerName.text = URLDecoder.decode((if(viewModel?.sessionType == ConnectionMode.REMOTE_ACCESS && viewModel?.agentParticipantDetails?.participantDeviceName != "-1") viewModel?.agentParticipantDetails?.participantDeviceName else viewModel?.agentParticipantDetails?.participantName) ?: "","UTF-8")
        binding.infoDialogDuration.text = formatSessionDuration(duration)
        setupClickListeners()
        setUpObserver()
    }

    private fun setupClickListeners() {
    }

    /**
     * At least one hour shows hours plus the leftover minutes; for example, 3,725,000 ms gives 1
     * hour and 62 - 60 = 2 minutes. Anything shorter shows minutes plus leftover seconds; for
     * example, 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds. Zero yields 0 minutes and 0
     * seconds.
     */
    private fun formatSessionDuration(durationMillis : Long) : String {
        var formattedTime: String
        if (TimeUnit.MILLISECONDS.toHours(durationMillis) > 0)
            formattedTime = getString(R.string.remote_support_time_x_hrs_y_mins, TimeUnit.MILLISECONDS.toHours(durationMillis),
                TimeUnit.MILLISECONDS.toMinutes(durationMillis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(durationMillis)))
        else
            formattedTime = getString(R.string.remote_support_time_x_minutes_y_seconds,TimeUnit.MILLISECONDS.toMinutes(
            durationMillis
        ),
            TimeUnit.MILLISECONDS.toSeconds(
            durationMillis
        ) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
            durationMillis
        )
        ))
        return formattedTime
    }

    private fun setUpObserver() {
    }

    var shouldMatchParentHeight = false
    val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java
    /**
     * Cached on first access by lazy, so a null from a detached fragment persists, and every field
     * read in onViewCreated then falls back to its default.
     */
    val viewModel by lazy { activity?.let { ViewModelProviders.of(it)[viewModelClass] } }

}
