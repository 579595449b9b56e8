/*
 * Shows a tablet-sized options dialog for one session from a session list and turns the user's
 * choice into an edit, a cancellation, or an end or delete request. The session comes in through
 * the fragment arguments set by newInstance. onViewCreated reads it back and uses it to pick which
 * option rows the adapter lists. A row click, acted on only while the network is available, either
 * posts the session straight to editSessionLiveData or opens a yes/no AlertDialog; that alert's
 * yes button calls the activity-scoped SessionOptionsViewModel and observes the LiveData it
 * returns. Results leave the fragment through the three public MutableLiveData fields, which a
 * host can observe.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import unnamed.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.SessionOptionsDialogBinding
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.model.sessionhistory.SessionFromList
import com.zoho.assist.ui.remotesupport.sessionhistory.adapter.SessionOptionsListingAdapter
import com.zoho.assist.ui.remotesupport.sessionhistory.view.SessionOptionsDialogFragment.SessionListingOptionsItem
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsViewModel
import com.zoho.base.ResponseState

class SessionOptionsDialog_tablet : DialogFragment() {

    companion object {

        private const val SELECTED_SESSION = "selected_session"

        /**
         * Stores the session as a Parcelable argument so it is restored with the fragment when the
         * fragment is recreated; a fragment created any other way has no such argument and fails
         * in onViewCreated.
         */
        fun newInstance(selectedSession: SessionFromList): SessionOptionsDialog_tablet {
            val sessionOptionsDialog = SessionOptionsDialog_tablet()
            val bundle = Bundle().apply {
                putParcelable(SELECTED_SESSION, selectedSession)
            }
            sessionOptionsDialog.arguments = bundle
            return sessionOptionsDialog
        }
    }

    val viewModelClass = SessionOptionsViewModel::class.java
    lateinit var binding: SessionOptionsDialogBinding
    private lateinit var selectedSession: SessionFromList
    var shouldMatchParentHeight = false

    /**
     * These fields carry the session out of the fragment: cancel after deleteScheduledSession
     * succeeds, edit right on the click, and end after either endSession or deleteSession
     * succeeds. postValue delivers on the main thread later, so the value can arrive after this
     * dialog is dismissed.
     */
    var cancelSessionLiveData = MutableLiveData<SessionFromList>()
    var editSessionLiveData = MutableLiveData<SessionFromList>()
    var endSessionLiveData = MutableLiveData<SessionFromList>()

    /**
     * Scoped to the activity, so it is the same instance the activity hands out elsewhere. If the
     * fragment has no activity at first access, the result is null, lazy caches that null, and
     * every later call through it is skipped.
     */
    val viewModel: SessionOptionsViewModel? by lazy {
        activity?.let { activity ->
            ViewModelProviders.of(activity).get(viewModelClass)
        }
    }

    /**
     * Built on first use in setUpRecyclerView; requireActivity means it may only be touched while
     * the fragment is attached.
     */
    val adapter by lazy {
        SessionOptionsListingAdapter(requireActivity().application)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature has to be requested before the dialog gets its content view, which is
        // why it is done here, before onCreateView.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Width is three quarters of the reported horizontal resolution, and height follows the
        // content. With no context, the 1200 fallback gives 900; a resolution x of 1600 gives
        // 1200.
        val width: Int = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout(width * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Repeats the sizing so the width is recomputed from the resolution reported after the
        // configuration change.
        val width: Int = context?.getDeviceResolution()?.x ?: 1200
        dialog?.window?.setLayout(width * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog places the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.session_options_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The titles here are the same localized strings the click handler compares against, so a
        // row's label also decides which action it triggers.
        val sessionOptionList1 = arrayListOf(
            SessionListingOptionsItem(
                R.drawable.ic_edit,
                AssistApplication.assistApplicationContext.getString(R.string.app_common_edit)
            ),
            SessionListingOptionsItem(
                R.drawable.ic_delete,
                AssistApplication.assistApplicationContext.getString(R.string.app_common_cancel)
            )
        )
        // Single row offered when the session has a status other than YET_TO_START.
        val sessionOptionList2 = arrayListOf(
            SessionListingOptionsItem(
                R.drawable.ic_stop,
                AssistApplication.assistApplicationContext.getString(R.string.app_session_endSession)
            )
        )

        // Attaches the adapter to the list; binding is already set because onCreateView has
        // returned.
        setUpRecyclerView()
        // The cast throws if the argument is missing, so this dialog must be created through
        // newInstance.
        selectedSession = arguments?.getParcelable<SessionFromList>(SELECTED_SESSION) as SessionFromList
        // Sessions not yet started (or without a status) can be edited or cancelled; others can only be ended
        if (selectedSession.session_status == SessionTab.YET_TO_START) {
            adapter.setListItems(sessionOptionList1)
        } else if (selectedSession.session_status != null) {
            adapter.setListItems(sessionOptionList2)
        } else {
            adapter.setListItems(sessionOptionList1)
        }

        // Dispatch is by the row's title text, so a click acts only when the title equals one of
        // the three resource strings. With no network the click is ignored without any message.
        adapter.optionsClickListener = { sessionListingOptionsItem ->
            if (requireContext().isNetAvailable()) {
                when (sessionListingOptionsItem.imageTitle) {
                    AssistApplication.assistApplicationContext.getString(R.string.app_common_edit) -> {
                        editClicked(selectedSession)
                    }
                    AssistApplication.assistApplicationContext.getString(R.string.app_common_cancel) -> {
                        // A missing schedule_id is passed on as an empty string.
                        cancelClicked(selectedSession.schedule_id ?: "")
                    }
                    AssistApplication.assistApplicationContext.getString(R.string.app_session_endSession) -> {
                        endSessionClicked()
                    }
                }
            }
        }
    }

    private fun endSessionClicked() {
        // dialog stays null, and nothing is shown, when the session has no session_id.
        val dialog = selectedSession.session_id?.let { sessionId ->
            if (selectedSession.session_status == SessionTab.ONGOING) {
                activity?.let {
                    AlertDialog.Builder(it).apply {
                        setMessage(R.string.app_session_ensuring_end_alert)
                        setPositiveButton(R.string.app_common_yes) { _, _ ->
                            val owner = requireActivity() as LifecycleOwner
                            // The observer is bound to the activity, not this fragment, so it
                            // keeps receiving updates after the Loading branch dismisses the
                            // fragment. The success and error branches remove it, so it stops
                            // after the first final result.
                            val endLiveData = viewModel?.endSession(sessionId)
                            endLiveData?.observe(owner,
                                Observer { endSessionResponse ->
                                    endSessionResponse?.let {
                                        when (endSessionResponse) {
                                            is ResponseState.ResponseLoading -> {
                                                // Loading shows a toast and closes the options
                                                // dialog right away, while the activity-bound
                                                // observer stays registered for the outcome.
                                                Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.app_session_ending_session), Toast.LENGTH_LONG).show()
                                                dismiss()
                                            }
                                            is ResponseState.ResponseSuccess -> {
                                                endSessionLiveData.postValue(selectedSession)
                                                endLiveData?.removeObservers(owner)
                                            }
                                            is ResponseState.ResponseError -> {
                                                // Uses the application context because by now the
                                                // fragment may be detached after the Loading
                                                // dismiss, and requireActivity would throw there.
                                                Toast.makeText(AssistApplication.assistApplicationContext,AssistApplication.assistApplicationContext.resources.getString(R.string.app_common_error_error_occurred), Toast.LENGTH_LONG).show()
                                                endLiveData?.removeObservers(owner)
                                            }
                                        }
                                    }
                                }
                            )
                        }

                        // No closes the options fragment too; the alert itself closes on either
                        // button.
                        setNegativeButton(R.string.app_common_no) { _, _ ->
                            dismiss()
                        }
                    }.create()
                }?.apply {
                    // Colours are set on show because the alert's buttons exist only once it has
                    // been shown.
                    setOnShowListener {
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
                }
            } else {
                activity?.let {
                    AlertDialog.Builder(it).apply {
                        // Unlike the end alert, this one ignores back presses and outside touches,
                        // so the user must answer yes or no.
                        setCancelable(false)
                        setMessage(R.string.app_session_ensuring_delete_alert)
                        setPositiveButton(R.string.app_common_yes) { _, _ ->
                            val owner = requireActivity() as LifecycleOwner
                            val deleteLiveData = viewModel?.deleteSession(sessionId)
                            deleteLiveData?.observe(owner,
                                Observer { endSessionResponse ->
                                    endSessionResponse?.let {
                                        when (endSessionResponse) {
                                            is ResponseState.ResponseLoading -> {
                                                Toast.makeText(requireActivity(),requireActivity().resources.getString(R.string.app_session_deleting_session), Toast.LENGTH_LONG).show()
                                                dismiss()
                                            }
                                            is ResponseState.ResponseSuccess -> {
                                                // Deletion reports through endSessionLiveData as
                                                // well, so an observer of that field gets the same
                                                // session value whether it was ended or deleted.
                                                endSessionLiveData.postValue(selectedSession)
                                                deleteLiveData?.removeObservers(owner)
                                            }
                                            is ResponseState.ResponseError -> {
                                                Toast.makeText(AssistApplication.assistApplicationContext,AssistApplication.assistApplicationContext.resources.getString(R.string.app_common_error_error_occurred), Toast.LENGTH_LONG).show()
                                                deleteLiveData?.removeObservers(owner)
                                            }
                                        }
                                    }
                                }
                            )
                        }

                        setNegativeButton(R.string.app_common_no) { _, _ ->
                            dismiss()
                        }
                    }.create()
                }?.apply {
                    setOnShowListener {
                        getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
                    }
                }
            }
        }
        // Shows the alert only when one was built, that is when session_id is set and an activity
        // is attached.
        dialog?.show()
    }

    /**
     * Asks for confirmation, then cancels a scheduled session through deleteScheduledSession using
     * its schedule id. On success the session is posted to cancelSessionLiveData.
     */
    private fun cancelClicked(selectedSessionIdentity: String) {
        val dialog = activity?.let {
            AlertDialog.Builder(it).apply {
                setCancelable(false)
                setMessage(R.string.app_session_ensuring_cancel_alert)
                setPositiveButton(R.string.app_common_yes) { _, _ ->
                 val owner = requireActivity() as LifecycleOwner
                 val cancelLiveData = viewModel?.deleteScheduledSession(selectedSessionIdentity)
                 cancelLiveData?.observe(owner, Observer { cancelSessionResponse ->
                     cancelSessionResponse?.let {
                         when(cancelSessionResponse) {
                             is ResponseState.ResponseLoading -> {
                                 // Unlike the end and delete paths, loading here shows no toast
                                 // and only closes the options dialog.
                                 dismiss()
                             }
                             is ResponseState.ResponseSuccess -> {
                                 // Posts the fragment's selectedSession field rather than the id
                                 // argument, so the observer receives the whole session object.
                                 cancelSessionLiveData.postValue(selectedSession)
                                 cancelLiveData?.removeObservers(owner)
                             }
                             is ResponseState.ResponseError -> {
                                 Toast.makeText(AssistApplication.assistApplicationContext,AssistApplication.assistApplicationContext.resources.getString(R.string.app_common_error_error_occurred), Toast.LENGTH_LONG).show()
                                 cancelLiveData?.removeObservers(owner)
                             }
                         }
                     }
                   }
                 )
                }

                setNegativeButton(R.string.app_common_no) { _, _ ->
                    dismiss()
                }
            }.create()
        }?.apply {
            setOnShowListener {
                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
        }
        dialog?.show()
    }

    /**
     * Edit needs no confirmation or network call: the session goes to the observer of
     * editSessionLiveData and this dialog closes.
     */
    private fun editClicked(selectedSession: SessionFromList) {
        editSessionLiveData.postValue(selectedSession)
        dismiss()
    }

    private fun setUpRecyclerView() {
        // LinearLayoutManager lays the option rows out in a vertical list by default.
        binding.sessionOptionsRecyclerView.adapter = adapter
        binding.sessionOptionsRecyclerView.layoutManager = LinearLayoutManager(activity)
    }
}
