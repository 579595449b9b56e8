/*
 * Shows a bottom sheet summarising the current streaming session: its key split with dashes, the
 * customer's display name and the time elapsed since the session started. All values are read once
 * in onViewCreated from a StreamScreenViewModel, which comes from the hosting activity when one is
 * attached, so the sheet reflects the stream screen's state. formatSessionDuration turns the
 * elapsed time into either an hours-and-minutes or a minutes-and-seconds string.
 */
package com.zoho.assist.ui.streaming.streaming.options.view

import android.os.Bundle
import android.view.View
import unnamed.ViewModelProviders
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.extensions.splitWithDash
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentSessionInfoDialogBinding
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

class SessionInfoDialogFragment : BottomSheetDialogBaseFragment<FragmentSessionInfoDialogBinding,StreamScreenViewModel>() {
    override val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java
    override var shouldMatchParentHeight: Boolean = false
    override val bindingVariable: Int = BR.viewViewModel
    override val layoutId: Int = R.layout.fragment_session_info_dialog

    // Shared with the hosting activity when attached, otherwise the base fragment's instance
    override val viewModel: StreamScreenViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    companion object {
        fun newInstance(): SessionInfoDialogFragment {
            return SessionInfoDialogFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Elapsed time is computed once when the view is created, so the shown duration does not
        // advance while the sheet stays open.
        val sessionTimeInMillis = System.currentTimeMillis() - viewModel.sessionStartTime
        viewDataBinding.infoDialogSessionKey.text = StreamScreenViewModel.technician.sessionKey.splitWithDash()
        // In remote access sessions the device name is preferred unless it equals "-1"; otherwise
        // the participant name is used. A null result becomes an empty string before UTF-8 URL
        // decoding.
        viewDataBinding.infoDialogCustomerName.text = URLDecoder.decode(
            (if(viewModel.sessionType == ConnectionMode.REMOTE_ACCESS && viewModel.agentParticipantDetails?.participantDeviceName != "-1")
                viewModel.agentParticipantDetails?.participantDeviceName
            else
                viewModel.agentParticipantDetails?.participantName) ?: "","UTF-8"
        )
        viewDataBinding.infoDialogDuration.text = formatSessionDuration(sessionTimeInMillis)
        setupClickListeners()
        setUpObserver()
    }

    /**
     * Integer conversions drop remainders: 3,725,000 ms gives 1 hour and 62 - 60 = 2 minutes,
     * while 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds.
     */
    private fun formatSessionDuration(durationInMillis: Long): String {
        val hours = TimeUnit.MILLISECONDS.toHours(durationInMillis)
        return  if (hours > 0) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(durationInMillis)
            )
            getString(R.string.remote_support_time_x_hrs_y_mins, hours,minutes)
        } else {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMillis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
            )
            getString(R.string.remote_support_time_x_minutes_y_seconds, minutes, seconds)
        }

    }

    private fun setUpObserver() {

    }


    private fun setupClickListeners() {

    }

}
