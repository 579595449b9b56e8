/*
 * Drives the screen a technician sees while waiting for a customer to join. It shows the join
 * address and an invite button, then switches between an invite card, a waiting panel, a
 * customer-confirmation panel and a session-expired panel as socket messages arrive through the
 * shared StreamScreenViewModel. newInstance packs the launch values into arguments, and
 * onViewCreated reads them back, builds the clickable texts, wires the buttons, observes the view
 * model's live data and fetches session info whose expiry drives a countdown. Flags in the
 * companion object are shared by every instance: the SMS and privacy flags set by the session-info
 * response are read later when the invite dialog opens, and isInURSWaitingState decides the card
 * size after a rotation.
 */
package com.zoho.assist.ui.streaming.streaming.invite

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import unnamed.ViewModelProviders

import com.zoho.asissttechnician.ConnectionMode
import com.zoho.asissttechnician.assistutils.ProtocolConstants
import com.zoho.asissttechnician.socket.AssistSocket
import com.zoho.assist.extensions.convertDpToPixel
import com.zoho.assist.extensions.copyToClipBoard
import com.zoho.assist.extensions.setOnLongClickToCopyToClipboard
import com.zoho.assist.extensions.showDialog
import com.zoho.assist.network.URLUtils
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.CommonUtils
import com.zoho.assist.ui.streaming.PreferencesUtil
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.StreamApplication
import com.zoho.assist.ui.streaming.alertdialog.ShareDialog_tablet
import com.zoho.assist.ui.streaming.databinding.FragmentStreamingInviteBinding
import com.zoho.assist.ui.streaming.streaming.options.view.ShareDialogFragment
import com.zoho.assist.ui.streaming.streaming.view.AbusePolicyWebviewActivity
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.view.StreamScreenArgs
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState
import com.zoho.asissttechnician.socket.techSessionToken
import com.zoho.asissttechnician.socket.techClientToken
import com.zoho.asissttechnician.setRemoteControlSupported
import com.zoho.asissttechnician.setViewOnlyMode
import com.zoho.assist.network.transformedUrl
import com.zoho.assist.ui.streaming.streaming.viewmodel.isSDKSession

/**
 * Fragment bound to FragmentStreamingInviteBinding; every view change goes through
 * viewDataBinding, so no method here may run before the view exists or after it is destroyed.
 */
class StreamingInviteFragment : BaseLifeCycleFragment<FragmentStreamingInviteBinding, StreamScreenViewModel>() {
    /**
     * Filled in onViewCreated from the arguments; a missing key becomes the four-letter string
     * "null" through toString on a null value, not a Kotlin null.
     */
    lateinit var sessionKey: String
    lateinit var technicianName: String
    var alreadyInvited : Boolean = false
    /**
     * Status code that selects the animation and text in setLottieView; the default 5 matches no
     * explicit branch there, so it shows the connecting animation.
     */
    var sessionState:Int = 5
    var remoteSupportEdition: String? = null
    var remoteAccessEdition: String? = null
    /**
     * Kept so a second pending-confirmation message can cancel the countdown already running
     * before it starts a new one.
     */
    private var ursWaitingCountDownTimer: CountDownTimer? = null

    companion object {

        const val SESSION_KEY = "session_key"
        const val TECHNICIAN_NAME = "technician_name"
        const val ALREADY_INVITED = "already_invited"
        const val STATE = "state"

        /**
         * Companion fields are static, so these values outlive a single fragment and are seen by
         * every instance and by any code that reads them from outside.
         */
        var isInURSWaitingState: Boolean = false
        /**
         * Set from the session-info response and read by the invite button when it builds the
         * share dialog; until that response arrives, it keeps whatever value it last held.
         */
        var isSMSFeatureEnabled: Boolean = false
        var isPrivacySettingEnabled: Boolean = false
        /**
         * Static hook notified when the view model reports an expired session; only one listener
         * can be registered at a time.
         */
        var sessionExpiredListener: SessionExpiredListener? = null
        const val SESSION_TYPE = "session_type"
        const val REMOTE_SUPPORT_EDITION = "remote_support_edition"
        const val REMOTE_ACCESS_EDITION = "remote_access_edition"

        /**
         * Builds the fragment with its arguments; the session type is stored as its enum ordinal,
         * and the type and state keys are written only when the args carry a value, so
         * onViewCreated has to cope with them being absent.
         */
        fun newInstance(streamScreenArgs: StreamScreenArgs): StreamingInviteFragment {
            val args = Bundle()
            args.putString(SESSION_KEY, streamScreenArgs.sessionKey)
            args.putString(TECHNICIAN_NAME, streamScreenArgs.userName)
            streamScreenArgs.sessionType?.let {
                args.putInt(SESSION_TYPE, it.ordinal)
            }
            // A null alreadyInvited becomes false, so this key is always present in the bundle.
            args.putBoolean(ALREADY_INVITED, streamScreenArgs.alreadyInvited ?: false)
            streamScreenArgs.sessionState?.let {
                args.putInt(STATE, it)
            }
            val fragment = StreamingInviteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModelClass: Class<StreamScreenViewModel> = StreamScreenViewModel::class.java

    // Shares the activity's view model when attached to an activity
    override val viewModel: StreamScreenViewModel by lazy {
        // The lazy block runs on first access, so if that happens before the fragment is attached,
        // the fallback model stays for the fragment's whole life.
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        } ?: run {
            super.viewModel
        }
    }

    override val bindingVariable: Int = BR.inviteScreenViewModel

    override val layoutId: Int = R.layout.fragment_streaming_invite

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read here rather than in onCreate, so they are fresh each time the view is
        // recreated.
        sessionKey = arguments?.getString(SESSION_KEY).toString()
        technicianName = arguments?.getString(TECHNICIAN_NAME).toString()
        alreadyInvited = arguments?.getBoolean(ALREADY_INVITED) ?: false
        // Bundle.getInt returns 0 for an absent key, so the fallback 5 applies only when the
        // fragment has no arguments at all.
        sessionState = arguments?.getInt(STATE) ?: 5
        remoteSupportEdition = arguments?.getString(REMOTE_SUPPORT_EDITION)
        remoteAccessEdition = arguments?.getString(REMOTE_ACCESS_EDITION)
        var text: String? = null
        val joinURL = "join." + RemoteAssistDataSource.getInstance().transformedUrl.substringAfter('.', "").replace("/","")
        // Only the title and description change with alreadyInvited; in both cases the description
        // resource is formatted with "#" as a placeholder that is later swapped for the join
        // address.
        if (alreadyInvited){
            viewDataBinding.inviteTitle.text = getString(R.string.remote_support_invite_already_invited_title)
            text = String.format(getString(R.string.remote_support_invite_already_invited_customer_desc),"#")
        }else{
            text = String.format(getString(R.string.remote_support_invite_inviteCustomerDescription),"#")
        }
        val textNote = SpannableStringBuilder(text)
        val clickableText = ForegroundColorSpan(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.colorPrimary))
        // Tapping the address copies it to the clipboard and confirms with a toast; any exception,
        // such as the fragment being detached when requireActivity runs, is swallowed.
        val clickableJoinURL = object : ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link coloured by the foreground span but not underlined.
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                widget.apply {
                    try {
                        copyToClipBoard(joinURL, StreamApplication.assistApplicationContext)
                        Toast.makeText(requireActivity(), getString(R.string.copy_toast_msg), Toast.LENGTH_LONG).show()
                    }catch (e:Exception){}
                }
            }
        }
        // Both spans cover only the one-character "#" placeholder. SPAN_INCLUSIVE_INCLUSIVE makes
        // them stretch over whatever replaces that range, so they must be set before the replace
        // call, while "#" can still be found.
        textNote.setSpan(clickableText, textNote.toString().indexOf("#"), textNote.toString().indexOf("#") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textNote.setSpan(clickableJoinURL, textNote.toString().indexOf("#"), textNote.toString().indexOf("#") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Swapping the placeholder for the address after the spans are in place leaves the whole
        // address coloured and clickable.
        textNote.replace(textNote.toString().indexOf("#"), textNote.toString().indexOf("#") + 1, joinURL)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        viewDataBinding.inviteDesc.movementMethod = LinkMovementMethod.getInstance()
        viewDataBinding.inviteDesc.text = textNote
        // Guards against the "null" string produced when the key argument was missing, so the view
        // model keeps its own key in that case.
        if (sessionKey != "null") {
            viewModel.sessionKey = sessionKey
        }
        // Remote-access sessions skip the invite card and go straight to the waiting panel; an
        // absent type reads as ordinal 0.
        if(arguments?.getInt(SESSION_TYPE) == ConnectionMode.REMOTE_ACCESS.ordinal) {
            showWaitingStateInInviteScreen()
        }
        // Same placeholder technique as the join address, here turning "#" into a coloured "learn
        // more" link that opens the abuse-policy page.
        text = String.format(getString(R.string.remote_support_session_session_ps),"#")
        val textNote1 = SpannableStringBuilder(text)
        val clickable1 = ForegroundColorSpan(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.colorPrimary))
        val clickableText1 = object : ClickableSpan(){
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                startActivity(AbusePolicyWebviewActivity.openWebIntent(StreamApplication.assistApplicationContext,"ABUSE_POLICY"))
            }
        }
        textNote1.setSpan(clickable1, textNote1.toString().indexOf("#"), textNote1.toString().indexOf("#") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textNote1.setSpan(clickableText1, textNote1.toString().indexOf("#"), textNote1.toString().indexOf("#") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        textNote1.replace(textNote1.toString().indexOf("#"), textNote1.toString().indexOf("#") + 1, getString(R.string.remote_support_session_learn_more))

        viewDataBinding.note.apply {
            movementMethod = LinkMovementMethod.getInstance()
            this.text = textNote1

        }
        // Each tap rebuilds the join URL and the message from the current view model key, so a key
        // that changes after view creation is still used here.
        viewDataBinding.inviteButton.setOnClickListener {
            // URLUtils.assistJoinURL is appended to the base URL as a format template, and the
            // session key fills its placeholder.
            val joinURL = String.format((RemoteAssistDataSource.getInstance().transformedUrl + URLUtils.assistJoinURL), viewModel.sessionKey)
            // The template URL is passed to getString unformatted, so its placeholder survives as
            // literal text inside the message; the String.format on the next step then fills it
            // with the session key.
            var inviteMessage = getString(R.string.remote_support_invite_invite_message,technicianName,
                (RemoteAssistDataSource.getInstance().transformedUrl + URLUtils.assistJoinURL))
            inviteMessage = String.format(inviteMessage, viewModel.sessionKey)
            val handler = Handler(Looper.getMainLooper())
            // The dialog is posted to the main looper with a 10 ms delay, so it opens only after
            // this click handler has returned.
            handler.postDelayed({
                // Tablets get ShareDialog_tablet, which is not given the privacy flag; phones get
                // ShareDialogFragment, which receives it. Both read the static SMS flag at this
                // moment.
                if(resources.getBoolean(R.bool.isTablet)){
                    ShareDialog_tablet.newInstance(joinURL, InviteType.INVITE_CUSTOMER_VIA_MAIL,
                        isSMSFeatureEnabled,inviteMessage, viewModel.license?.licenseType,
                        remoteSupportLicense = viewModel.license?.remoteSupportLicense?.edition,
                        remoteAccessLicense = viewModel.license?.remoteAccessLicense?.edition).show(parentFragmentManager,"Share")

                }else {
                    val shareDialog = ShareDialogFragment.newInstance(
                        joinURL, InviteType.INVITE_CUSTOMER_VIA_MAIL, isSMSFeatureEnabled,
                        inviteMessage, viewModel.license?.licenseType,
                        isPrivacySettingEnabled,
                        remoteSupportLicense = viewModel.license?.remoteSupportLicense?.edition,
                        remoteAccessLicense =  viewModel.license?.remoteAccessLicense?.edition
                    )
                    shareDialog.show(parentFragmentManager, "Share")
                }
            }, 10)
        }
        // Leaving goes through the activity's back handling, so any back logic in the activity
        // applies here too.
        viewDataBinding.inviteExitButton.setOnClickListener {
            activity?.onBackPressed()
        }
        viewDataBinding.backToHomeButton.setOnClickListener{
            (activity as? StreamActivity)?.backToHome()
        }
        viewDataBinding.ursStateBackButton.setOnClickListener {
            (activity as? StreamActivity)?.backToHome()
        }
        // The copied message is built once, here, from the session key the view model holds at
        // view creation.
        viewDataBinding.inviteSessionKey.setOnLongClickToCopyToClipboard(getString(R.string.remote_support_common_copied, viewModel.sessionKey))
        // A control-status reply records whether remote control is supported. View-only mode is
        // then set only for SDK sessions and remote-support sessions, and other session types
        // leave it unchanged.
        viewModel.controlStatusLiveData.observe(viewLifecycleOwner , Observer {
            it?.let { response->
                if(response.protocol == ProtocolConstants.CONTROL_STATUS){
                    AssistSocket.setRemoteControlSupported(response.success)
                    // Both branches treat a missing clientproperties or viewOnlyAccess as false;
                    // they write the same value in different forms.
                    if(viewModel.isSDKSession){
                        AssistSocket.setViewOnlyMode(viewModel.clientproperties?.viewOnlyAccess == true)
                    }else if(viewModel.sessionType == ConnectionMode.REMOTE_SUPPORT){
                        AssistSocket.setViewOnlyMode(viewModel.clientproperties?.viewOnlyAccess?:false)
                    }
                }
            }
        })
        // Central dispatcher for socket replies; protocols not listed in the when are ignored.
        viewModel.remoteSessionLiveData.observe(
            viewLifecycleOwner,
            Observer {
                it?.let { response ->
                    when (response.protocol) {
                        ProtocolConstants.INVITE -> {
                            // A non-empty response body counts as a successful invite, and an
                            // empty one counts as a failure.
                            if (response.response != "") {
                                Toast.makeText(requireActivity(), getString(R.string.remote_support_invite_inviteSuccess), Toast.LENGTH_LONG).show()
                            } else {
                                Toast.makeText(requireActivity(), getString(R.string.remote_support_invite_error_failed), Toast.LENGTH_LONG).show()
                            }
                        }
                        ProtocolConstants.USER_CONF -> {
                            if(!response.success){
                                // customer denied the session
                                sessionState = 6
                                showWaitingStateInInviteScreen()
                            }
                        }
                        ProtocolConstants.CUSTOMER_CLOSED_SESSION->{
                            // Picks the dialog text by substring: a customer-left marker comes
                            // first, then the confirmation-timeout marker, and anything else is
                            // reported as a rejection.
                            val text =
                                if (response.response.contains(ProtocolConstants.CUSTOMER_CLOSED_SESSION) || response.response.contains("Your customer has left the session")) {
                                    getString(R.string.remote_support_session_toast_agentDown)
                                }else if(response.response.contains(
                                        ProtocolConstants.USER_CONFIRMATION_TIMEDOUT)) {
                                    getString(R.string.remote_support_session_ursconfirmation_time_out)
                                }else {
                                    getString(R.string.remote_support_session_ursconfirmation_reject)
                                }
                            activity?.let { activity ->
                                activity.showDialog(
                                    getString(R.string.remote_support_common_leave_session), text,
                                    false,
                                    {
                                        // Confirming leaves the session and then closes the
                                        // activity; the empty cancel lambda keeps the user on this
                                        // screen.
                                        viewModel.leaveSession()
                                        this.activity?.finish()
                                    },
                                    {}, getString(R.string.remote_support_common_ok),
                                    getString(R.string.remote_support_common_cancel)
                                )
                            }
                        }
                        ProtocolConstants.USER_CONFIRMATION_PENDING -> {
                            // State 8 is the pending branch of showURSConfirmationState, which
                            // shrinks the card and shows the timer view.
                            showURSConfirmationState(8)
                            // The response body must be a decimal number of seconds; toLong throws
                            // on anything else. For example, "30" gives a 30000 ms timer that
                            // ticks every 1000 ms.
                            val timerValueInSeconds = response.response.toLong()
                            // The timer is kept, so a later pending message cancels the one still
                            // running before starting its own.
                            ursWaitingCountDownTimer?.cancel()
                            ursWaitingCountDownTimer = object : CountDownTimer(timerValueInSeconds * 1000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // The remaining milliseconds are turned back into an absolute
                                    // end time, now plus millisUntilFinished, which is the form
                                    // CommonUtils.getSecondsRemaining is given here.
                                    val text = CommonUtils.getSecondsRemaining(System.currentTimeMillis() + millisUntilFinished)
                                    // A null context means the fragment has detached, so the timer
                                    // stops itself instead of writing to a dead binding.
                                    if (context != null) {
                                        viewDataBinding.ursWaitingTimer.text = text
                                    } else {
                                        cancel()
                                    }
                                }

                                override fun onFinish() {
                                    cancel()
                                }
                            }.start()
                        }
                        ProtocolConstants.USER_CONFIRMATION_TIMEDOUT -> {
                            showURSConfirmationState(9)
                        }
                        ProtocolConstants.USER_CONFIRMATION_REJECTED -> {
                            showURSConfirmationState(11)
                        }
                        ProtocolConstants.USER_CONFIRMATION_ACCEPTED -> {
                            showURSConfirmationState(10)
                            // After the customer accepts, the panel shows the connecting state and
                            // the view model reconnects the session.
                            viewModel.reconnectSession()
                        }
                    }
                }
            })

        // The value 10 here is a leave-session code from the view model and is unrelated to the
        // confirmation state 10 used in showURSConfirmationState.
        viewModel.leaveSessionLiveData.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    // session expired
                    if (it == 10) {
                        // Hides both other panels so that only the expired panel remains visible.
                        viewDataBinding.inviteView.visibility = View.GONE
                        viewDataBinding.waitingState.visibility = View.GONE
                        viewDataBinding.sessionExpiredState.visibility = View.VISIBLE

                        sessionExpiredListener?.onSessionExpired()
                        val mapContent: HashMap<String, String> = hashMapOf()
                        mapContent["timestamp"] = "" + System.currentTimeMillis()
                        // The key sent comes from stored preferences, not from this fragment's
                        // sessionKey field.
                        mapContent["sessionKey"] = PreferencesUtil.getSessionKey(StreamApplication.assistApplicationContext).toString()
                        mapContent["reason"] = "SESSION_EXPIRE_TIME_LIMIT_REACHED"
                        JAnalyticsEventDetails.sendEvent_2_0("LEAVE_SESSION-Misc", mapContent, false)
                    }
                }
            })

        // At creation only portrait gets an explicit arrangement; onConfigurationChanged handles
        // both orientations on later rotations.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (resources.getBoolean(R.bool.isTablet)) {
                // On tablets, the card width is set by moving its guidelines to 10% and 90% of the
                // container.
                viewDataBinding.inviteCardLeftGuideline.setGuidelinePercent(0.1f)
                viewDataBinding.inviteCardRightGuideline.setGuidelinePercent(0.9f)
            } else {
                //Landscape to potrait
                val constraintSet = ConstraintSet()
                // Cloning copies the container's current constraints, so only the card's start and
                // end links change and the rest stay as they are.
                constraintSet.clone(viewDataBinding.container)
                constraintSet.connect(
                    viewDataBinding.inviteCard.id, ConstraintSet.START,
                    viewDataBinding.root.id, ConstraintSet.START,
                    convertDpToPixel(16f, StreamApplication.assistApplicationContext).toInt()
                )
                constraintSet.connect(
                    viewDataBinding.inviteCard.id, ConstraintSet.END,
                    viewDataBinding.root.id, ConstraintSet.END, convertDpToPixel(
                        16f,
                        StreamApplication.assistApplicationContext
                    ).toInt()
                )
                constraintSet.applyTo(viewDataBinding.container)
            }
        }

        // Requests session info as a "viewer" with the technician tokens from the view model's
        // callbacks; the loading state does nothing.
        viewModel.getSessionInfo(
            "viewer",
            viewModel.assistInternalCallbacks?.techSessionToken,
            viewModel.assistInternalCallbacks?.techClientToken
        ).observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    when (it) {
                        is ResponseState.ResponseLoading -> {
                        }
                        is ResponseState.ResponseSuccess -> {
                            try {
                                // sysId arrives as a string and is parsed to a Long; a parse
                                // failure or any other exception in this block is swallowed,
                                // leaving the activity's sysId unchanged.
                                if (activity is StreamActivity) {
                                    it.data.representation?.sysId?.let {
                                        val sysId = it.toLong()
                                        (activity as StreamActivity).setSysId(sysId)
                                    }
                                }
                            } catch (e: Exception) {

                            }
                            // expiryTime is an absolute time in milliseconds, so the countdown
                            // length is what is left from now; for example, an expiry 600000 ms
                            // ahead gives a ten-minute timer updated once a second.
                            it.data.representation?.sessionDetail?.expiryTime?.let {
                                val updatedExpiryTime = it - System.currentTimeMillis()
                                // No field holds this timer; it stops only through its own context
                                // check once the fragment detaches, or when it finishes.
                                object :
                                    CountDownTimer(updatedExpiryTime, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val text =
                                            CommonUtils.getTimeRemaining(System.currentTimeMillis() + millisUntilFinished)
                                        if (context != null) {
                                            viewDataBinding.sessionTimeoutInfo2.text =
                                                getString(R.string.remote_support_session_expiration_description2, text)
                                        } else {
                                            cancel()
                                        }
                                    }

                                    override fun onFinish() {
                                        cancel()
                                    }
                                }.start()
                            }
                            // These static flags are what the invite button later passes to the
                            // share dialogs; a missing smsInvite block sets both to false.
                            isSMSFeatureEnabled = it?.data?.representation?.smsInvite?.isConsent == true
                            isPrivacySettingEnabled = it?.data?.representation?.smsInvite?.isPrivacySettingEnabled == true
                            viewDataBinding.sessionTimeoutInfo1.visibility = View.VISIBLE
                            viewDataBinding.sessionTimeoutInfo2.visibility = View.VISIBLE
                            viewDataBinding.sessionTimeoutInfo3.visibility = View.VISIBLE
                        }
                        is ResponseState.ResponseError -> {
                            (activity?.application as StreamApplication).handleAPIError(it.throwable, activity, {
                                viewDataBinding.sessionTimeoutInfo1.visibility = View.GONE
                                viewDataBinding.sessionTimeoutInfo2.visibility = View.GONE
                                viewDataBinding.sessionTimeoutInfo3.visibility = View.GONE
                            })
                        }
                    }
                }
            }
        )
    }

    /**
     * Rebuilds the card layout for the new orientation and then re-applies the top and bottom
     * constraints, because the orientation checks in toggleInviteCardToFullSize depend on the
     * current configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewDataBinding.inviteIcon.visibility = View.VISIBLE
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (resources.getBoolean(R.bool.isTablet)) {
                viewDataBinding.inviteCardLeftGuideline.setGuidelinePercent(0.1f)
                viewDataBinding.inviteCardRightGuideline.setGuidelinePercent(0.9f)
            } else {
                //Landscape to potrait
                val constraintSet = ConstraintSet()
                constraintSet.clone(viewDataBinding.container)
                constraintSet.connect(
                    viewDataBinding.inviteCard.id, ConstraintSet.START,
                    viewDataBinding.root.id, ConstraintSet.START,
                    convertDpToPixel(16f, StreamApplication.assistApplicationContext).toInt()
                )
                constraintSet.connect(
                    viewDataBinding.inviteCard.id, ConstraintSet.END,
                    viewDataBinding.root.id, ConstraintSet.END, convertDpToPixel(
                        16f,
                        StreamApplication.assistApplicationContext
                    ).toInt()
                )
                constraintSet.applyTo(viewDataBinding.container)
            }
        } else {
            if (resources.getBoolean(R.bool.isTablet)) {
                // Landscape tablets narrow the card to the middle half, between the 25% and 75%
                // guidelines.
                viewDataBinding.inviteCardLeftGuideline.setGuidelinePercent(0.25f)
                viewDataBinding.inviteCardRightGuideline.setGuidelinePercent(0.75f)
            } else {
                //Potrait to landscape
                val constraintSet = ConstraintSet()
                constraintSet.clone(viewDataBinding.container)
                // Phones in landscape attach the card to the guidelines instead of the 16 dp
                // margins used in portrait.
                constraintSet.connect(
                    viewDataBinding.inviteCard.id, ConstraintSet.START,
                    viewDataBinding.inviteCardLeftGuideline.id, ConstraintSet.END, 0
                )
                constraintSet.connect(
                    viewDataBinding.inviteCard.id, ConstraintSet.END,
                    viewDataBinding.inviteCardRightGuideline.id, ConstraintSet.START, 0
                )
                constraintSet.applyTo(viewDataBinding.container)
            }
        }
        // Keeps the shrunken card while a confirmation is pending; with the flag false, the card
        // returns to its full-size guidelines.
        toggleInviteCardToFullSize(!isInURSWaitingState)
    }

    /**
     * Maps sessionState to an animation asset and a message: 3 is no network, 2 is a generic
     * error, 6 is denied screen sharing, and 7 uses the no-network animation with the waiting
     * text. Any other value, including the default 5, shows the connecting animation.
     */
    fun setLottieView() {
        when (sessionState) {
            3 -> {
                viewDataBinding.lottieImage.setAnimation("no_network.json")
                viewDataBinding.text.text = getString(R.string.remote_support_common_error_noNetworkConnection)
            }
            2 -> {
                viewDataBinding.lottieImage.setAnimation("error.json")
                viewDataBinding.text.text = getString(R.string.remote_support_common_error_generic)
            }
            6 -> {
                viewDataBinding.lottieImage.setAnimation("session_rejected.json")
                viewDataBinding.text.text = getString(R.string.remote_support_session_error_customer_denied_screensharing)
            }
            7 -> {
                viewDataBinding.lottieImage.setAnimation("no_network.json")
                viewDataBinding.text.text = getString(R.string.remote_support_common_waiting_for_remote_computer_to_join)
            }
            else->{
                viewDataBinding.lottieImage.setAnimation("session_connecting.json")
                viewDataBinding.text.text = getString(R.string.remote_support_common_waiting_for_remote_computer_to_join)
            }
        }
    }

    /**
     * Shows the customer-confirmation panel for state 8 (pending), 9 (timed out), 10 (accepted) or
     * 11 (rejected), after hiding the invite, expired and waiting panels. Any other number leaves
     * all of them hidden and shows no confirmation panel.
     */
    fun showURSConfirmationState(ursConfirmationState: Int) {
        viewDataBinding.inviteView.visibility = View.GONE
        viewDataBinding.sessionExpiredState.visibility = View.GONE
        viewDataBinding.waitingState.visibility = View.GONE
        var text: String? = null
        // Phones in portrait use a two-line title template; both templates carry a "?" placeholder
        // that the end states replace with a coloured word.
        if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT && !resources.getBoolean(R.bool.isTablet)) {
            text = String.format(getString(R.string.remote_support_urs_state_confirmation_end_state_title_double_line), "?")
        }else {
            text = String.format(getString(R.string.remote_support_urs_state_confirmation_end_state_title), "?")
        }
        val textNote = SpannableStringBuilder(text)
        // Each branch also sets the static isInURSWaitingState, which onConfigurationChanged reads
        // to decide the card size.
        when (ursConfirmationState) {
            // pending
            8 -> {
                // Pending uses its own title resource, not the "?" template, and it is the only
                // state that shrinks the card.
                toggleInviteCardToFullSize(false)
                isInURSWaitingState = true
                viewDataBinding.ursConfirmationState.visibility = View.VISIBLE
                viewDataBinding.ursConfirmationStateTitle.text =
                    getString(R.string.remote_support_urs_state_confirmation_pending_title)
                // Only the pending loader gets a visible 75 dp height; the end states set a 0 dp
                // height, so their animations are assigned but take no space.
                viewDataBinding.ursConfirmationStateImage.layoutParams.height = convertDpToPixel(75f, context).toInt()
                viewDataBinding.ursConfirmationStateImage.requestLayout()
                viewDataBinding.ursConfirmationStateImage.setAnimation("loader.json")
                viewDataBinding.ursConfirmationStateImage.playAnimation()
                viewDataBinding.ursConfirmationStateMessage.text =
                    getString(R.string.remote_support_urs_state_confirmation_pending_message)
                viewDataBinding.ursWaitingTimer.visibility = View.VISIBLE
                viewDataBinding.ursConnectingState.visibility = View.GONE
                viewDataBinding.ursStateBackButton.visibility = View.GONE
            }
            // timed out
            9 -> {
                toggleInviteCardToFullSize(true)
                isInURSWaitingState = false
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.session_request_timedout))
                // Same span-then-replace order as the invite texts: the inclusive colour span on
                // "?" expands over the inserted word, so the word appears coloured.
                textNote.setSpan(colorSpan, textNote.toString().indexOf("?"), textNote.toString().indexOf("?") + 1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                textNote.replace(textNote.toString().indexOf("?"),textNote.toString().indexOf("?") + 1,
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_urs_state_confirmation_end_state_timedout))
                viewDataBinding.ursConfirmationState.visibility = View.VISIBLE
                viewDataBinding.ursConfirmationStateTitle.text = textNote
                viewDataBinding.ursConfirmationStateImage.layoutParams.height = convertDpToPixel(0f, context).toInt()
                viewDataBinding.ursConfirmationStateImage.requestLayout()
                viewDataBinding.ursConfirmationStateImage.setAnimation("error.json")
                viewDataBinding.ursConfirmationStateMessage.text =
                    getString(R.string.remote_support_urs_state_confirmation_timedout_message)
                viewDataBinding.ursWaitingTimer.visibility = View.GONE
                viewDataBinding.ursConnectingState.visibility = View.GONE
                viewDataBinding.ursStateBackButton.visibility = View.VISIBLE
            }
            // rejected
            11 -> {
                toggleInviteCardToFullSize(true)
                isInURSWaitingState = false
                val color = ForegroundColorSpan(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.session_request_rejected))
                textNote.setSpan(color, textNote.toString().indexOf("?"), textNote.toString().indexOf("?") + 1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                textNote.replace(textNote.toString().indexOf("?"),textNote.toString().indexOf("?") + 1,
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_urs_state_confirmation_end_state_rejected))

                viewDataBinding.ursConfirmationState.visibility = View.VISIBLE
                viewDataBinding.ursConfirmationStateTitle.text = textNote
                viewDataBinding.ursConfirmationStateImage.layoutParams.height = convertDpToPixel(0f, context).toInt()
                viewDataBinding.ursConfirmationStateImage.requestLayout()
                viewDataBinding.ursConfirmationStateImage.setAnimation("connection_closed.json")
                viewDataBinding.ursConfirmationStateMessage.text =
                    getString(R.string.remote_support_urs_state_confirmation_rejected_message)
                viewDataBinding.ursWaitingTimer.visibility = View.GONE
                viewDataBinding.ursConnectingState.visibility = View.GONE
                viewDataBinding.ursStateBackButton.visibility = View.VISIBLE
            }
            // accepted
            10 -> {
                toggleInviteCardToFullSize(true)
                isInURSWaitingState = false
                val color = ForegroundColorSpan(ContextCompat.getColor(StreamApplication.assistApplicationContext, R.color.session_request_accepted))
                textNote.setSpan(color, textNote.toString().indexOf("?"), textNote.toString().indexOf("?") + 1,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                textNote.replace(textNote.toString().indexOf("?"),textNote.toString().indexOf("?") + 1,
                    StreamApplication.assistApplicationContext.getString(R.string.remote_support_urs_state_confirmation_end_state_accepted))


                viewDataBinding.ursConfirmationState.visibility = View.VISIBLE
                viewDataBinding.ursConfirmationStateTitle.text = textNote
                viewDataBinding.ursConfirmationStateImage.layoutParams.height = convertDpToPixel(0f, context).toInt()
                viewDataBinding.ursConfirmationStateImage.requestLayout()
                viewDataBinding.ursConfirmationStateImage.setAnimation("customer_accepted_request.json")
                viewDataBinding.ursConfirmationStateMessage.text =
                    getString(R.string.remote_support_urs_state_confirmation_accepted_message)
                viewDataBinding.ursWaitingTimer.visibility = View.GONE
                // Only the accepted state shows the connecting indicator and hides the back
                // button, because the session reconnects from here.
                viewDataBinding.ursConnectingState.visibility = View.VISIBLE
                viewDataBinding.ursStateBackButton.visibility = View.GONE
            }
        }
    }

    /**
     * Swaps the invite card for the waiting panel, whose content depends on the current
     * sessionState; callers must set sessionState first.
     */
    fun showWaitingStateInInviteScreen() {
        viewDataBinding.inviteView.visibility = View.GONE
        viewDataBinding.waitingState.visibility = View.VISIBLE
        setLottieView()
    }

    /**
     * Re-links the card's top and bottom each time from a fresh clone. The smaller waiting
     * guidelines are used only when fullsize is false and the device is in portrait, so a pending
     * confirmation in landscape still gets the full-size guidelines.
     */
    fun toggleInviteCardToFullSize(fullsize: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(viewDataBinding.container)
        if(!fullsize && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            constraintSet.connect(
                viewDataBinding.inviteCard.id, ConstraintSet.TOP,
                viewDataBinding.inviteCardUrsWaitingTopGuideline.id, ConstraintSet.TOP,
                convertDpToPixel(26f, StreamApplication.assistApplicationContext).toInt()
            )
            constraintSet.connect(
                viewDataBinding.inviteCard.id, ConstraintSet.BOTTOM,
                viewDataBinding.inviteCardUrsWaitingBottomGuideline.id, ConstraintSet.BOTTOM, 0
            )
            constraintSet.applyTo(viewDataBinding.container)
        }else{
            constraintSet.connect(
                viewDataBinding.inviteCard.id, ConstraintSet.TOP,
                viewDataBinding.inviteCardTopGuideline.id, ConstraintSet.TOP,
                convertDpToPixel(26f, StreamApplication.assistApplicationContext).toInt()
            )
            constraintSet.connect(
                viewDataBinding.inviteCard.id, ConstraintSet.BOTTOM,
                viewDataBinding.inviteCardBottomGuideline.id, ConstraintSet.BOTTOM, 0
            )
            constraintSet.applyTo(viewDataBinding.container)
        }
    }

    /**
     * Callback interface registered through the static sessionExpiredListener and called once the
     * expired panel has been shown.
     */
    interface SessionExpiredListener {
        fun onSessionExpired()
    }
}
