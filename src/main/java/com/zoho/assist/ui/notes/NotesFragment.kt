/*
 * Shows a bottom-sheet dialog for reading and editing one session's title and notes. When the view
 * is created, `setObserver` loads the note through the view model and fills both fields. The
 * loaded values are kept in `resTitle` and `resNotes`, and any edit that differs from them starts
 * a shared two-second countdown that ends in `saveNotes`. Cancelling the dialog stops that
 * countdown and saves at once. Tokens are read from a hosting `StreamActivity` and reused when the
 * host is something else, and the configured character limit drives both the counter and the rule
 * that blocks saving.
 */
package com.zoho.assist.ui.notes

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import unnamed.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.zoho.apptics.analytics.AppticsEvents
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentNotesBinding
import com.zoho.assist.extensions.disableView
import com.zoho.assist.extensions.enableView
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.network.notes.SessionNotesSummary
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.utils.CommonUtils
import com.zoho.assist.utils.handleError
import com.zoho.base.BottomSheetDialogBaseFragment
import com.zoho.base.ResponseState

class NotesFragment: BottomSheetDialogBaseFragment<FragmentNotesBinding, NotesViewModel>() {

    /**
     * Title as last received from the server; the title watcher compares against it, so filling
     * the field after a load does not start an autosave.
     */
    private var resTitle: String? = null
    /**
     * Notes as last received from the server; the notes watcher uses it the same way as
     * `resTitle`.
     */
    private var resNotes: String? = null
    /**
     * Read from the arguments with 0 as default, sent with every save, and used for the fetch only
     * when no session token is available.
     */
    private var sysId: Long = 0L
    /**
     * Stays 0 when the view model has no preferred department.
     */
    private var departmentId: Long = 0L
    /**
     * Captured from a `StreamActivity` host in `setObserver` and `onViewCreated`; `saveNotes`
     * falls back to it when the host is not a `StreamActivity`, and null here makes the fetch look
     * up by `sysId`.
     */
    private var sessionToken: String? = null
    private var clientToken: String? = null

    var isForSessionSummary = false
    /**
     * Read once per fragment instance; each length check below compares against this value.
     */
    val MAX_CHARACTER_LIMIT = StreamApplication.sessionNotesCharacterLimit
    /**
     * The remaining-characters label appears once the number of characters left drops to this
     * value or below.
     */
    val CHARACTER_LIMIT_WARNING_TRIGGER_COUNT = StreamApplication.sessionNotesCharacterWarningLimit

    /**
     * Uses the activity-scoped instance when an activity is attached, so the fragment shares it
     * with the host; otherwise it uses the base class's view model. Resolved on first access.
     */
    private val notesViewModel: NotesViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(viewModelClass)
        } ?: super.viewModel
    }


    override val bindingVariable: Int get() = 43

    override val layoutId: Int get() = R.layout.fragment_notes

    override val viewModel: NotesViewModel get() {
        return notesViewModel
    }

   override val viewModelClass: Class<NotesViewModel> get() {
        return NotesViewModel::class.java
    }

    companion object{
        /**
         * One timer in the companion, shared by every instance; `tryAutoSave` cancels it before
         * replacing it, so only the countdown for the latest edit can fire.
         */
        var waitingTimeOutCountDownTimer: CountDownTimer? = null
        private const val SESSION_SUMMARY = "session_summary"
        private const val SYS_ID = "sys_id"
        /**
         * The flag and id stored here are read back in `onViewCreated` before the note is fetched.
         */
        fun newInstance(isSessionSummary: Boolean, sysId: Long): NotesFragment {
            val dialogFragment = NotesFragment()
            val bundle = Bundle()
            bundle.putBoolean(SESSION_SUMMARY, isSessionSummary)
            bundle.putLong(SYS_ID, sysId)

            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.statusBarColor = Color.TRANSPARENT
        keyboardAlwaysVisible = true

        setOnClickListener()

        viewDataBinding.notesEditText.requestFocus()

        viewDataBinding.sessionTitleText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Also runs when `setObserver` calls `setText`; the comparison with `resTitle` keeps
            // that load from being saved straight back.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString() != resTitle){
                    tryAutoSave()
                }
            }
        })

        // Evaluated once, before the fetch fills the field; the watchers below never change this
        // setting.
        viewDataBinding.notesInputLayout.isCounterEnabled = viewDataBinding.notesEditText.text.toString().isNotEmpty()
        viewDataBinding.notesEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                if(s != null) {
                    val stringBuffer = s.toString()

                    // With a limit of 1000 and a warning count of 50: 900 characters leave 100 and
                    // the label is hidden; 960 leave 40 and it shows orange; 1000 leave 0 and 1012
                    // leave -12, and both show red.
                    if((MAX_CHARACTER_LIMIT - stringBuffer.length) <= CHARACTER_LIMIT_WARNING_TRIGGER_COUNT) {
                        viewDataBinding.characterCountLeft.visibility = View.VISIBLE
                        viewDataBinding.characterCountLeft.text = getString(R.string.remote_support_n_characters, (MAX_CHARACTER_LIMIT - stringBuffer.length).toString())

                        // The first half repeats the outer test, so only the `> 0` check decides
                        // between orange and red.
                        if((MAX_CHARACTER_LIMIT - stringBuffer.length) <= CHARACTER_LIMIT_WARNING_TRIGGER_COUNT && (MAX_CHARACTER_LIMIT - stringBuffer.length) > 0) {
                            viewDataBinding.characterCountLeft.setTextColor(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.alphaorange))
                        } else {
                            viewDataBinding.characterCountLeft.setTextColor(ContextCompat.getColor(AssistApplication.assistApplicationContext, R.color.alphared))
                        }
                    } else {
                        viewDataBinding.characterCountLeft.visibility = View.GONE
                    }

                    // Emptying the field never starts an autosave; a fully cleared note is only
                    // sent through the save in `onCancel`.
                    if(stringBuffer.isNotEmpty() && stringBuffer != resNotes) {
                        tryAutoSave()
                    }
                }
            }
        })

        // Keep touch scrolling inside the focused notes field instead of the bottom sheet
        viewDataBinding.notesEditText.setOnTouchListener(OnTouchListener { view, event ->
            if (viewDataBinding.notesEditText.hasFocus()) {
                // Keeps the bottom sheet from taking over drag gestures while the notes field has
                // focus.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // Scroll events such as a mouse wheel hand interception back to the parent and
                    // are consumed here.
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@OnTouchListener true
                    }
                }
            }
            return@OnTouchListener false
        })

        viewModel.preferredDepartmentId?.toLong()?.let {
            departmentId = it
        }

        // The arguments must be read before `setObserver`, because the fetch uses `sysId`.
        arguments?.let {
            isForSessionSummary = it.getBoolean(SESSION_SUMMARY ,false)
        }

        arguments?.let {
            sysId = it.getLong(SYS_ID ,0L)
        }


         setObserver()

        // The cast throws when the host is not a `StreamActivity`; the exception is swallowed and
        // the tokens keep the values `setObserver` left them.
        try {
            clientToken = (activity as StreamActivity).viewModel.assistInternalCallbacks?.getTechClientToken()
            sessionToken = (activity as StreamActivity).viewModel.assistInternalCallbacks?.getTechSessionToken()
        } catch (e: Exception) {
        }


    }

    fun setOnClickListener() {
        viewDataBinding.notesCloseButton.setOnClickListener {
            // `dismiss()` does not go through `onCancel`, so closing here does not save directly;
            // any pending countdown on the shared timer is left running.
            this.activity?.let { it1 -> hideKeyboard(it1,viewDataBinding.notesEditText) }
            dismiss()
        }
    }

    /**
     * Acts as a debounce: each call restarts a 2000 ms countdown, so typing every second keeps
     * postponing the save, and the save runs 2 s after the last change.
     */
    fun tryAutoSave() {
        waitingTimeOutCountDownTimer?.cancel()
        val millisInFuture: Long = 1000 * 2
        val countDownInterval: Long = 1000
        waitingTimeOutCountDownTimer = object: CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) { }

            override fun onFinish() {
                saveNotes()
                waitingTimeOutCountDownTimer?.cancel()
            }
        }

        waitingTimeOutCountDownTimer?.start()
    }

    fun saveNotes() {
        // The text is read when the timer fires, not when the edit happened, so the latest content
        // is what gets sent.
        val noteString = viewDataBinding.notesEditText.text.toString()
        val titleString = viewDataBinding.sessionTitleText.text.toString()
        viewDataBinding.notesLoadingIndicator.visibility = View.GONE
        // The limit is inclusive: a note of exactly `MAX_CHARACTER_LIMIT` characters is still
        // saved.
        if(noteString.length <= MAX_CHARACTER_LIMIT) {
            val noteSummary = SessionNotesSummary(titleString,noteString,sysId,departmentId)
            val sessionToken: String?
            val clientToken: String?
            if(activity is StreamActivity) {
                clientToken = (activity as StreamActivity).viewModel.assistInternalCallbacks?.getTechClientToken()
                sessionToken = (activity as StreamActivity).viewModel.assistInternalCallbacks?.getTechSessionToken()
            } else {
                clientToken = this.clientToken
                sessionToken = this.sessionToken
            }

            // Each call attaches a new permanent observer to the returned data, and its loading,
            // success and error states toggle the saving indicators.
            viewModel.updateSessionNote(noteSummary,sessionToken,clientToken).observeForever {
                when(it) {
                    is ResponseState.ResponseLoading-> {
                        viewDataBinding.autoSavingIndication.setVisibility(View.GONE)
                        viewDataBinding.lastEditedTime.setVisibility(View.GONE)
                        viewDataBinding.notesAutoSavingIndicator.setVisibility(View.VISIBLE)
                    }
                    is ResponseState.ResponseSuccess-> {
                        viewDataBinding.autoSavingIndication.setVisibility(View.VISIBLE)
                        viewDataBinding.autoSavingIndication.text = StreamApplication.assistApplicationContext.getString(R.string.remote_support_toast_notes_updated)
                        viewDataBinding.notesLoadingIndicator.visibility = View.GONE
                        viewDataBinding.notesAutoSavingIndicator.setVisibility(View.GONE)
                        showToast(StreamApplication.assistApplicationContext,StreamApplication.assistApplicationContext.getString(R.string.remote_support_toast_notes_updated) )
                        AppticsEvents.addEvent("SESSION_NOTES_FETCH_SUCCEED-Features", sysId.toString())
                    }
                    is ResponseState.ResponseError-> {
                        viewDataBinding.autoSavingIndication.text = StreamApplication.assistApplicationContext.getString(R.string.remote_support_toast_notes_update_failed)
                        viewDataBinding.notesLoadingIndicator.visibility = View.GONE
                        viewDataBinding.notesAutoSavingIndicator.setVisibility(View.GONE)
                        // `handleError` receives a callback that shows the failure toast.
                        it.throwable.handleError(this.activity){showToast(StreamApplication.assistApplicationContext,StreamApplication.assistApplicationContext.getString(R.string.remote_support_toast_notes_update_failed))}
                        AppticsEvents.addEvent("SESSION_NOTES_FETCH_FAILED-Features", sysId.toString())
                    }
                }
            }
        } else {
            viewDataBinding.lastEditedTime.setVisibility(View.GONE)
            viewDataBinding.autoSavingIndication.text = StreamApplication.assistApplicationContext.getString(R.string.remote_support_toast_notes_update_failed)
            if(this.isVisible) {
                // With a limit of 1000 and a 1012-character note, the snackbar states the limit of
                // 1000 on one line and 12 characters over on the next.
                showSnackBarMessage(
                    StreamApplication.assistApplicationContext.getString(
                    R.string.remote_support_toast_notes_character_limit_exceede,
                    MAX_CHARACTER_LIMIT.toString()
                ) + "\n" + StreamApplication.assistApplicationContext.getString(R.string.remote_support_notes_limit_exceeded,
                    (noteString.length - MAX_CHARACTER_LIMIT).toString()))
            } else {
                // When the fragment is not visible, for example during `onCancel`, the snackbar is
                // replaced by a toast.
                showToast(StreamApplication.assistApplicationContext,StreamApplication.assistApplicationContext.getString(R.string.remote_support_toast_notes_update_failed))
            }
        }
    }

    private fun setObserver() {
        if(activity is StreamActivity) {
            clientToken = (activity as StreamActivity).viewModel.assistInternalCallbacks?.getTechClientToken()
            sessionToken = (activity as StreamActivity).viewModel.assistInternalCallbacks?.getTechSessionToken()
        }
        // `sysId` is passed only when there is no session token; when a token exists, the token
        // pair identifies the note and the id is null.
        viewModel.getSessionNote(if(sessionToken == null) sysId else null,sessionToken,clientToken).observe(viewLifecycleOwner) {
            when(it) {
                is ResponseState.ResponseLoading-> { viewDataBinding.notesLoadingIndicator.visibility = View.VISIBLE }
                is ResponseState.ResponseSuccess-> {
                    // The response is ignored if the fragment is no longer attached to an
                    // activity.
                    activity?.let { activityNonNull ->
                        viewDataBinding.notesLoadingIndicator.visibility = View.GONE

                        // `resTitle` is assigned before `setText` so the title watcher sees equal
                        // text and skips autosave; the title is also stored under "NOTES_TITLE".
                        it.data.representation?.contextTitle?.let { _ -> resTitle = it.data.representation?.contextTitle;viewDataBinding.sessionTitleText.setText(resTitle); resTitle?.let { title -> saveToPreference(activityNonNull, "NOTES_TITLE", title) } }
                        // The same ordering applies to the notes; `setSelection` then places the
                        // cursor after the last character.
                        it.data.representation?.notes?.let { _ -> resNotes = it.data.representation?.notes;viewDataBinding.notesEditText.setText(resNotes); resNotes?.length?.let { length -> viewDataBinding.notesEditText.setSelection(length) } }

                        // The result is non-null only when both the edit time and the editor's
                        // name are present; the age is the current time in milliseconds minus the
                        // edit time.
                        val unit = it.data.representation?.notesLastEditTime?.let { modifiedTime ->
                            it.data.representation?.contextEditedUserName?.let { modifiedBy ->
                                viewDataBinding.sessionNotesInfo.visibility = View.VISIBLE
                                viewDataBinding.lastEditedTime.text = getString(
                                    R.string.remote_support_notes_updated_by,
                                    modifiedBy
                                ) + "\n" +  CommonUtils.convertToWords(System.currentTimeMillis() - modifiedTime.toLong()) + " ago"
                            }
                        }

                        // Without edit info, the info area is shown only when the notes came back
                        // as an empty string.
                        if(unit == null) {
                            if(resNotes != null) {
                                if(resNotes?.length == 0)
                                    viewDataBinding.sessionNotesInfo.visibility = View.VISIBLE
                            }
                        }

                        // When no permission value is returned, both fields keep their current
                        // enabled state.
                        it.data.representation?.notesEditPermission?.let {
                            if(it) {
                                viewDataBinding.sessionTitleText.enableView()
                                viewDataBinding.notesInputLayout.enableView()
                            } else {
                                viewDataBinding.sessionTitleText.disableView()
                                viewDataBinding.notesInputLayout.disableView()
                            }
                        }

                        dialog?.show()

                        AppticsEvents.addEvent("SESSION_NOTES_FETCH_SUCCEED-Features", sysId.toString())

                    }
                }
                is ResponseState.ResponseError-> {
                    viewDataBinding.notesLoadingIndicator.visibility = View.GONE
                    it.throwable.handleError(this.activity){ }
                    AppticsEvents.addEvent("SESSION_NOTES_FETCH_FAILED-Features", sysId.toString())
                }
            }
        }
    }

    /**
     * Picture-in-picture closes the sheet with `dismiss`, which does not run the save in
     * `onCancel`.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            dismiss()
        }
    }




    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the timer first keeps a pending countdown from saving a second time after
        // this immediate save.
        waitingTimeOutCountDownTimer?.cancel()
        saveNotes()
        super.onCancel(dialog)
    }

    fun showKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showToast(context: Context,toastString: String) {
        Toast.makeText(context,toastString,Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(context: Context,toastString: String) {
        Toast.makeText(context,toastString,Toast.LENGTH_LONG).show()
    }

    /**
     * Anchored to the fragment's root view, so it appears inside the sheet.
     */
    fun showSnackBarMessage(snackBarString: String) {
        val snackBar = Snackbar.make(viewDataBinding.root, snackBarString, Snackbar.LENGTH_SHORT)

        val view = snackBar.view
        val tv = view.findViewById(R.id.snackbar_text) as TextView
        tv.setTextColor(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.white))
        // Allows the two-line limit message built in `saveNotes` to show in full.
        tv.maxLines = 8
        snackBar.show()
    }

}
