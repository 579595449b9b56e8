/*
 * Shows a form for scheduling a new remote session or rescheduling an existing one, driven by
 * ScheduleASessionViewModel. newInstance packs the schedule type, scheduling mode and optional
 * selected session into the arguments, and onViewCreated reads them back, copies them into the
 * view model and, in RESCHEDULE mode, fetches the session to prefill the form. The title, email
 * and description fields, the date, time, timezone and reminder pickers and the schedule button
 * are then wired up in a fixed order. The scheduleButtonClicked flag is shared between the button
 * handler and the text watchers and switches them to full validation. A valid tap calls
 * scheduleSession or updateSession and observes the returned LiveData, which shows a progress
 * dialog and then finishes the activity with a result.
 */
package com.zoho.assist.ui.remotesupport.schedule.view

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentScheduleBinding
import com.zoho.assist.extensions.handleClickWithDebounceTime
import com.zoho.assist.extensions.isNetAvailable
import com.zoho.assist.extensions.isValidEmail
import com.zoho.assist.extensions.markRequired
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.model.sessionhistory.SessionFromList
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel
import com.zoho.assist.utils.CommonUtils
import com.zoho.assist.utils.LruBitmapCache
import com.zoho.assist.utils.getProgressDialog
import com.zoho.assist.utils.handleError
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState

/**
 * viewDataBinding and viewModel are not declared here and come from BaseLifeCycleFragment, which
 * is parameterised with the generated schedule layout binding and ScheduleASessionViewModel.
 */
class ScheduleSessionFragment :
    BaseLifeCycleFragment<FragmentScheduleBinding, ScheduleASessionViewModel>() {

    /**
     * Starts false and is set to true on the first schedule tap. It is never reset for this
     * instance, so from then on the email and title watchers show required and format errors
     * instead of only length errors.
     */
    var scheduleButtonClicked: Boolean = false
    /**
     * Both lateinit properties are assigned in onViewCreated, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scheduleType: ScheduleSessionArgs.ScheduleType
    lateinit var schedulingMode: ScheduleASessionViewModel.SchedulingMode
    /**
     * Both dialogs are created lazily behind a null check, so a later onViewCreated on the same
     * instance reuses them instead of building new ones.
     */
    private var remindersDialog : SpinnerDialog? = null
    private var timezoneDialog : SpinnerDialog? = null
    /**
     * Mirrors the size of the latest non-null reminders list; a value below 2 keeps the reminder
     * picker from opening.
     */
    private var remindersListCount:Int = 0
    override val viewModelClass = ScheduleASessionViewModel::class.java
    override val bindingVariable: Int
        get() = 47
    override val layoutId: Int
        get() = R.layout.fragment_schedule
    /**
     * Stays empty until viewModel.remindersList first emits a non-null list, and is what the
     * reminder dialog is shown with.
     */
    private var reminderList: List<String> = emptyList()

    /**
     * These are character limits, checked live by the watchers and again on the schedule tap. For
     * example, a 201-character title exceeds titleLimit and shows the limit message filled with
     * "200".
     */
    val descLimit = 500
    val titleLimit = 200
    val custEmailLimit = 254

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(requireContext(),
            R.color.colorPrimary))

        // Looks up a bitmap cached under the key "userPicture"; when none is cached, the image
        // view keeps whatever the layout gives it.
        val userPicture = LruBitmapCache.getInstance().getBitmap("userPicture")

        if (userPicture!=null){
            viewDataBinding.userIconTransparent.setImageBitmap(userPicture)
        }

        // Only tablets in portrait get adjusted guidelines at creation. Phones and landscape
        // tablets keep the layout's values until onConfigurationChanged runs.
        if(resources.getBoolean(R.bool.isTablet)){

            if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
                viewDataBinding.leftguideline?.setGuidelinePercent(0.1f)
                viewDataBinding.rightguideline?.setGuidelinePercent(0.9f)
                viewDataBinding.topguideline?.setGuidelinePercent(0.1f)
                viewDataBinding.bottomguideline?.setGuidelinePercent(0.85f)
            }
        }

        // Alphas are zeroed and animated only on first creation, so a restored view does not
        // replay the entrance fade.
        if (savedInstanceState == null) {
            viewDataBinding.verticalLayout.alpha = 0f
            viewDataBinding.scheduleTitle.alpha = 0f
            viewDataBinding.scheduleButton.alpha = 0f
            animateFadeIn(viewDataBinding.verticalLayout)
            animateFadeIn(viewDataBinding.scheduleTitle)
            // The button fades to 0.5 rather than 1, the same alpha areAllFieldsFilled uses for a
            // disabled button.
            animateFadeIn(viewDataBinding.scheduleButton, 0f, 0.5f)
        }

        // The listener removes itself on the first pre-draw, so it runs once. It then resumes the
        // activity's postponed enter transition after the card has been laid out, and returning
        // true lets that frame draw.
        viewDataBinding.accessRemoteScreenCardContent.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewDataBinding.accessRemoteScreenCardContent.viewTreeObserver.removeOnPreDrawListener(this)
                activity?.startPostponedEnterTransition()
                return true
            }
        })


        // getScheduleType and getSchedulingMode cast a missing key to a non-null type, so these
        // fallbacks apply only when the whole arguments bundle is null.
        scheduleType = arguments?.let { getScheduleType(it) } ?: ScheduleSessionArgs.ScheduleType.ACCESS_REMOTE_SCREEN
        schedulingMode = arguments?.let { getSchedulingMode(it) } ?:ScheduleASessionViewModel.SchedulingMode.SCHEDULE
        // Null when no session was parcelled. It is only used for the RESCHEDULE fetch and the
        // refresh listener, through its schedule_id converted to Long.
        val selectedSession = arguments?.let { getSelectedSession(it) }

        viewModel.sessionType = scheduleType
        // The mode reaches the view model as a string, while the type is passed as the enum
        // itself.
        viewModel.sessionMode = schedulingMode.toString()

        // SCHEDULE only sets the title and has the view model format the timezone with an empty
        // selection. RESCHEDULE also loads the existing session so showFetchedValues can fill the
        // form.
        if(schedulingMode == ScheduleASessionViewModel.SchedulingMode.SCHEDULE){
            viewModel.scheduleTitle.set(getString(R.string.app_schedule_schedule_session))
            viewModel.formatTimeZone("")
        }else if(schedulingMode == ScheduleASessionViewModel.SchedulingMode.RESCHEDULE){
            viewModel.scheduleTitle.set(getString(R.string.app_schedule_reschedule_session))
            hitGetSessionDetailsAPI(selectedSession?.schedule_id?.toLong())
        }

        viewDataBinding.swipeContainer.setOnRefreshListener {
            hitGetSessionDetailsAPI(selectedSession?.schedule_id?.toLong())
        }
        // The refresh listener is registered, but the pull gesture is switched off, so a swipe
        // does not start it.
        viewDataBinding.swipeContainer.isEnabled=false
        initTitle()
        initDescription()
        initCustomerEmail()
        initDatePicker()
        initTimePicker()
        initTimeZonePicker()
        initReminderPicker()
        setScheduleObserver()
        setClickListeners()
        setTextWatchers()
        // Sets the button's initial state from the current text, because the watchers only react
        // to later edits.
        areAllFieldsFilled()
    }

    /**
     * Unlike onViewCreated, this applies on any device. Portrait spans 10%–90% of the width and
     * landscape 25%–75%. The safe calls are there because the guideline bindings are nullable,
     * which means they do not exist in every layout variant.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            viewDataBinding.leftguideline?.setGuidelinePercent(0.1f)
            viewDataBinding.rightguideline?.setGuidelinePercent(0.9f)
            viewDataBinding.topguideline?.setGuidelinePercent(0.1f)
            viewDataBinding.bottomguideline?.setGuidelinePercent(0.85f)
        }else{
            viewDataBinding.leftguideline?.setGuidelinePercent(0.25f)
            viewDataBinding.rightguideline?.setGuidelinePercent(0.75f)
            viewDataBinding.topguideline?.setGuidelinePercent(0.1f)
            viewDataBinding.bottomguideline?.setGuidelinePercent(0.94f)
        }
    }

    /**
     * Before the first schedule tap, the email and title watchers recompute the button state and
     * flag only over-length text. After it, they run the same required, format and length checks
     * as the tap. The description watcher checks only length in both phases.
     */
    private fun setTextWatchers(){
        viewDataBinding.custEmailInput.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The checks run in the order required, then format, then length, so only one message
            // shows at a time. An address that is both malformed and too long gets the
            // invalid-email message, not the limit one.
            override fun afterTextChanged(s: Editable?) {
                if(scheduleButtonClicked) {
                    if (s.isNullOrBlank()) {
                        viewDataBinding.custEmailInputLayout.error = getString(R.string.app_schedule_email_required)
                    }
                    else if (!s.toString().isValidEmail()) {
                        viewDataBinding.custEmailInputLayout.error = getString(R.string.app_contactus_invalidEmailAddressMessage)
                    }
                    else if(s.toString().length>custEmailLimit){
                        viewDataBinding.custEmailInputLayout.error = getString(R.string.remote_support_notes_limit_exceeded,"$custEmailLimit")
                    }
                    else {
                        // Turning isErrorEnabled off clears the TextInputLayout error and the
                        // space it reserves.
                        viewDataBinding.custEmailInputLayout.isErrorEnabled = false
                    }
                }else{
                    // Before any tap, a half-typed address is not flagged as invalid; only text
                    // longer than 254 characters shows an error.
                    areAllFieldsFilled()
                    if(s.toString().length>custEmailLimit){
                        viewDataBinding.custEmailInputLayout.error = getString(R.string.remote_support_notes_limit_exceeded,"$custEmailLimit")
                    }else{
                        viewDataBinding.custEmailInputLayout.isErrorEnabled = false
                    }
                }
            }
        })

        viewDataBinding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Follows the email watcher's pattern but without a format check: after a tap,
                // blank text gives the required message and more than 200 characters gives the
                // limit message.
                if(scheduleButtonClicked) {
                    if (s.isNullOrBlank()) {
                        viewDataBinding.titleInputLayout.error = getString(R.string.app_schedule_title_required)
                    }
                    else if(s.toString().length>titleLimit){
                        viewDataBinding.titleInputLayout.error = getString(R.string.remote_support_notes_limit_exceeded,"$titleLimit")
                    }
                    else{
                        viewDataBinding.titleInputLayout.isErrorEnabled = false
                    }
                }else{
                    areAllFieldsFilled()
                    if(s.toString().length>titleLimit){
                        viewDataBinding.titleInputLayout.error = getString(R.string.remote_support_notes_limit_exceeded,"$titleLimit")
                    }else{
                        viewDataBinding.titleInputLayout.isErrorEnabled = false
                    }
                }
            }
        })

        viewDataBinding.descInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The description is optional, so it never gets a required message; only text longer
            // than 500 characters is flagged.
            override fun afterTextChanged(s: Editable?) {
                if(s.toString().length>descLimit){
                    viewDataBinding.descInputLayout.error = getString(R.string.remote_support_notes_limit_exceeded,"$descLimit")
                }else{
                    viewDataBinding.descInputLayout.isErrorEnabled = false
                }
            }
        })
    }

    /**
     * Uses isNotEmpty, so whitespace-only text enables the button. For example, a title of "  "
     * enables it here, but the tap handler's isNullOrBlank check then reports the title as
     * required.
     */
    fun areAllFieldsFilled(){
        if (viewDataBinding.custEmailInput.text.toString().isNotEmpty() && viewDataBinding.titleInput.text.toString().isNotEmpty()) {
            viewDataBinding.scheduleButton.alpha = 1f
            viewDataBinding.scheduleButton.isEnabled = true
        } else {
            viewDataBinding.scheduleButton.alpha = 0.5f
            viewDataBinding.scheduleButton.isEnabled = false
        }
    }

    /**
     * Re-syncs the button with any text the framework restored into the fields after onViewCreated
     * ran.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        areAllFieldsFilled()
    }

    /**
     * The animator drives the view's "alpha" property from initialFadeValue to finalFadeValue. It
     * starts 250 ms after the call and finishes about 550 ms after it.
     */
    fun animateFadeIn(view: View, initialFadeValue: Float = 0f, finalFadeValue: Float = 1f) {
        // Create an ObjectAnimator for the alpha property
        ObjectAnimator.ofFloat(view, "alpha", initialFadeValue, finalFadeValue).apply {
            startDelay = 250
            duration = 300 // duration in milliseconds
            start() // start the animation
        }
    }

    /**
     * Returns the same three views that onViewCreated fades in, in the same order.
     */
    fun getScheduleContent():ArrayList<View>{
        return arrayListOf(viewDataBinding.verticalLayout,viewDataBinding.scheduleTitle,viewDataBinding.scheduleButton)
    }

    private fun setClickListeners() {
        viewDataBinding.backArrow.setOnClickListener {
            // Delegates to the host activity's back handling; nothing happens if the fragment is
            // detached.
            activity?.onBackPressed()
        }
    }

    private fun setScheduleObserver() {
        // The debounced handler validates every field, stops if offline, and then starts either
        // the schedule or the update request depending on schedulingMode.
        viewDataBinding.scheduleButton.setOnClickListener {
            handleClickWithDebounceTime {
                // The flag is set before setText on the next line, so the email watcher triggered
                // by that setText already runs its full-validation branch.
                scheduleButtonClicked = true
                // Trims surrounding whitespace in place, so every check below sees the trimmed
                // address.
                viewDataBinding.custEmailInput.setText(viewDataBinding.custEmailInput.text?.trim())

                // length() counts the raw characters; the title and description are not trimmed,
                // so their spaces count toward the limits.
                val descLengthWithinLimit = viewDataBinding.descInput.length() <= descLimit
                val titleLengthWithinLimit = viewDataBinding.titleInput.length() <= titleLimit
                val custEmailLengthWithinLimit = viewDataBinding.custEmailInput.length() <= custEmailLimit

                val custEmailFilled = !viewDataBinding.custEmailInput.text.isNullOrBlank()
                val titleFilled = !viewDataBinding.titleInput.text.isNullOrBlank()
                val validEmail =
                    viewDataBinding.custEmailInput.text.toString().isValidEmail()

                // The request starts only when all six checks pass and the device is online.
                // Otherwise the handler returns early, and no dialog or request is created.
                if (custEmailFilled
                    && titleFilled
                    && validEmail
                    && descLengthWithinLimit
                    && titleLengthWithinLimit
                    && custEmailLengthWithinLimit
                ) {
                    if (!requireContext().isNetAvailable()) {
                        viewDataBinding.root.showSnackBar(
                            R.string.app_common_error_networkDisconnected,
                            getString(R.string.app_common_ok)
                        )
                        return@handleClickWithDebounceTime
                    }
                } else {
                    // Email errors are tried in priority order: empty, then invalid, then too
                    // long. Title and description are checked separately below, so several fields
                    // can show errors after one tap.
                    if (!custEmailFilled) {
                        viewDataBinding.custEmailInputLayout.isErrorEnabled = true
                        viewDataBinding.custEmailInputLayout.error =
                            getString(R.string.app_schedule_email_required)
                    } else if (!validEmail) {
                        viewDataBinding.custEmailInputLayout.isErrorEnabled = true
                        viewDataBinding.custEmailInputLayout.error =
                            getString(R.string.app_common_error_notaValidEmailId)
                    } else {
                        if (viewDataBinding.custEmailInput.text.toString().length > custEmailLimit) {
                            viewDataBinding.custEmailInputLayout.error =
                                getString(
                                    R.string.remote_support_notes_limit_exceeded,
                                    "$custEmailLimit"
                                )
                        }
                    }
                    if (!titleFilled) {
                        viewDataBinding.titleInputLayout.isErrorEnabled = true
                        viewDataBinding.titleInputLayout.error = getString(R.string.app_schedule_title_required)
                    } else {
                        if (viewDataBinding.titleInput.text.toString().length > titleLimit) {
                            viewDataBinding.titleInputLayout.error =
                                getString(R.string.remote_support_notes_limit_exceeded, "$titleLimit")
                        }
                    }
                    if (viewDataBinding.descInput.text.toString().length > descLimit) {
                        viewDataBinding.descInputLayout.error =
                            getString(R.string.remote_support_notes_limit_exceeded, "$descLimit")
                    }
                    return@handleClickWithDebounceTime
                }

                // A new progress dialog is built for each accepted tap. If scheduleSession returns
                // null, nothing is observed and the dialog is never shown.
                if (schedulingMode == ScheduleASessionViewModel.SchedulingMode.SCHEDULE) {
                    val dialog = getProgressDialog(requireContext(), getString(R.string.app_schedule_scheduling_session))
                    viewModel.scheduleSession()?.observe(viewLifecycleOwner) { responseState ->
                        when (responseState) {
                            is ResponseState.ResponseLoading -> {
                                // Disabling the button while loading stops a second request from
                                // starting before this one settles.
                                viewDataBinding.scheduleButton.isEnabled = false
                                dialog.show()
                            }
                            is ResponseState.ResponseSuccess -> {
                                // On success, the activity gets RESULT_OK and the view model's
                                // resultScheduleSession under "resultScheduledSession". finish()
                                // only requests finishing, so requireActivity() in the toast still
                                // has an attached activity.
                                val intent = Intent().apply {
                                    putExtra(
                                        "resultScheduledSession",
                                        viewModel.resultScheduleSession
                                    )
                                }
                                activity?.setResult(Activity.RESULT_OK, intent)
                                activity?.finish()
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.app_session_schedule_scheduleAddedSuccessFully),
                                    Toast.LENGTH_LONG
                                ).show()
                                viewDataBinding.scheduleButton.isEnabled = true
                                dialog.dismiss()
                            }
                            is ResponseState.ResponseError -> {
                                handleError(
                                    responseState.throwable,
                                    activity
                                ) {
                                    // The failure result is code 404 with an empty intent. The
                                    // activity is not finished, so the user stays on the form, and
                                    // the re-enabled button allows a retry.
                                    val intent = Intent()
                                    activity?.setResult(404, intent)
                                    viewDataBinding.accessRemoteScreenCard.showSnackBar(R.string.app_common_error_somethingWentWrong, Snackbar.LENGTH_SHORT)
                                    viewDataBinding.scheduleButton.isEnabled = true
                                    dialog.dismiss()
                                }
                            }
                        }
                    }
                } else if (schedulingMode == ScheduleASessionViewModel.SchedulingMode.RESCHEDULE) {
                    // This mirrors the SCHEDULE branch but calls updateSession, uses a different
                    // dialog message and shows no success toast.
                    val dialog = getProgressDialog(requireContext(), getString(R.string.app_schedule_updating_session))
                    viewModel.updateSession()
                        ?.observe(viewLifecycleOwner) { responseState ->
                            when (responseState) {
                                is ResponseState.ResponseLoading -> {
                                    viewDataBinding.scheduleButton.isEnabled = false
                                    dialog.show()
                                }
                                is ResponseState.ResponseSuccess -> {
                                    val intent = Intent().apply {
                                        putExtra(
                                            "resultScheduledSession",
                                            viewModel.resultScheduleSession
                                        )
                                    }
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    activity?.finish()
                                    viewDataBinding.scheduleButton.isEnabled = true
                                    dialog.dismiss()
                                }

                                is ResponseState.ResponseError -> {
                                    handleError(
                                        responseState.throwable,
                                        activity
                                    ) {
                                        // A red time text is treated as the past-time case: that
                                        // shows a snackbar and sets no result. Any other error
                                        // sets result 404 and shows a toast.
                                        if (viewModel.timeTextColor.get() ==Color.RED) {
                                            viewDataBinding.accessRemoteScreenCard.showSnackBar(R.string.app_session_schedule_error_schedulingInThePast, Snackbar.LENGTH_SHORT)
                                        }else{
                                            val intent = Intent()
                                            activity?.setResult(404, intent)
                                            Toast.makeText(activity, getString(R.string.app_common_error_somethingWentWrong), Toast.LENGTH_SHORT).show()
                                        }
                                        viewDataBinding.scheduleButton.isEnabled = true
                                        dialog.dismiss()
                                    }
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Each call builds its own progress dialog and observes getSessionDetails. Loading shows the
     * dialog, success stores the session and fills the form, and errors dismiss the dialog inside
     * the block given to handleError.
     */
    private fun hitGetSessionDetailsAPI(selectedSessionIdentity: Long?) {
        var dialog = getProgressDialog(requireContext(), getString(R.string.remote_support_common_loading))

        viewModel.getSessionDetails(selectedSessionIdentity).observe(viewLifecycleOwner) {
            when (it) {
                is ResponseState.ResponseSuccess -> {
                    // If the response has no representation, the form stays unfilled but the
                    // dialog is still dismissed.
                    it.data.representation?.let{
                        viewModel.selectedSession = it
                        showFetchedValues()
                    }
                    dialog.dismiss()
                }
                is ResponseState.ResponseError -> {
                    handleError(
                        it.throwable,
                        activity
                    ) {
                        dialog.dismiss()
                        Toast.makeText(
                            context,
                            getString(R.string.app_common_error_somethingWentWrong),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                is ResponseState.ResponseLoading -> {
                    dialog.show()
                }

                else -> {}
            }
        }
    }

    /**
     * Copies the fetched session into the view model's form state and disables the email layout,
     * so the customer email cannot be edited while rescheduling.
     */
    private fun showFetchedValues() {
        viewModel.setSessionTitle(viewModel.selectedSession?.context_title)
        viewModel.setSessionCustomerEmail(viewModel.selectedSession?.context_customer_email)
        viewDataBinding.custEmailInputLayout.isEnabled = false
        viewModel.setSessionDescription(viewModel.selectedSession?.context_schedule_description)
        // When the session has no schedule time, the calendar keeps its current value. formatDate
        // is called only after both the calendar and the timezone are updated.
        viewModel.calendar.timeInMillis = viewModel.selectedSession?.context_schedule_time?:viewModel.calendar.timeInMillis
        viewModel.setTimeZone(viewModel.selectedSession?.context_schedule_timezone)
        viewModel.formatDate()
        // The reminder is converted to Int before being passed on; a null reminder stays null.
        viewModel.setReminder(viewModel.selectedSession?.context_schedule_reminder?.toInt())
    }

    private fun initTitle() {
        // Only the title and email layouts are marked required; the description is not.
        viewDataBinding.titleInputLayout.markRequired()
    }
    private fun initDescription() {
        // Resets the description and customer email in the view model to empty text; the title is
        // not reset here.
        viewModel.sessionDescription.set("")
    }

    private fun initCustomerEmail() {
        viewDataBinding.custEmailInputLayout.markRequired()
        viewModel.sessionCustomerEmail.set("")
    }

    private fun initDatePicker() {
        // The shared listener forwards the picked year, month and day to the view model.
        // DatePickerDialog reports the month zero-based.
        val setListener =
            DatePickerDialog.OnDateSetListener { _, year, month, date ->
                viewModel.setSelectedDate(year, month, date)
            }

        // Each tap builds a fresh dialog starting at the view model's current date. It re-reads
        // the min and max bounds, so they always reflect the view model at tap time.
        viewDataBinding.dateLayout.setOnClickListener {
            val dialog =
                DatePickerDialog(requireContext(), setListener, viewModel.getYear(), viewModel.getMonth(), viewModel.getDate())

            dialog.datePicker.minDate = viewModel.getMinDate()
            dialog.datePicker.maxDate = viewModel.getMaxDate()
            dialog.show()
        }

        // This shares the listener and setup of the dateLayout handler, so both views open the
        // same picker.
        viewDataBinding.dateDisplay.setOnClickListener {
            val dialog =
                DatePickerDialog(requireContext(), setListener, viewModel.getYear(), viewModel.getMonth(), viewModel.getDate())

            dialog.datePicker.minDate = viewModel.getMinDate()
            dialog.datePicker.maxDate = viewModel.getMaxDate()
            dialog.show()
        }
    }

    /**
     * This function initializes and manages a time picker that allows the user to select a time.
     * The time picker displays the currently selected hour in 12-hour format and the minutes.
     * If the user selects a time that is in the past, an error SnackBar is displayed.
     */
    private fun initTimePicker() {
        val timeSetListener =
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                if (viewModel.isSelectedTimeInPast(hourOfDay, minute)) {
                    viewDataBinding.scheduleMainLayout.showSnackBar(
                        R.string.app_session_schedule_error_schedulingInThePast,
                        Snackbar.LENGTH_SHORT
                    )
                } else {
                    viewModel.setSelectedTime(hourOfDay, minute)
                }
            }

        viewDataBinding.timeLayout.setOnClickListener {
            val timePicker =
                TimePickerDialog(activity, timeSetListener, viewModel.getHour(), viewModel.getMinutes(), false)
            timePicker.show()
        }

        // This shares the listener and the starting hour and minute of the timeLayout handler.
        viewDataBinding.timeDisplay.setOnClickListener {
            val timePicker =
                TimePickerDialog(activity, timeSetListener, viewModel.getHour(), viewModel.getMinutes(), false)
            timePicker.show()
        }
    }

    private fun initTimeZonePicker(){
        // This list is used only when the dialog is first built; every later open asks the view
        // model for the list again.
        val timeZonesList = viewModel.getAvailableTimeZones()

        if(timezoneDialog == null) {

            // The dialog's initial selection is the current sessionTimezone value converted to a
            // string.
            timezoneDialog = SpinnerDialog(
                requireContext(),
                timeZonesList, viewModel.sessionTimezone.get().toString(),
                getString(R.string.app_schedule_select_timezone),
                SpinnerDialog.DialogType.TIMEZONE
            )
        }

        timezoneDialog?.apply {
            // The listener is attached every time this method runs, including when the dialog
            // already existed, and it passes the chosen item to formatTimeZone.
            this.setOnItemSelectedListener(object : OnSpinnerItemClick{
                override fun onClick(item: String) {
                    viewModel.formatTimeZone(item)
                }
            })
        }

        viewDataBinding.timezoneLayout.setOnClickListener {
            timezoneDialog?.showDialog(viewModel.getAvailableTimeZones())
        }

        viewDataBinding.timezoneDisplay.setOnClickListener {
            timezoneDialog?.showDialog(viewModel.getAvailableTimeZones())
        }
    }

    private fun initReminderPicker(){
        // Starts with an empty list, because the entries only arrive through the remindersList
        // observer below.
        if(remindersDialog == null)remindersDialog = SpinnerDialog(requireContext(), emptyList(), viewModel.sessionReminder.get().toString(),getString(R.string.app_time_reminder), SpinnerDialog.DialogType.REMINDER)

        viewModel.remindersList.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the previous list and count stay in place.
            it?.let {
                remindersListCount = it.size
                reminderList = it
            }

        }

        remindersDialog?.apply {
            this.setOnItemSelectedListener(object : OnSpinnerItemClick {
                override fun onClick(item: String) {
                    updateSelectedReminder(item)
                }
            })
        }

        viewDataBinding.reminderLayout.setOnClickListener {
            // The count is below 2 both before the first emission (0) and when only one option
            // exists (1). In both cases a snackbar says a reminder cannot be set, and the dialog
            // does not open.
            if(remindersListCount < 2){
                viewDataBinding.scheduleMainLayout.showSnackBar(R.string.app_schedule_cant_set_reminder,Snackbar.LENGTH_SHORT)
            }else{
                remindersDialog?.showDialog(reminderList)
            }
        }

        viewDataBinding.reminderDisplay.setOnClickListener {
            if(remindersListCount < 2){
                viewDataBinding.scheduleMainLayout.showSnackBar(R.string.app_schedule_cant_set_reminder,Snackbar.LENGTH_SHORT)
            }else{
                remindersDialog?.showDialog(reminderList)
            }
        }
    }

    /**
     * Stores the choice in the view model and then syncs the dialog's selectedValue with it. If
     * the observable reads null, it falls back to the first entry of CommonUtils.remindersArray.
     */
    fun updateSelectedReminder(selectedReminder:String){
        viewModel.sessionReminder.set(selectedReminder)
        remindersDialog?.selectedValue = viewModel.sessionReminder.get()?: CommonUtils.remindersArray[0]
    }

    companion object {
        /**
         * Type and mode are stored as Serializable and the session as Parcelable, under the same
         * ScheduleSessionArgs keys that the getters below read.
         */
        fun newInstance(
            scheduleType: ScheduleSessionArgs.ScheduleType,
            schedulingMode: ScheduleASessionViewModel.SchedulingMode,
            selectedSession: SessionFromList?
        ): ScheduleSessionFragment {
            val args = Bundle().apply {
                putSerializable(ScheduleSessionArgs.SCHEDULE_TYPE, scheduleType)
                putSerializable(ScheduleSessionArgs.SCHEDULING_MODE, schedulingMode)
                putParcelable(ScheduleSessionArgs.SELECTED_SESSION, selectedSession)
            }
            return ScheduleSessionFragment().apply {
                arguments = args
            }
        }

        /**
         * The cast to a non-null type means a bundle without this key throws instead of returning
         * null.
         */
        fun getScheduleType(args: Bundle): ScheduleSessionArgs.ScheduleType = args.getSerializable(ScheduleSessionArgs.SCHEDULE_TYPE) as ScheduleSessionArgs.ScheduleType

        fun getSchedulingMode(args: Bundle): ScheduleASessionViewModel.SchedulingMode = args.getSerializable(ScheduleSessionArgs.SCHEDULING_MODE) as ScheduleASessionViewModel.SchedulingMode

        /**
         * Returns null when no session was put under the key, for example when newInstance
         * received null.
         */
        fun getSelectedSession(args: Bundle): SessionFromList? = args.getParcelable(ScheduleSessionArgs.SELECTED_SESSION)
    }

}
