/*
 * Shows a bottom sheet of per-participant network statistics during a stream session, using the
 * StreamScreenViewModel shared with the host activity. onViewCreated creates the two list adapters
 * and starts observing nerdStatsResponseLiveData. onStart sends an analytics event and starts a
 * main-looper loop that calls fetchNerdStats every 10000 ms, and onStop and onDismiss cancel that
 * loop. Each response is split by role into customer and technician lists. Every entry gets a
 * SignalQuality based on its latency and a flag marking the local participant, and each list goes
 * to its own adapter along with an updated header.
 */
package com.zoho.assist.ui.streaming.streaming.options.networkstats.view

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.databinding.FragmentNetworkStatsDialogBinding
import com.zoho.assist.ui.streaming.model.networkstats.NetworkStatsModel
import com.zoho.assist.ui.streaming.model.networkstats.SignalQuality
import com.zoho.assist.ui.streaming.streaming.options.networkstats.adapter.NetworkStatsListAdapter
import com.zoho.assist.ui.streaming.streaming.view.NetworkStatisticsMoreInfoActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BottomSheetDialogBaseFragment

import java.lang.ref.WeakReference

class NetworkStatsDialogFragment : BottomSheetDialogBaseFragment<FragmentNetworkStatsDialogBinding, StreamScreenViewModel>() {

    override val bindingVariable: Int
        get() = BR.networkStatsViewModel
    override val layoutId: Int
        get() = R.layout.fragment_network_stats_dialog
    override val viewModelClass: Class<StreamScreenViewModel>
        get() = StreamScreenViewModel::class.java

    override var shouldMatchParentHeight: Boolean = false

    companion object {
        /**
         * Holds the fragment weakly, so the companion keeps nothing alive once the fragment is no
         * longer referenced anywhere else.
         */
        var networkStatsDialogFragmentInstance: WeakReference<NetworkStatsDialogFragment>? =
            null

        fun newInstance(): NetworkStatsDialogFragment? {
            // A new fragment is created only when none was stored yet or the stored one has been
            // collected, so repeated calls return the same instance while it is still reachable.
            if (networkStatsDialogFragmentInstance == null || networkStatsDialogFragmentInstance!!.get() == null) {
                networkStatsDialogFragmentInstance =
                    WeakReference<NetworkStatsDialogFragment>(NetworkStatsDialogFragment())
            }
            return if (networkStatsDialogFragmentInstance != null) {
                networkStatsDialogFragmentInstance!!.get()
            } else {
                null
            }
        }
    }

    /**
     * Both adapters stay null until setupAdapter runs in onViewCreated, which is why the observer
     * reaches them through safe calls.
     */
    var techniciansListAdapter: NetworkStatsListAdapter? = null
    var customerListAdapter: NetworkStatsListAdapter? = null

    // Lazily initializes the ViewModel scoped to the activity.
    override val viewModel: StreamScreenViewModel by lazy {
        // With no activity attached, the view model falls back to the base class's own instance
        // instead of the activity-scoped one.
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    /**
     * Bound to the main looper, so every scheduled fetch runs on the UI thread, and
     * removeCallbacks on this handler is what stops the loop.
     */
    private val nerdStatsFetchHandler = Handler(Looper.getMainLooper())
    /**
     * This task reposts itself every 10000 ms on the main looper. Once started, it keeps fetching
     * stats until onStop or onDismiss removes it.
     */
    private var nerdStatusFetchScheduler: Runnable = object : Runnable {
        override fun run() {
            viewModel.fetchNerdStats()
            // The next run is posted only after this fetch is requested, so the period is 10000 ms
            // counted from the end of each run.
            nerdStatsFetchHandler.postDelayed(this, 10000)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupAdapter()

        setupClickListeners()

        setUpObserver()
    }


    /**
     * Handles UI events and data initialization when the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()

        val properties = hashMapOf<String, String>()
        // The analytics properties record when the sheet was opened, the current session key as
        // text, and the fact that it was shown as a bottom sheet.
        properties["timestamp"] = System.currentTimeMillis().toString()
        properties["sessionKey"] = PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext).toString()
        properties["fragmentType"] = "BottomSheet"

        JAnalyticsEventDetails.sendEvent_2_0(
            "NETWORK_STATISTICS_OPENED-SessionOption",
            properties,
            false
        )

        viewModel.fetchNerdStats()
        // Calling run directly starts a fetch right away instead of waiting for the first delay,
        // and it also posts the next run 10000 ms later.
        nerdStatusFetchScheduler.run()

        // Adjusts UI visibility based on scrollability.
        Handler(Looper.getMainLooper()).postDelayed({
            // After 500 ms the layout has been measured. canScrollVertically(1) is true only when
            // content extends below the visible area, and only then is the close button shown.
            if (viewDataBinding.networkStatsScrollview.canScrollVertically(1)) {
                viewDataBinding.networkStatsCloseButton.visibility = View.VISIBLE
            } else {
                viewDataBinding.networkStatsCloseButton.visibility = View.GONE
            }
        }, 500)
    }

    override fun onStop() {
        super.onStop()
        // The loop is started again in onStart.
        nerdStatsFetchHandler.removeCallbacks(nerdStatusFetchScheduler)
    }

    /**
     * Sets click listeners for interactive UI components like info and close buttons.
     */
    private fun setupClickListeners() {
        viewDataBinding.moreButton.setOnClickListener {
            // The more-info screen is opened from an intent built with the application context.
            startActivity(NetworkStatisticsMoreInfoActivity.openWebIntent(StreamApplication.assistApplicationContext))
        }
        viewDataBinding.networkStatsCloseButton.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Sets up adapters and RecyclerView managers for participant lists.
     */
    private fun setupAdapter() {
        // Customers and technicians get separate adapter instances, so each list keeps its own
        // items.
        customerListAdapter = NetworkStatsListAdapter(requireActivity().application)
        techniciansListAdapter = NetworkStatsListAdapter(requireActivity().application)
        viewDataBinding.customerList.layoutManager = LinearLayoutManager(context)
        viewDataBinding.technicianList.layoutManager = LinearLayoutManager(context)
        viewDataBinding.customerList.adapter = customerListAdapter
        viewDataBinding.technicianList.adapter = techniciansListAdapter
    }

    /**
     * Observes LiveData for network statistics updates and classifies participants.
     */
    private fun setUpObserver() {
        // Observes and processes network stats for participants.
        viewModel.nerdStatsResponseLiveData.observe(viewLifecycleOwner) { nerdStatsResponseDataModel ->
            val customerList = arrayListOf<NetworkStatsModel>()
            // Both lists are rebuilt on every emission, so each response fully replaces what the
            // adapters showed before.
            val techniciansList = arrayListOf<NetworkStatsModel>()

            // A null participants list skips the loop, which leaves both lists empty, hides both
            // headers and clears both adapters.
            nerdStatsResponseDataModel.participants?.forEach { participantDataModel ->
                val signalQuality = participantDataModel.lastMinuteLatency?.toInt()?.let {
                    // Latency is bucketed after toInt: for example 40 gives EXCELLENT, 120 gives
                    // GOOD, 250 gives AVERAGE and 400 gives POOR. A value of 0 or below falls to
                    // null, and a missing latency also gives null.
                    when {
                        (it <= 50) && it > 0 -> SignalQuality.EXCELLENT  // Excellent signal.
                        (it > 50) && (it <= 150) -> SignalQuality.GOOD    // Good signal.
                        (it > 150) && (it <= 300) -> SignalQuality.AVERAGE // Average signal.
                        (it > 300) -> SignalQuality.POOR                  // Poor signal.
                        else -> null
                    }
                }

                // The last model argument is true only for the entry whose clientId matches the
                // local participant's id, and the role routing is the same in both branches.
                if (StreamScreenViewModel.selfParticipantDetails.participantId == participantDataModel.clientId) {
                    // Role "AGENT" goes to the customer list and "VIEWER" goes to the technician
                    // list. A participant with any other role is left out of both lists.
                    if (participantDataModel.role == "AGENT") {
                        customerList.add(
                            NetworkStatsModel(
                                participantDataModel.clientName,
                                signalQuality,
                                participantDataModel.lastMinuteLatency,
                                participantDataModel.lastMinuteDownloadRate,
                                participantDataModel.lastMinuteUploadRate,
                                true
                            )
                        )
                    } else if (participantDataModel.role == "VIEWER") {
                        techniciansList.add(
                            NetworkStatsModel(
                                participantDataModel.clientName,
                                signalQuality,
                                participantDataModel.lastMinuteLatency,
                                participantDataModel.lastMinuteDownloadRate,
                                participantDataModel.lastMinuteUploadRate,
                                true
                            )
                        )
                    }
                } else {
                    if (participantDataModel.role == "AGENT") {
                        customerList.add(
                            NetworkStatsModel(
                                participantDataModel.clientName,
                                signalQuality,
                                participantDataModel.lastMinuteLatency,
                                participantDataModel.lastMinuteDownloadRate,
                                participantDataModel.lastMinuteUploadRate,
                                false
                            )
                        )
                    } else if (participantDataModel.role == "VIEWER") {
                        techniciansList.add(
                            NetworkStatsModel(
                                participantDataModel.clientName,
                                signalQuality,
                                participantDataModel.lastMinuteLatency,
                                participantDataModel.lastMinuteDownloadRate,
                                participantDataModel.lastMinuteUploadRate,
                                false
                            )
                        )
                    }
                }
            }

            // Updates headers and submits classified lists to respective adapters.
            if (customerList.isEmpty()) {
                viewDataBinding.customerHeader.visibility = View.GONE
            } else {
                viewDataBinding.customerHeader.visibility = View.VISIBLE
                // A single customer uses the header string without a count. Two or more use the
                // formatted string with the size, for example "3".
                if (customerList.size == 1) {
                    viewDataBinding.customerHeader.text =
                        getString(R.string.remote_support_session_network_statistics_Customer)
                } else {
                    viewDataBinding.customerHeader.text =
                        getString(
                            R.string.remote_support_session_network_statistics_Customer_android,
                            customerList.size.toString()
                        )
                }
            }

            if (techniciansList.isEmpty()) {
                viewDataBinding.technicianHeader.visibility = View.GONE
            } else {
                viewDataBinding.technicianHeader.visibility = View.VISIBLE
                // The technician header always uses the count-formatted string, even when the list
                // has only one entry.
                viewDataBinding.technicianHeader.text =
                    getString(
                        R.string.remote_support_session_network_statistics_Technician,
                        techniciansList.size.toString()
                    )
            }

            // Each adapter receives the newly built list whole, so its rows reflect only the
            // latest response.
            customerListAdapter?.updateListItems(customerList)

            techniciansListAdapter?.updateListItems(techniciansList)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The fetch loop is also cancelled on dismiss, so polling stops when the sheet is closed
        // as well as when the fragment stops.
        nerdStatsFetchHandler.removeCallbacks(nerdStatusFetchScheduler)
    }

}
