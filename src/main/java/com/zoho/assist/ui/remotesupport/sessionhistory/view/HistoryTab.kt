/*
 * Shows past sessions in a pull-to-refresh list and lets the user star or unstar an agent, open a
 * session's notes, or start a new remote support session from a row. onViewCreated wires the
 * adapter's click callbacks and the LiveData observers, then requests the list. Each request
 * returns its own LiveData, observed for the view's lifecycle, and its loading, success and error
 * states drive the adapter, the swipe spinner, toasts and the progress dialog. Favourite changes
 * are applied to rows by agent email as soon as loading starts, then confirmed or reversed through
 * two LiveData fields on the activity-scoped view model.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.HistoryTabBinding
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.sessionhistory.Favourite
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.remotesupport.sessionhistory.adapter.HistoryListingAdapter
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel
import com.zoho.assist.ui.streaming.streaming.view.StreamScreenArgs
import com.zoho.assist.utils.getProgressDialog
import com.zoho.assist.utils.handleError
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState.ResponseError
import com.zoho.base.ResponseState.ResponseLoading
import com.zoho.base.ResponseState.ResponseSuccess

/**
 * Fragment for displaying session history in a tabbed view.
 * Shows a list of past sessions with options to mark as favorite or connect again.
 */
class HistoryTab : BaseLifeCycleFragment<HistoryTabBinding, SessionHistoryListingViewModel>() {

    var progressDialog : Dialog? = null

    /**
     * Cleared by the first loading emission of any list request, so only that first load hands
     * state 0 to the adapter; later reloads from pull-to-refresh or reconnection leave the
     * adapter's current state alone while they run.
     */
    var isFirstTimeLoad = true
    override val viewModelClass: Class<SessionHistoryListingViewModel>
        get() = SessionHistoryListingViewModel::class.java

    /**
     * Held by the fragment rather than the view, so the adapter and its listItems outlive a
     * destroyed view; setUpClickListeners reassigns its callbacks each time a new view is created.
     */
    private val historyAdapter by lazy { HistoryListingAdapter(requireActivity().application) }

    // Shared with the hosting activity when available
    override val viewModel: SessionHistoryListingViewModel by lazy {
        // Scoping to the activity lets every fragment of that activity share one instance,
        // including its favourite LiveData fields and connectedSessionLiveData; without an
        // attached activity the base class's own view model is used.
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        } ?: super.viewModel
    }

    override val layoutId get() = R.layout.history_tab

    override val bindingVariable get() = 30

    /**
     * Called immediately after onCreateView() has returned.
     * Initializes the RecyclerView with session history data and sets up click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpClickListeners()
        setUpObservers()
        hitHistoryListAPI()
        // Built after the first list request has been started; only the start-session flow shows
        // it, and it is dismissed there or when the view is destroyed.
        progressDialog = getProgressDialog(
            requireContext(),
            getString(R.string.app_session_starting_session)
        )
        // The listener checks the network itself, so an offline pull shows a snackbar and keeps
        // the current list, whereas an offline call straight into hitHistoryListAPI switches the
        // adapter to state 2.
        viewDataBinding.swipeContainer.setOnRefreshListener {
            if (requireContext().isNetAvailable())
                hitHistoryListAPI()
            else {
                viewDataBinding.root.showSnackBar(
                    R.string.app_common_error_networkDisconnected,
                    getString(R.string.app_common_ok)
                )
                // No request was started, so nothing else would stop the spinner.
                viewDataBinding.swipeContainer.isRefreshing = false
            }
        }
        viewDataBinding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
    }

    override fun onDestroyView() {
        // Dismissed before super so the dialog does not stay on screen after the view, and the
        // observers that would dismiss it, are gone.
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    private fun setUpObservers() {
        // Observer for unfavorited emails to update adapter state
        viewModel.unFavouritedEmailLiveData.observe(viewLifecycleOwner) {
            updateHistoryFavouriteStatus(it, false, false)
        }

        // Observer for favorited emails to update adapter state
        viewModel.favouritedEmailLiveData.observe(viewLifecycleOwner) {
            updateHistoryFavouriteStatus(it?.emails, true, false)
        }

        // Only a true value triggers a reload; false and null are ignored. Because the LiveData
        // lives in the companion, any code posting true reloads every HistoryTab whose view is
        // currently observing.
        networkChangeLiveData.observe(viewLifecycleOwner) { isConnected ->
            if (isConnected != null && isConnected) {
                hitHistoryListAPI()
            }
        }
    }

    /**
     * Sets up click listeners for favorite icon, connect row and notes icon with error handling.
     */
    private fun setUpClickListeners() {
        historyAdapter.favouriteIconClickListener = {
            if (requireContext().isNetAvailable()) {
                    // isProcessing is set by the loading update below and cleared by the favourite
                    // observers, so taps on a row are ignored while its request is in flight.
                    if (it.isProcessing != true) {
                        // A null agent email becomes an empty string, which is then sent to the
                        // view model and used to match rows.
                        val agentEmail = it.agentEmail ?: ""
                        val isFavouriteEmail = it.favourite

                        // The current flag picks the action: a starred row is removed, while an
                        // unstarred or null-flag row is added.
                        if (isFavouriteEmail == true) {
                            val responseStateLiveData = viewModel.removeFromFavourites(agentEmail)
                            responseStateLiveData.observe(viewLifecycleOwner) { responseState ->
                                when (responseState) {
                                    is ResponseLoading -> {
                                        // Updates the row before the server answers: it is shown
                                        // unstarred and marked as processing until the success or
                                        // error branch posts its final state.
                                        updateHistoryFavouriteStatus(
                                            agentEmail,
                                            favouriteStatus = false,
                                            isLoading = true
                                        )
                                    }

                                    is ResponseSuccess -> {
                                        viewModel.unFavouritedEmailLiveData.postValue(agentEmail)
                                    }

                                    is ResponseError -> {
                                        // handleError receives the fallback block; when that block
                                        // runs it shows a toast and posts a Favourite back to
                                        // favouritedEmailLiveData so the row is starred again.
                                        handleError(responseState.throwable, activity) {
                                            Toast.makeText(
                                                requireActivity(),
                                                getString(R.string.app_session_error_failed_remove_favorites),
                                                Toast.LENGTH_LONG
                                            ).show()
                                            viewModel.favouritedEmailLiveData.postValue(
                                                Favourite(
                                                    agentEmail,
                                                    "needed",
                                                    null,
                                                    null
                                                )
                                            )
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        } else {
                            // Same pattern as the removal path with the roles of the two LiveData
                            // fields swapped.
                            val responseStateLiveData = viewModel.addToFavourites(agentEmail)
                            responseStateLiveData.observe(viewLifecycleOwner) { responseState ->
                                when (responseState) {
                                    is ResponseLoading -> {
                                        updateHistoryFavouriteStatus(
                                            agentEmail,
                                            favouriteStatus = true,
                                            isLoading = true
                                        )
                                    }

                                    is ResponseSuccess -> {
                                        // The server's favourites list is searched for the entry
                                        // whose emails equals the tapped agent, and only that
                                        // entry is posted; the observer then stars every row for
                                        // that agent.
                                        responseState.data.representation
                                            ?.firstOrNull { it.emails == agentEmail }
                                            ?.let { viewModel.favouritedEmailLiveData.postValue(it) }
                                    }

                                    is ResponseError -> {
                                        handleError(responseState.throwable, activity) {
                                            Toast.makeText(
                                                requireActivity(),
                                                getString(R.string.app_session_error_failed_add_favorites),
                                                Toast.LENGTH_LONG
                                            ).show()
                                            // Posting the email to unFavouritedEmailLiveData
                                            // unstars the row that was starred at loading time.
                                            viewModel.unFavouritedEmailLiveData.postValue(agentEmail)
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
            }else
                viewDataBinding.root.showSnackBar(
                    R.string.app_common_error_networkDisconnected,
                    getString(R.string.app_common_ok)
                )
        }
        // A row with no session type defaults to "rs", and connecting from a row always passes
        // isURS as false.
        historyAdapter.rowConnectClickListener = {
            val agentEmail = it.agentEmail ?: ""
            val sessionType = it.sessionType ?: "rs"
            hitStartSessionAPI(agentEmail, sessionType, false, from = "HistoryTab")
        }

        // Notes open only when the row has a tsid and the fragment is still attached to an
        // activity; the screen is opened through the application singleton using the activity's
        // fragment manager.
        historyAdapter.notesIconClickListener = {
            it.tsid?.let { it1 ->
                activity?.supportFragmentManager?.let { it2 ->
                    (AssistApplication.assistApplicationContext as AssistApplication).openNotesFragment(
                        it2, false,
                        sessionId = it1,
                        from = "HISTORY_ROW_ITEM"
                    )
                }
            }
        }

    }

    /**
     * Updates the favorite status of a history item in the adapter.
     *
     * @param emailId The email of the agent whose session is being updated
     * @param favouriteStatus The new favorite status to set
     * @param isLoading Whether the item is being processed
     */
    fun updateHistoryFavouriteStatus(
        emailId: String?,
        favouriteStatus: Boolean,
        isLoading: Boolean
    ) {
        // Every item with an equal agentEmail is updated, so several past sessions with the same
        // agent change together; a null emailId matches only items whose agentEmail is also null.
        // Each match gets its own notifyItemChanged call.
        historyAdapter.listItems.forEach {
            if (it.agentEmail == emailId) {
                val index = historyAdapter.listItems.indexOf(it)
                historyAdapter.listItems[index].favourite = favouriteStatus
                historyAdapter.listItems[index].isProcessing = isLoading
                historyAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Fetches the history list from the server and updates the UI.
     * Observes response states and handles loading, success, and error cases.
     */
    private fun hitHistoryListAPI() {
        if (requireContext().isNetAvailable()) {
            // getHistoryList is called on every invocation and returns a new LiveData, and each
            // one gets an observer tied to the current view's lifecycle.
            val responseStateLiveData = viewModel.getHistoryList()
            responseStateLiveData.observe(viewLifecycleOwner) { responseState ->
                when (responseState) {
                    is ResponseLoading -> {
                        if (isFirstTimeLoad) {
                            historyAdapter.setResponseState(0)
                            isFirstTimeLoad = false
                        }
                    }

                    is ResponseSuccess -> {
                        // A success with no representation leaves the adapter as it was, but still
                        // stops the spinner.
                        responseState.data.representation?.let {
                            historyAdapter.setResponseState(
                                1,
                                it
                            )
                        }
                        viewDataBinding.swipeContainer.isRefreshing = false
                    }

                    is ResponseError -> {
                        // Only the block passed to handleError switches the adapter to state 2 and
                        // stops the spinner.
                        handleError(responseState.throwable, activity) {
                            historyAdapter.setResponseState(2)
                            viewDataBinding.swipeContainer.isRefreshing = false
                        }
                    }

                    else -> {}
                }
            }
        } else {
            // With no network the request is skipped and the adapter is switched to state 2
            // directly.
            historyAdapter.setResponseState(2)
            viewDataBinding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Sets up the RecyclerView with adapter and layout manager.
     * Also adds a divider between list items.
     */
    private fun setUpRecyclerView() {
        viewDataBinding.historyRecyclerview.adapter = historyAdapter
        viewDataBinding.historyRecyclerview.layoutManager = LinearLayoutManager(activity)
        // The decoration is added to the new RecyclerView each time the view is created.
        val separatorDecoration = SeparatorDecoration(context, Color.LTGRAY,1f,16f,16f)
        viewDataBinding.historyRecyclerview.addItemDecoration(separatorDecoration)
    }

    /**
     * Starts a new remote session with the specified customer's email.
     * Shows progress dialog and handles success/error cases.
     *
     * @param customerEmail Email of the customer to connect with
     * @param sessionType Type of the session; only remote support sessions are started
     */
    private fun hitStartSessionAPI(
        customerEmail: String,
        sessionType: String,
        isURS: Boolean = false, from: String,
    ) {
        if (requireContext().isNetAvailable()) {
            // Both the short code and the display label are accepted, yet "rs" is always sent to
            // the view model; any other type only gets a toast.
            if (sessionType == "rs" || sessionType == "Remote Support") {
                val responseStateLiveData = viewModel.startNewSessionWithEmailId(
                    customerEmail, "rs", isURS = isURS
                )
                responseStateLiveData.observe(viewLifecycleOwner) { responseState ->
                    when (responseState) {
                        is ResponseLoading -> {
                            // The dialog is built in onViewCreated, so it exists once the view has
                            // been created; the safe call skips showing it if it is null.
                            progressDialog?.show()
                        }
                        is ResponseSuccess -> {
                            // The dialog is dismissed before the response is read, so a success
                            // without a sessionId closes it without launching anything.
                            progressDialog?.dismiss()
                            val sessionId = responseState.data.representation?.sessionId
                            val authKey = responseState.data.representation?.authKey
                            val authType = responseState.data.representation?.authType
                            if (sessionId != null) {
                                activity?.let {
                                    // Launches the streaming screen as a remote support session
                                    // already invited by this user, with identity taken from
                                    // IamUtils and plan details from BaseViewModel.userDetails.
                                    // The src value follows isURS: "android_tech_urs" when it is
                                    // true, otherwise "android_tech_rs".
                                    StreamScreenArgs(
                                        userName = IamUtils.getUserName(requireContext()),
                                        userEmail = IamUtils.getUserEmail(requireContext()),
                                        sessionKey = sessionId,
                                        sessionType = ConnectionMode.REMOTE_SUPPORT,
                                        alreadyInvited = true,
                                        authKey = authKey,
                                        authType = authType,
                                        preferredDepartmentId = viewModel.preferredDepartmentId,
                                        technicianScreenName = BaseViewModel.userDetails?.representation?.screenName,
                                        src = if (isURS) "android_tech_urs" else "android_tech_rs",
                                        subscriptionType = BaseViewModel.userDetails?.representation?.license?.licenseType
                                    ).launch(it)

                                    // Posted only after the launch, so the activity-scoped view
                                    // model learns which session was started from this list.
                                    viewModel.connectedSessionLiveData.postValue(sessionId)
                                }
                            }
                        }

                        is ResponseError -> {
                            // The dialog is dismissed only inside the handleError block.
                            handleError(responseState.throwable, activity) {
                                progressDialog?.dismiss()
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.app_session_cant_start_session),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.app_common_error_demo_unavailable),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            viewDataBinding.root.showSnackBar(
                R.string.app_common_error_networkDisconnected,
                getString(R.string.app_common_ok)
            )
            // Reset here as well because a session start can follow a pull-to-refresh that left
            // the spinner running.
            viewDataBinding.swipeContainer.isRefreshing = false
        }
    }

    companion object {
        fun newInstance() = HistoryTab()

        /**
         * Companion state shared by every HistoryTab instance, which makes it the single place to
         * report connectivity changes; instances subscribe in setUpObservers.
         */
        var networkChangeLiveData : MutableLiveData<Boolean?> = MutableLiveData()
    }
}
