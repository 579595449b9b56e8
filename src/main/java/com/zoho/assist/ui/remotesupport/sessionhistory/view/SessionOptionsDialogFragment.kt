/*
 * Shows a bottom sheet of actions for one session from the history list and reports the outcome
 * through three LiveData fields. newInstance stores the session as a Parcelable argument, and
 * onViewCreated reads it back and picks the option list for the adapter from the session status. A
 * tapped option is routed by its title. Edit posts at once, while cancel, end and delete first ask
 * for confirmation in an AlertDialog and then observe LiveData returned by the ViewModel. Each of
 * those observers dismisses the sheet on the loading state and removes itself on success or error.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.asissttechnician.util.logError
import com.zoho.asissttechnician.util.logInfo
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.SessionOptionsDialogBinding
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.sessionhistory.SessionFromList
import com.zoho.assist.ui.remotesupport.sessionhistory.adapter.SessionOptionsListingAdapter
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsViewModel
import com.zoho.base.BaseModel
import com.zoho.base.BottomSheetDialogBaseFragment
import com.zoho.base.ResponseState

/**
 * The overrides below supply the layout, binding variable and ViewModel class that the generic
 * base class declares.
 */
class SessionOptionsDialogFragment :
    BottomSheetDialogBaseFragment<SessionOptionsDialogBinding, SessionOptionsViewModel>() {

    companion object {
        /**
         * Build the sheet through this method and not the bare constructor, because onViewCreated
         * casts the argument stored here to a non-null SessionFromList, and that cast throws when
         * the argument is absent.
         */
        fun newInstance(selectedSession: SessionFromList): SessionOptionsDialogFragment {
            val fragment = SessionOptionsDialogFragment()
            val args = Bundle().apply {
                putParcelable(SELECTED_SESSION, selectedSession)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Shared key between newInstance, which writes the argument, and onViewCreated, which
         * reads it.
         */
        private const val SELECTED_SESSION = "selected_session"
    }

    /**
     * Assigned in onViewCreated, and the click handlers and dialog callbacks all read it, so none
     * of them may run before that point.
     */
    private lateinit var selectedSession: SessionFromList
    override val viewModelClass: Class<SessionOptionsViewModel> = SessionOptionsViewModel::class.java
    override var shouldMatchParentHeight: Boolean = false
    /**
     * Receives the session when the scheduled-session delete succeeds and null when that request
     * returns an error.
     */
    var cancelSessionLiveData = MutableLiveData<SessionFromList?>()
    /**
     * Created on first access, which is setUpRecyclerView in onViewCreated, once the fragment is
     * attached and requireActivity can succeed.
     */
    val adapter: SessionOptionsListingAdapter by lazy { SessionOptionsListingAdapter(requireActivity().application) }

    /**
     * Posted with the session just before the sheet dismisses when Edit is chosen; no editing is
     * done in this class.
     */
    var editSessionLiveData = MutableLiveData<SessionFromList?>()
    /**
     * Posted with the session when either the end request or the delete request succeeds; errors
     * post nothing here and only show a toast.
     */
    var endSessionLiveData = MutableLiveData<SessionFromList?>()


    override val bindingVariable: Int get() {
        return 53
    }

    override val layoutId: Int get() {
        return R.layout.session_options_dialog
    }

    /**
     * Taken from a provider keyed on the host activity when one is attached, falling back to the
     * base class's instance otherwise.
     */
    override val viewModel: SessionOptionsViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These titles also act as keys, because the click listener below compares them with the
        // same string resources, so the three labels must stay distinct.
        val editItem = SessionListingOptionsItem(R.drawable.ic_edit, getString(R.string.app_common_edit))
        val cancelItem = SessionListingOptionsItem(R.drawable.ic_delete, getString(R.string.app_common_cancel))
        val endSessionItem = SessionListingOptionsItem(R.drawable.ic_stop, getString(R.string.app_session_endSession))
        val listOfIncomingOptions = arrayListOf<SessionListingOptionsItem>(editItem, cancelItem)
        val listOfOngoingOptions = arrayListOf<SessionListingOptionsItem>(endSessionItem)

        // The adapter is attached first, and setListItems then fills it with whichever list the
        // status selects.
        setUpRecyclerView()
        selectedSession = arguments?.getParcelable<Parcelable>(SELECTED_SESSION) as SessionFromList
        // Sessions yet to start or without a status can be edited or cancelled; others can only be ended
        if(selectedSession.session_status == SessionTab.YET_TO_START)
            adapter.setListItems(listOfIncomingOptions)
        else if(selectedSession.session_status != null)
            adapter.setListItems(listOfOngoingOptions)
        else
            adapter.setListItems(listOfIncomingOptions)

        // A title that matches none of the three strings does nothing. Without a network every
        // action is blocked, and a snackbar appears while the sheet stays open.
        adapter.optionsClickListener = {
            if (requireContext().isNetAvailable()) {
                if (it.imageTitle == getString(R.string.app_common_edit))
                    editClicked(selectedSession)
                else if (it.imageTitle == getString(R.string.app_common_cancel))
                    // A session whose schedule_id is null is passed on as an empty string.
                    cancelClicked(selectedSession.schedule_id ?: "")
                else if (it.imageTitle == getString(R.string.app_session_endSession))
                    endSessionClicked()
            } else {
                viewDataBinding.root.showSnackBar(R.string.app_common_error_networkDisconnected, getString(R.string.app_common_ok))
            }
        }
    }

    /**
     * Does nothing when session_id is null. An ONGOING session gets the end confirmation, and any
     * other status gets the delete confirmation instead. Both branches report success through
     * endSessionLiveData.
     */
    private fun endSessionClicked() {
        var alertDialog: AlertDialog?=null
        selectedSession.session_id?.let{ selectedSessionIdentity->
            if (selectedSession.session_status == SessionTab.ONGOING) {
                activity?.let {
                    val builder = AlertDialog.Builder(it)
                    builder.setMessage(R.string.app_session_ensuring_end_alert)
                        .setPositiveButton(R.string.app_common_yes
                        ) { dialogInterface, i ->
                            val owner = requireActivity()
                            // The activity is the lifecycle owner because the loading branch
                            // dismisses this sheet, and an observer bound to the fragment would
                            // stop before the success or error state arrived.
                            val endLiveData = viewModel.endSession(selectedSessionIdentity)
                            // Only success and error remove the observer, so after loading it
                            // stays registered until one of them arrives, and no later value
                            // re-triggers it.
                            endLiveData.observe(owner) {
                                it?.let {
                                    when (it) {
                                        is ResponseState.ResponseLoading -> {
                                            Toast.makeText(
                                                requireActivity(), requireActivity().resources.getString(
                                                    R.string.app_session_ending_session
                                                ), Toast.LENGTH_LONG
                                            ).show()
                                            dismiss()
                                        }
                                        is ResponseState.ResponseSuccess -> {
                                            // postValue delivers on the main thread later, so
                                            // observers see the session after this callback
                                            // returns.
                                            endSessionLiveData.postValue(selectedSession)
                                            endLiveData.removeObservers(owner)
                                        }
                                        is ResponseState.ResponseError -> {
                                            // Uses the application context, which stays valid
                                            // after the earlier dismiss has detached this
                                            // fragment.
                                            Toast.makeText(
                                                AssistApplication.assistApplicationContext,
                                                AssistApplication.assistApplicationContext.resources.getString(R.string.app_common_error_error_occurred),
                                                Toast.LENGTH_LONG
                                            ).show()
                                            endLiveData.removeObservers(owner)

                                        }
                                    }
                                }

                            }
                        }
                        .setNegativeButton(R.string.app_common_no
                        ) { dialogInterface, i ->
                            dismiss()
                        }
                    alertDialog = builder.create()
                }
                // The button colours are set in a show listener because AlertDialog's getButton
                // yields the buttons only once the dialog is showing.
                alertDialog?.let{
                    alertDialog!!.setOnShowListener {
                        alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        alertDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
                }
                // alertDialog stays null when no activity is attached, so in that case no dialog
                // appears.
                alertDialog?.show()
            }else{
                activity?.let { activityContext ->
                    val builder: AlertDialog.Builder = AlertDialog.Builder(activityContext)
                    // Unlike the end dialog, this one cannot be closed with back or an outside
                    // tap, only with Yes or No.
                    builder.setCancelable(false)
                    builder.setMessage(R.string.app_session_ensuring_delete_alert)
                        .setPositiveButton(R.string.app_common_yes
                        ) { dialogInterface, i ->
                            val owner = requireActivity()
                            val deleteLiveData = viewModel.deleteSession(selectedSessionIdentity)
                            deleteLiveData.observe(owner) {
                                it?.let {
                                    when (it) {
                                        is ResponseState.ResponseLoading -> {
                                            Toast.makeText(
                                                requireActivity(), requireActivity().resources.getString(
                                                    R.string.app_session_deleting_session
                                                ), Toast.LENGTH_LONG
                                            ).show()
                                            dismiss()
                                        }
                                        is ResponseState.ResponseSuccess -> {
                                            // A successful delete also posts to
                                            // endSessionLiveData, so its observers cannot tell an
                                            // ended session from a deleted one by this field.
                                            endSessionLiveData.postValue(selectedSession)
                                            deleteLiveData.removeObservers(owner)
                                        }
                                        is ResponseState.ResponseError -> {
                                            Toast.makeText(
                                                AssistApplication.assistApplicationContext,
                                                AssistApplication.assistApplicationContext.resources.getString(R.string.app_common_error_error_occurred),
                                                Toast.LENGTH_LONG
                                            ).show()
                                            deleteLiveData.removeObservers(owner)

                                        }
                                    }
                                }

                            }
                        }
                        .setNegativeButton(R.string.app_common_no
                        ) { dialogInterface, i ->
                            dismiss()
                        }
                    alertDialog = builder.create()
                }
                alertDialog?.let{
                    alertDialog!!.setOnShowListener {
                        alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        alertDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
                }
                val dialog: AlertDialog? = alertDialog
                dialog?.show()
            }
        }
    }

    /**
     * Confirms the action, then calls deleteScheduledSession with the schedule id. Unlike end and
     * delete it shows no toasts and reports its result only through cancelSessionLiveData and the
     * log.
     */
    private fun cancelClicked(selectedSessionIdentity: String) {
        var alertDialog:AlertDialog? = null
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setCancelable(false)
            builder.setMessage(R.string.app_session_ensuring_cancel_alert)
                .setPositiveButton(R.string.app_common_yes
                ) { dialogInterface, i ->
                    val owner = requireActivity()
                    val cancelLiveData = viewModel.deleteScheduledSession(selectedSessionIdentity)
                    cancelLiveData.observe(owner) {
                        it?.let {
                            when (it) {
                                is ResponseState.ResponseLoading -> {
                                    // The sheet closes as soon as the request starts; the observer
                                    // stays on the activity, so the result still arrives.
                                    dismiss()
                                }
                                is ResponseState.ResponseSuccess -> {
                                    cancelSessionLiveData.postValue(selectedSession)
                                    logInfo("Cancel Success", "cancel")
                                    cancelLiveData.removeObservers(owner)
                                }
                                is ResponseState.ResponseError -> {
                                    // Null marks failure, letting observers tell it apart from a
                                    // posted session.
                                    cancelSessionLiveData.postValue(null)
                                    logError("Cancel Error", "cancel")
                                    cancelLiveData.removeObservers(owner)
                                }
                            }
                        }
                    }
                }
                .setNegativeButton(R.string.app_common_no
                ) { dialogInterface, i ->
                    dismiss()
                }
            alertDialog =builder.create()
        }
        alertDialog?.let{
            alertDialog!!.setOnShowListener {
                alertDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                alertDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
        }
        alertDialog?.show()
    }

    private fun editClicked(selectedSession: SessionFromList) {
        editSessionLiveData.postValue(selectedSession)
        dismiss()
    }

    /**
     * A LinearLayoutManager with default settings lays the options out as a single vertical
     * column.
     */
    private fun setUpRecyclerView(){
        viewDataBinding.sessionOptionsRecyclerView.adapter = adapter
        viewDataBinding.sessionOptionsRecyclerView.layoutManager = LinearLayoutManager(this.activity)
    }

    /**
     * imageTitle is both the label the adapter shows and the key the click listener in
     * onViewCreated matches on.
     */
    data class SessionListingOptionsItem(val imageRes: Int, val imageTitle: String) : BaseModel
}
