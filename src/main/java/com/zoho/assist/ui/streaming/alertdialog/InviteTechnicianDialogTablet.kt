/*
 * Shows a tablet-sized dialog for inviting another technician to the current streaming session,
 * either by copying a generated invite link or by emailing comma-separated addresses. newInstance
 * stores the invite type and the other arguments in companion fields, so they are shared by every
 * instance and the last call wins. When the view is created, the dialog asks the activity-scoped
 * StreamScreenViewModel to generate a link and collects its response flow to show or hide the link
 * row. A text watcher on the email field enables Send only for valid input. Copy, close, a fully
 * valid Send and session expiry each dismiss the dialog.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import unnamed.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.asissttechnician.util.hideKeyboard
import com.zoho.asissttechnician.util.hideKeyboardExplicit
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.extensions.isValidEmail
import com.zoho.assist.extensions.isValidEmailList
import com.zoho.assist.model.unattendedcomputers.SecondaryTechnicianInviteResponse
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.InviteTechinicianBottomsheetBinding
import com.zoho.assist.ui.streaming.streaming.invite.InviteType
import com.zoho.assist.ui.streaming.streaming.invite.StreamingInviteFragment
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.ResponseState

import kotlinx.coroutines.launch

/**
 * Also acts as the session-expired listener for StreamingInviteFragment, so an expiring session
 * closes the dialog.
 */
class InviteTechnicianDialogTablet : DialogFragment(), StreamingInviteFragment.SessionExpiredListener {

    /**
     * Becomes true on the first Send tap and is never reset in this class; afterTextChanged then
     * switches from light checks to full validation with error messages.
     */
    var sendButtonFirstTimeClicked: Boolean = false

    /**
     * These fields are static, so a later newInstance call overwrites the values seen by an
     * earlier dialog that is still showing.
     */
    companion object {
        var sessionKey: String? = null
        var type: InviteType = InviteType.INVITE_CUSTOMER_VIA_MAIL
        var clickListener : ((buttonID:String)->Unit)? = null
        /**
         * Arguments go into the companion fields rather than into fragment arguments; the returned
         * fragment reads type from there when Send is tapped or the text changes.
         */
        fun newInstance(key: String?, ty: InviteType, listener: ((buttonID:String)->Unit)? = null): InviteTechnicianDialogTablet {
            sessionKey = key
            type = ty
            clickListener = listener
            return InviteTechnicianDialogTablet()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Requesting a window feature has to happen before the dialog gets its content, which is
        // why it runs right after super.onCreateDialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }


    override fun onStart() {
        super.onStart()
        // The width is three quarters of the screen width, and the height follows the content;
        // with no context the 1200 fallback gives 3 * 1200 / 4 = 900 pixels.
        val x: Int = context?.getDeviceResolution()?.x ?: 1200  // screen width
        dialog?.window?.setLayout(3 * x / 4, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Repeats the onStart sizing so a rotation recomputes the width from the new screen width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val x: Int = context?.getDeviceResolution()?.x ?: 1200  // screen width
        dialog?.window?.setLayout(3 * x / 4, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    lateinit var binding : InviteTechinicianBottomsheetBinding

    val viewModelClass = StreamScreenViewModel::class.java
    /**
     * Scoped to the activity, so the invite-link response is shared with other users of the same
     * activity. The lazy value is null if it is first read without an attached activity, and each
     * call made through it is then skipped.
     */
    val viewModel by lazy { activity?.let { ViewModelProviders.of(it).get(viewModelClass) } }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =  DataBindingUtil.inflate(inflater,R.layout.invite_techinician_bottomsheet, container, false)
        return binding.root
    }

    private var isEditTextHavingFocus = false
    private var isKeyBoardVisible = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered before any response arrives, so onSessionExpired can dismiss the dialog at
        // any point after the view exists.
        StreamingInviteFragment.setSessionExpiredListener(this)

        // The shimmer fills the gap while the link loads; only the error and success branches hide
        // it.
        binding.shimmerView.visibility = View.VISIBLE
        lifecycleScope.launch{
            // Starts the request before collecting. collect then keeps the coroutine alive for
            // every later state the flow emits, until the fragment's lifecycle ends.
            viewModel?.generateSecondaryTechnicianInviteLink()

            viewModel?.secondaryTechnicianInviteResponse?.collect {
                when(it){
                    is ResponseState.ResponseLoading ->{

                    }
                    is ResponseState.ResponseError ->{
                        // On error, both the link row and the "or" divider are hidden, leaving
                        // only the email entry.
                        binding.llOr.visibility = View.GONE
                        binding.llInviteLink.visibility = View.GONE
                        binding.shimmerView.visibility = View.GONE
                    }
                    is ResponseState.ResponseSuccess<SecondaryTechnicianInviteResponse>->{
                        binding.shimmerView.visibility = View.GONE
                        binding.llInviteLink.visibility = View.VISIBLE
                        // A null representation or url skips the check below, so the link row
                        // stays visible with empty text. An empty url hides both the row and the
                        // divider.
                        val representation = it.data.representation
                        val inviteLink = representation?.url
                        if (inviteLink != null) {
                            if (inviteLink.isNotEmpty()) {
                                binding.llOr.visibility = View.VISIBLE
                                binding.llInviteLink.visibility = View.VISIBLE
                            } else {
                                binding.llOr.visibility = View.GONE
                                binding.llInviteLink.visibility = View.GONE
                            }
                        }
                        binding.tvInviteLink.text = inviteLink ?: ""
                    }
                }
            }
        }

        setupClickListeners()

         // The outline reflects whether the email field can take focus at all.
         if(binding.etInviteEmail.isFocusable) {
            binding.llInviteEmail.background =
                ResourcesCompat.getDrawable(resources, R.drawable.bg_outline, null)
        }else{
             binding.llInviteEmail.background =
                 ResourcesCompat.getDrawable(resources, R.drawable.bg_outline_disable, null)
         }

        // Runs after setupClickListeners because setOnClickListener makes a view clickable again.
        // This leaves Send disabled until the text watcher sees valid input.
        binding.btnSend.background =
            ResourcesCompat.getDrawable(resources, R.drawable.bg_send_btn_disable, null)
        binding.btnSend.isClickable = false

    }

    private fun setupClickListeners() {

        // Losing focus while isKeyBoardVisible is set hides the keyboard, greys the outline and
        // closes the dialog. Any exception thrown by dismiss is ignored.
        binding.etInviteEmail.setOnFocusChangeListener { view, focus ->
            isEditTextHavingFocus = focus
            if (!focus && isKeyBoardVisible) {
                view.hideKeyboardExplicit()
                binding.llInviteEmail.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_outline_disable, null)
                try {
                    dismiss()
                } catch (e: Exception) {
                }
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Copies whatever tvInviteLink shows, which is an empty string if no url came back.
        binding.btnCopy.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val copiedText = binding.tvInviteLink.text
            val data = ClipData.newPlainText("Copied Text", copiedText)
            clipboard.setPrimaryClip(data)
            // The toast appears only below API level 34; on newer versions this code shows no
            // confirmation before dismissing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.link_copied),
                    Toast.LENGTH_SHORT
                ).show()
            }
            dismiss()

        }


        binding.btnSend.setOnClickListener {
            sendButtonFirstTimeClicked = true
            when (type) {
                InviteType.INVITE_TECHNICIAN_VIA_MAIL -> {
                    var emailInput: String? = null
                    var isValidFormat = true

                    val emailIds = binding.etInviteEmail.text.toString().split(",")
                    for(mail in emailIds){
                        val eachMail = mail.trim()
                        if (eachMail.isValidEmail()) {
                            binding.btnSend.background =
                                ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.bg_send_btn_enable,
                                    null
                                )
                            binding.btnSend.isClickable = true
                            when (type) {
                                InviteType.INVITE_TECHNICIAN_VIA_MAIL -> {
                                    viewModel?.inviteTechnician(eachMail)
                                }
                                else -> {
                                }
                            }
                        } else {
                            isValidFormat = false
                            // Invalid entries are joined with " , ", so two bad entries x and y
                            // give "x , y". Below, this text only decides whether the error is
                            // set.
                            emailInput = when (emailInput) {
                                null -> {
                                    eachMail
                                }
                                else -> {
                                    "$emailInput , $eachMail"
                                }
                            }
                        }
                    }


                    if(emailInput !=null) {
                        binding.etInviteEmail.error = getString(R.string.remote_support_common_error_invalid_emailids)
                        "Email Input Causing error".logError("emailInput")
                    }


                    // Dismisses only when every entry was valid; otherwise the field keeps its
                    // text and error so the user can edit it.
                    if(isValidFormat){
                        activity?.hideKeyboard()
                        dismiss()
                    }


                }
                else -> {

                }
            }
        }

        binding.etInviteEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs before afterTextChanged, which can override the background and clickable state
            // set here but not the text color.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each comma-separated entry is checked, as Send splits them.
                if (binding.etInviteEmail.text.toString().isValidEmailList()) {
                    binding.btnSend.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_send_btn_enable,
                            null
                        )
                    binding.btnSend.setTextColor(resources.getColor(R.color.white))
                    binding.btnSend.isClickable = true
                } else {
                    binding.btnSend.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_send_btn_disable,
                            null
                        )
                    binding.btnSend.setTextColor(resources.getColor(R.color.greyColor))
                    binding.btnSend.isClickable = false
                }

            }

            override fun afterTextChanged(s: Editable?) {
             // After the first Send, each edit revalidates the whole list. When the list is
             // invalid, exactly one error is set, by priority: length over 254, then empty text,
             // then invalid addresses. For example, a 300-character invalid string shows the limit
             // message with 254.
             if(sendButtonFirstTimeClicked){
                 when (type) {
                     InviteType.INVITE_TECHNICIAN_VIA_MAIL -> {
                         if (binding.etInviteEmail.text.toString().isValidEmailList()) {
                             binding.btnSend.background =
                                 ResourcesCompat.getDrawable(
                                     resources,
                                     R.drawable.bg_send_btn_enable,
                                     null
                                 )
                             binding.btnSend.isClickable = true
                         } else if(s.toString().length>254){
                             binding.etInviteEmail.error = getString(
                                 R.string.remote_support_notes_limit_exceeded,
                                 254.toString()
                             )
                         }else if(binding.etInviteEmail.text.toString().isEmpty()){
                             binding.etInviteEmail.error = getString(
                                 R.string.remote_support_common_error_invalidEmail
                             )
                         }else {
                             binding.etInviteEmail.error = getString(
                                 R.string.remote_support_common_error_invalid_emailids
                             )
                         }
                     }
                     else -> {

                     }
                 }
             }else {
                // Before the first Send, empty text disables Send and a single valid address
                // enables it. Any other text keeps what onTextChanged chose, so a valid
                // two-address list stays enabled from there.
                if (s.isNullOrEmpty()){
                    binding.btnSend.background =
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.bg_send_btn_disable,
                            null
                        )
                    binding.btnSend.isClickable = false
                }else if(s.toString().isValidEmail()){
                 binding.btnSend.background =
                     ResourcesCompat.getDrawable(
                         resources,
                         R.drawable.bg_send_btn_enable,
                         null
                     )
                 binding.btnSend.isClickable = true
                }
                // This length check runs whichever branch above was taken, so an overlong value
                // always shows the limit error.
                if(s.toString().length>254){
                    binding.etInviteEmail.error = getString(
                        R.string.remote_support_notes_limit_exceeded,
                        254.toString()
                    )
                }
             }

            }
        })


    }

    /**
     * Reached through the listener registered in onViewCreated.
     */
    override fun onSessionExpired() {
        dismiss()
    }
}
