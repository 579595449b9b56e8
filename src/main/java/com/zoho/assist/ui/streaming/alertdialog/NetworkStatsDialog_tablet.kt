/*
 * Shows a tablet-sized dialog listing live network statistics for each session participant, split
 * into two lists. Each start logs an analytics event, sizes the window to three quarters of the
 * display width and begins a main-thread polling loop that asks the shared StreamScreenViewModel
 * to fetch stats. Stopping or dismissing the dialog cancels that loop. Fetched results arrive
 * through the view model's LiveData, where an observer maps each participant's latency to a
 * SignalQuality, sorts participants by role into the two adapters and updates the section headers.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.util.getDeviceResolution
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
import java.lang.ref.WeakReference

class NetworkStatsDialog_tablet : DialogFragment() {

    lateinit var binding: FragmentNetworkStatsDialogBinding

    var customerListAdapter: NetworkStatsListAdapter? = null
    var techniciansListAdapter: NetworkStatsListAdapter? = null

    val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java

    /**
     * The view model is scoped to the host activity, so this dialog shares the streaming screen's
     * instance; it is null if no activity is attached at first access, and lazy keeps that first
     * result.
     */
    val viewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) }
    }

    /**
     * Bound to the main looper, so the polling runnable and its view model calls run on the UI
     * thread.
     */
    private val nerdStatsFetchHandler: Handler = Handler(Looper.getMainLooper())

    // Refetches the network statistics every 10 seconds while the dialog is started.
    private var nerdStatusFetchScheduler: Runnable = object : Runnable {
        override fun run() {
            viewModel?.fetchNerdStats()
            // Reposting itself keeps the loop going until removeCallbacks in onStop or onDismiss
            // drops the pending post.
            nerdStatsFetchHandler.postDelayed(this, 10 * 1000L)
        }
    }

    companion object {
        /**
         * Held weakly so the companion object does not keep a dismissed dialog alive.
         */
        var networkStatsDialogTabletFragmentInstance: WeakReference<NetworkStatsDialog_tablet>? = null

        /**
         * Returns the instance still reachable through the weak reference, creating a new one only
         * when none is held, so repeated calls while one lives give the same object.
         */
        fun newInstance(): NetworkStatsDialog_tablet? {
            if (networkStatsDialogTabletFragmentInstance?.get() == null) {
                networkStatsDialogTabletFragmentInstance = WeakReference(NetworkStatsDialog_tablet())
            }
            return networkStatsDialogTabletFragmentInstance?.get()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature must be requested before content is set, which is why it is done right
        // after the base dialog is built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val data: HashMap<String, Any> = HashMap()
        data["timestamp"] = System.currentTimeMillis().toString()
        data["sessionKey"] = PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext).toString()
        data["fragmentType"] = "DialogFragment"
        JAnalyticsEventDetails.sendEvent_2_0("NETWORK_STATISTICS_OPENED-SessionOption", data, false)

        // Example: a display 1600 pixels wide gives a 1200 pixel wide dialog; with no context the
        // 1200 fallback gives 900. Height follows the content.
        val displayResolution = context?.getDeviceResolution()
        val width = displayResolution?.x ?: 1200
        dialog?.window?.setLayout(width * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)

        viewModel?.fetchNerdStats()
        // run() fetches and schedules the next fetch 10 seconds later, so the loop begins again on
        // every start.
        nerdStatusFetchScheduler.run()
    }

    /**
     * Repeats the width calculation so a rotation resizes the dialog to the new display width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val displayResolution = context?.getDeviceResolution()
        val width = displayResolution?.x ?: 1200
        dialog?.window?.setLayout(width * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_network_stats_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVariable returns false when the layout has no variable with that id, so failing here
        // exposes a layout and view model type mismatch.
        if (!binding.setVariable(BR.networkStatsViewModel, viewModel)) {
            throw RuntimeException("ViewModel variable not set. Check the types")
        }
        binding.executePendingBindings()
        binding.networkStatsCloseButton.visibility = View.VISIBLE
        // Adapters are created before the observer is attached, so a value the LiveData already
        // holds and delivers on observe has lists to fill.
        setupAdapter()
        setupClickListeners()
        setUpObserver()
    }

    private fun setupClickListeners() {
        binding.moreButton.setOnClickListener {
            startActivity(NetworkStatisticsMoreInfoActivity.openWebIntent(StreamApplication.assistApplicationContext))
        }
        binding.networkStatsCloseButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupAdapter() {
        customerListAdapter = NetworkStatsListAdapter(requireActivity().application)
        techniciansListAdapter = NetworkStatsListAdapter(requireActivity().application)
        binding.customerList.layoutManager = LinearLayoutManager(context)
        binding.technicianList.layoutManager = LinearLayoutManager(context)
        binding.customerList.adapter = customerListAdapter
        binding.technicianList.adapter = techniciansListAdapter
    }

    private fun setUpObserver() {
        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel?.nerdStatsResponseLiveData?.observe(viewLifecycleOwner) { nerdResponse ->
            val customers = ArrayList<NetworkStatsModel>()
            val technicians = ArrayList<NetworkStatsModel>()
            nerdResponse.participants?.forEach {
                // Latency in milliseconds mapped to a signal quality; no quality without a latency value.
                val latency = it.lastMinuteLatency?.toInt()
                // Examples: 40 ms gives EXCELLENT, 150 gives GOOD, 300 gives AVERAGE and 301 gives
                // POOR, while 0 or a negative value falls to else and gets no quality.
                val qualityOfService: SignalQuality? = when {
                    latency == null -> {
                        null
                    }
                    (latency > 0) && (latency <= 50) -> {
                        SignalQuality.EXCELLENT
                    }
                    (latency > 50) && (latency <= 150) -> {
                        SignalQuality.GOOD
                    }
                    (latency > 150) && (latency <= 300) -> {
                        SignalQuality.AVERAGE
                    }
                    (latency > 300) -> {
                        SignalQuality.POOR
                    }
                    else -> {
                        null
                    }
                }
                // Flags the entry for the local user by matching its clientId against this
                // client's own participant id.
                val participant = StreamScreenViewModel.selfParticipantDetails.participantId == it.clientId

                // AGENT entries fill the customer list and VIEWER entries the technician list; any
                // other role is left out of both.
                if (it?.role == "AGENT") {
                    customers.add(NetworkStatsModel(it.clientName, qualityOfService, it.lastMinuteLatency, it.lastMinuteDownloadRate, it.lastMinuteUploadRate, participant))
                } else if (it?.role == "VIEWER") {
                    technicians.add(NetworkStatsModel(it.clientName, qualityOfService, it.lastMinuteLatency, it.lastMinuteDownloadRate, it.lastMinuteUploadRate, participant))
                }
            }

            if (customers.isEmpty()) {
                binding.customerHeader.visibility = View.GONE
            } else {
                binding.customerHeader.visibility = View.VISIBLE
                // A single customer uses a heading without a count, two or more pass the count
                // into the format string, while the technician header always shows its count.
                if (customers.size == 1) {
                    binding.customerHeader.text = getString(R.string.remote_support_session_network_statistics_Customer)
                } else {
                    binding.customerHeader.text = getString(R.string.remote_support_session_network_statistics_Customer_android, customers.size.toString())
                }
            }

            if (technicians.isEmpty()) {
                binding.technicianHeader.visibility = View.GONE
            } else {
                binding.technicianHeader.visibility = View.VISIBLE
                binding.technicianHeader.text = getString(R.string.remote_support_session_network_statistics_Technician, technicians.size.toString())
            }

            // Both lists are rebuilt from scratch on every response, so participants who have left
            // vanish at the next fetch.
            customerListAdapter?.updateListItems(customers)
            techniciansListAdapter?.updateListItems(technicians)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending refetch so polling pauses while the dialog is not started; onStart
        // resumes it.
        nerdStatsFetchHandler.removeCallbacks(nerdStatusFetchScheduler)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal cancels the pending refetch too, so no fetch stays queued for a closed dialog.
        nerdStatsFetchHandler.removeCallbacks(nerdStatusFetchScheduler)
    }
}
