/*
 * Shows the user's favourite contacts in a swipe-to-refresh list, and from each row the user can
 * remove the favourite or start a remote-support session. The view model is taken from the
 * activity, so favourite and unfavourite events posted on it reach this tab through LiveData
 * observers. Removed entries are kept in recentlyRemovedItems, so a later favourite event whose
 * date is "needed" can restore the full entry. onViewCreated wires the list, listeners and
 * observers, then requests the list. Swipe-to-refresh and a true value on the companion
 * networkChangeLiveData both request it again.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.asissttechnician.ConnectionMode
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.FavouriteTabBinding
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.sessionhistory.Favourite
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.remotesupport.sessionhistory.adapter.FavouriteListingAdapter
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel
import com.zoho.assist.ui.streaming.streaming.view.StreamScreenArgs
import com.zoho.assist.utils.getProgressDialog
import com.zoho.assist.utils.handleError
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState

class FavouriteTab : BaseLifeCycleFragment<FavouriteTabBinding, SessionHistoryListingViewModel>() {

    companion object {

        /**
         * Lives in the companion object, so one instance is shared by every FavouriteTab; each tab
         * with a live view reloads its list when this LiveData receives true.
         */
        var networkChangeLiveData = MutableLiveData<Boolean>()
        fun newInstance(): FavouriteTab = FavouriteTab()
    }

    /**
     * Created in onViewCreated and shown only while a session start is loading; it is dismissed in
     * onDestroyView.
     */
    var progressDialog: Dialog? = null

    override val viewModelClass = SessionHistoryListingViewModel::class.java

    /**
     * Only the first Loading response calls setResponseState(0), so later refreshes keep the
     * current rows on screen while the swipe indicator spins.
     */
    var isFirstTimeLoad = true

    /**
     * Holds entries taken out by removeFromFavouritesList; an entry leaves this list only when a
     * "needed" favourite event with the same emails reuses it.
     */
    var recentlyRemovedItems = arrayListOf<Favourite>()

    /**
     * Lazy and built from requireActivity(), so it must first be accessed while attached;
     * setUpRecyclerView is the first caller.
     */
    private val favouriteAdapter by lazy { FavouriteListingAdapter(requireActivity().application) }

    /**
     * Scoped to the activity when there is one, so other fragments of the same activity share this
     * state; otherwise falls back to the base class view model.
     */
    override val viewModel: SessionHistoryListingViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
        setUpClickListeners()
        setUpObservers()
        // The first load runs before progressDialog is assigned, which is fine because the dialog
        // is only needed once a row's connect action is used.
        hitFavouriteListAPI()
        progressDialog = getProgressDialog(requireContext(), getString(R.string.app_session_starting_session))
        viewDataBinding.swipeContainer.setOnRefreshListener {

            // When offline no request is made, so the refresh indicator has to be stopped here or
            // it would keep spinning.
            if (requireContext().isNetAvailable()) {
                hitFavouriteListAPI()
            } else {
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
                viewDataBinding.swipeContainer.isRefreshing = false
            }
        }

        viewDataBinding.swipeContainer.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    /**
     * Dismissing before the view goes away keeps a showing dialog from outliving the fragment's
     * window.
     */
    override fun onDestroyView() {
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    private fun setUpObservers() {

        // Each favourite event appends one row at the end of the adapter's list.
        viewModel.favouritedEmailLiveData.observe(viewLifecycleOwner) { email ->
            email?.let {
                var item = it
                // when the date is "needed", reuse the matching recently removed entry

                if (it.date.equals("needed")){
                    for (favourite in recentlyRemovedItems) {
                        // Only the first match is reused, and the break also stops the loop right
                        // after removing from the list it is iterating, which would otherwise fail
                        // on the next step.
                        if(favourite.emails.equals(it.emails)){
                            item = favourite
                            recentlyRemovedItems.remove(favourite)
                            break
                        }
                    }
                }

                favouriteAdapter.listItems.add(item)
                // A size of 1 means the list was empty before this add, so the whole adapter is
                // refreshed instead of one insertion being announced.
                if (favouriteAdapter.listItems.size == 1) {
                    favouriteAdapter.notifyDataSetChanged()
                } else {
                    favouriteAdapter.notifyItemInserted(favouriteAdapter.listItems.size - 1)
                }
            }
        }

        viewModel.unFavouritedEmailLiveData.observe(viewLifecycleOwner) { email ->
            removeFromFavouritesList(email)
        }

        // Null and false are ignored; only true triggers a reload.
        networkChangeLiveData.observe(viewLifecycleOwner) {
            if (it != null && it) {
                hitFavouriteListAPI()
            }
        }
    }

    /**
     * Loops over a copy so that removing from the live list does not disturb the iteration, and it
     * removes every entry whose emails equal emailId, not just the first; a null emailId matches
     * entries with null emails.
     */
    fun removeFromFavouritesList(emailId: String?) {
        val copyOfFavouritesList = arrayListOf<Favourite>()
        copyOfFavouritesList.addAll(favouriteAdapter.listItems)
        if (copyOfFavouritesList.isNotEmpty())
            copyOfFavouritesList.forEach {
                if (it.emails.equals(emailId)) {
                    // The index is looked up in the live list each time, so it stays right after
                    // earlier removals: with [a, b, a2] where a and a2 match, a goes at index 0
                    // and then a2 at index 1.
                    val index = favouriteAdapter.listItems.indexOf(it)
                    favouriteAdapter.listItems.remove(it)
                    recentlyRemovedItems.add(it)
                    favouriteAdapter.notifyItemRemoved(index)
                }
            }
    }

    private fun setUpClickListeners() {

        favouriteAdapter.favouriteIconClickListener = { favourites ->
            if (requireContext().isNetAvailable()) {
                // Only rows already marked favourite act here; tapping a non-favourite icon does
                // nothing in this listener.
                if (favourites.isFavourite == true) {
                    val position = favouriteAdapter.listItems.indexOf(favourites)
                    // A null emails value is sent as an empty string.
                    viewModel.removeFromFavourites(favourites.emails ?: "").observe(viewLifecycleOwner) { response ->
                        response?.let {
                            when (response) {
                                is ResponseState.ResponseLoading -> {
                                    // The icon is cleared at once while the request runs; the
                                    // error branch sets it back to true, and success posts the
                                    // email so the unfavourite observer removes the row.
                                    favouriteAdapter.listItems[position].isFavourite = false
                                    favouriteAdapter.notifyItemChanged(position)
                                }
                                is ResponseState.ResponseSuccess -> {
                                    viewModel.unFavouritedEmailLiveData.postValue(favourites.emails)
                                }
                                is ResponseState.ResponseError -> {
                                    response.throwable.handleError(this.activity) {
                                        context?.let {
                                            Toast.makeText(it, getString(R.string.app_session_error_failed_remove_favorites), Toast.LENGTH_LONG).show()
                                        }
                                        favouriteAdapter.listItems[position].isFavourite = true
                                        favouriteAdapter.notifyItemChanged(position)
                                    }
                                }
                            }
                        }
                    }
                }
            } else viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
        }

        // Every row connect starts a session of type "rs" with the default isURS of false.
        favouriteAdapter.rowConnectClickListener = { favourite ->
            hitStartSessionAPI(favourite.emails ?: "", "rs", from = "FavouriteTab")
        }
    }

    private fun hitFavouriteListAPI() {
        // When offline, the error state is set straight away and no request is made.
        if (requireContext().isNetAvailable()) {
            viewModel.getFavouritesList().observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ResponseState.ResponseLoading -> {
                        if (isFirstTimeLoad) {
                            favouriteAdapter.setResponseState(0)
                            isFirstTimeLoad = false
                        }
                    }
                    is ResponseState.ResponseSuccess -> {
                        // A null representation leaves the adapter as it is, but the refresh
                        // indicator is still stopped.
                        response.data.representation?.let { representations ->
                            favouriteAdapter.setResponseState(1, representations)
                        }
                        viewDataBinding.swipeContainer.isRefreshing = false
                    }
                    is ResponseState.ResponseError -> {
                        favouriteAdapter.setResponseState(2)
                        viewDataBinding.swipeContainer.isRefreshing = false
                    }
                    else -> {
                    }
                }
            }
        } else {
            favouriteAdapter.setResponseState(2)
            viewDataBinding.swipeContainer.isRefreshing = false
        }
    }

    private fun setUpRecyclerView() {
        viewDataBinding.favouriteRecyclerview.adapter = favouriteAdapter
        viewDataBinding.favouriteRecyclerview.layoutManager = LinearLayoutManager(activity)
        viewDataBinding.favouriteRecyclerview.addItemDecoration(SeparatorDecoration(context, 0xFFCCCCCC.toInt(), 1f, 16f, 16f))
    }

    /**
     * Only the "rs" type starts a session; any other sessionType shows the demo-unavailable toast,
     * and isURS only chooses the src value given to the stream screen.
     */
    private fun hitStartSessionAPI(customerEmail: String, sessionType: String, isURS: Boolean = false, from : String ) {
        if (this.requireContext().isNetAvailable()) {
            when (sessionType) {
                "rs" -> {
                    viewModel.startNewSessionWithEmailId(customerEmail, sessionType, isURS).observe(viewLifecycleOwner) { response ->
                        response?.let {
                            when (response) {
                                is ResponseState.ResponseLoading -> progressDialog?.show()
                                is ResponseState.ResponseSuccess -> {
                                    progressDialog?.dismiss()
                                    val characteristics = response.data.representation?.sessionId
                                    val authKey = response.data.representation?.authKey
                                    val authType = response.data.representation?.authType

                                    // Without a sessionId the dialog is dismissed but no screen is
                                    // launched and nothing is posted.
                                    characteristics?.let { sessionId ->
                                        this.activity?.let {
                                            StreamScreenArgs(
                                                userName = IamUtils.getUserName(this.requireContext()),
                                                userEmail = IamUtils.getUserEmail(this.requireContext()),
                                                sessionKey = sessionId,
                                                sessionType = ConnectionMode.REMOTE_SUPPORT,
                                                alreadyInvited = true,
                                                authKey = authKey,
                                                authType = authType,
                                                preferredDepartmentId = viewModel.preferredDepartmentId,
                                                src = if (isURS) "android_tech_urs" else "android_tech_rs",
                                                technicianScreenName = BaseViewModel.userDetails?.representation?.screenName,
                                                subscriptionType = BaseViewModel.userDetails?.representation?.license?.licenseType).launch(it)
                                            // Posted after the stream screen launch so observers
                                            // of the shared view model learn which session was
                                            // connected.
                                            viewModel.connectedSessionLiveData.postValue(sessionId)
                                        }
                                    }
                                }
                                is ResponseState.ResponseError -> {
                                    // The dismissal and toast run inside the callback passed to
                                    // handleError, so they happen only when handleError calls that
                                    // callback.
                                    response.throwable.handleError(activity) {
                                        progressDialog?.dismiss()
                                        context?.let { Toast.makeText(it, R.string.app_session_cant_start_session, Toast.LENGTH_LONG).show() }
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    context?.let { Toast.makeText(it, R.string.app_common_error_demo_unavailable, Toast.LENGTH_LONG).show() }
                }
            }
        } else {
            viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
        }
    }

    override val bindingVariable: Int get() = 20

    override val layoutId: Int get() = R.layout.favourite_tab

}
