/*
 * A bottom sheet for inviting another technician, either by copying a generated link or by typing
 * comma-separated email addresses. When the view is created, it asks the shared
 * StreamScreenViewModel for a link and collects the response, replacing a shimmer placeholder with
 * the link row, or hiding the link rows on error. A text watcher on the email field enables or
 * greys out Send as the input changes, and after the first Send press it also puts error text on
 * the field. For the technician-by-mail type, Send invites each valid address and closes the sheet
 * only if every entry was valid. newInstance must be called to set the companion's type, key and
 * callback before the sheet is shown.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import unnamed.ViewModelProviders

import com.zoho.asissttechnician.util.hideKeyboard
import com.zoho.asissttechnician.util.hideKeyboardExplicit
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.extensions.isValidEmail
import com.zoho.assist.extensions.isValidEmailList
import com.zoho.assist.ui.streaming.BR
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.InviteTechinicianBottomsheetBinding
import com.zoho.assist.ui.streaming.streaming.invite.InviteType
import com.zoho.assist.ui.streaming.streaming.invite.StreamingInviteFragment
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.base.BottomSheetDialogBaseFragment
import com.zoho.base.ResponseState

import kotlinx.coroutines.launch
import com.zoho.base.getViewModel

/**
 * Implements SessionExpiredListener so StreamingInviteFragment can close this sheet through
 * onSessionExpired once onViewCreated has registered it.
 */
class InviteTechnicianBottomSheet :
    BottomSheetDialogBaseFragment<InviteTechinicianBottomsheetBinding, StreamScreenViewModel>(),StreamingInviteFragment.SessionExpiredListener {
    private var isEditTextHavingFocus : Boolean = false
    private var isKeyBoardVisible : Boolean = false

    /**
     * These values live in the companion, so every instance shares them and each newInstance call
     * overwrites what earlier calls set. The type also goes into the sheet's arguments, so a sheet
     * the system re-creates gets it back.
     */
    companion object {
        var sessionKey: String? = null
        var type:InviteType = InviteType.INVITE_CUSTOMER_VIA_MAIL
        var clickListener: ((String?)->Unit)?=null

        /**
         * Writes all three companion fields before building the sheet, so the key and callback are
         * always those of the most recent call. Only the type is also saved in the arguments,
         * under the key "type".
         */
        fun newInstance(key: String?, ty: InviteType,listener:((String?)->Unit)?=null): InviteTechnicianBottomSheet {
            sessionKey = key
            type = ty
            clickListener=listener
            return InviteTechnicianBottomSheet().apply { arguments = Bundle().apply { putSerializable("type", ty) } }
        }
    }

    override val layoutId: Int get() {
        return R.layout.invite_techinician_bottomsheet
    }

    override val viewModelClass: Class<StreamScreenViewModel> get() {
        return StreamScreenViewModel::class.java
    }

    override val bindingVariable: Int get() {
        return BR.viewViewModel
    }
       /**
        * With an activity attached, the model comes from ViewModelProviders.of on that activity,
        * so the sheet works on the same model as its host. Otherwise it falls back to the base
        * class's viewModel. Being lazy, the choice is made on first access and kept.
        */
       private val lazyViewModel: StreamScreenViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(
                viewModelClass
            )
        } ?: kotlin.run {
            super.viewModel}
    }

    override val viewModel: StreamScreenViewModel get() {
        return lazyViewModel
    }

    override var shouldMatchParentHeight = false



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the type back from the arguments lets a re-created sheet use the type it was
        // built with, not whatever a later newInstance left in the companion. If the key is
        // missing or is not an InviteType, the companion value stays.
        arguments?.let { type = it.getSerializable("type") as? InviteType ?: type }
        StreamingInviteFragment.setSessionExpiredListener(this)
        // The shimmer stays visible until a success or an error arrives, because the loading state
        // changes nothing.
        viewDataBinding.shimmerView.visibility = View.VISIBLE
            lifecycleScope.launch {
                // Link generation is started inside the coroutine before the response flow is
                // collected, and collection is bound to lifecycleScope.
                getViewModel().generateSecondaryTechnicianInviteLink()
                    viewModel.secondaryTechnicianInviteResponse.collect { 
                        when(it){
                            is ResponseState.ResponseSuccess -> {
                                val url = it.data.representation?.url
                                viewDataBinding.shimmerView.visibility =View.GONE
                                viewDataBinding.llInviteLink.visibility = View.VISIBLE
                                // With a null url, the link row stays visible with empty text and
                                // the "or" row is left unchanged. An empty url hides both rows,
                                // and a non-empty url shows both.
                                if (url != null) {
                                    viewDataBinding.llOr.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
                                    viewDataBinding.llInviteLink.visibility = if (url.isNotEmpty()) View.VISIBLE else View.GONE
                                }
                                viewDataBinding.tvInviteLink.text = url ?: ""
                            }
                            is ResponseState.ResponseLoading -> {
                            }
                            is ResponseState.ResponseError -> {

                                // On error, the placeholder and both link rows are hidden, leaving
                                // only the email entry.
                                viewDataBinding.shimmerView.visibility =View.GONE
                                viewDataBinding.llOr.visibility = View.GONE
                                viewDataBinding.llInviteLink.visibility = View.GONE

                            }
                        }
                    }

            }
        setupClickListeners()

        // The outline drawable reflects whether the email field can take focus.
        if (viewDataBinding.etInviteEmail.isFocusable) {
            viewDataBinding.llInviteEmail.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_outline,
                null
            )
        } else {
            viewDataBinding.llInviteEmail.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.bg_outline_disable,
                null
            )
        }

        // Send starts disabled, with a grey background and text and no clicks, until the text
        // watcher finds valid input.
        viewDataBinding.btnSend.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_send_btn_disable,
            null
        )
        viewDataBinding.btnSend.setTextColor(resources.getColor(R.color.greyColor))
        viewDataBinding.btnSend.isClickable = false

    }

    override fun onSessionExpired() {
        dismiss()
    }


    private fun setupClickListeners() {

        // If the field loses focus while isKeyBoardVisible is true, the keyboard is hidden, the
        // outline is greyed and the sheet is dismissed. Any exception from dismiss is caught and
        // ignored.
        viewDataBinding.etInviteEmail.setOnFocusChangeListener { _, hasFocus ->
            isEditTextHavingFocus = hasFocus
            if (!hasFocus && isKeyBoardVisible) {
                viewDataBinding.etInviteEmail.hideKeyboardExplicit()
                viewDataBinding.llInviteEmail.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.bg_outline_disable,
                    null
                )
                try {
                    dismiss()
                }catch (e:Exception){
                }
            }
        }


        viewDataBinding.ivClose.setOnClickListener {
            dismiss()
        }

        viewDataBinding.btnCopy.setOnClickListener {
            // Copies whatever the link TextView currently shows, under the clip label "Copied
            // Text".
            val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", viewDataBinding.tvInviteLink.text)
            clipboard.setPrimaryClip(clip)
            // The confirmation toast is shown only on SDK levels below 34.
            if (Build.VERSION.SDK_INT < 34) {
                Toast.makeText(requireContext(), getString(R.string.link_copied), Toast.LENGTH_SHORT).show()
            }
        }

        viewDataBinding.btnSend.setOnClickListener {
            // Setting this flag switches afterTextChanged from its pre-send mode to its
            // error-reporting mode for the rest of this sheet's life.
            sendButtonFirstTimeClicked = true
            // For any type other than INVITE_TECHNICIAN_VIA_MAIL, Send only sets the flag and does
            // nothing else.
            when (type) {
                InviteType.INVITE_TECHNICIAN_VIA_MAIL -> {
                    var allValid = true
                    var wrongEmails: String? = null
                    val emailInput = viewDataBinding.etInviteEmail.text.toString()
                    val individualEmails = emailInput.split(",")
                    for (email in individualEmails) {
                        val trimmedEmail = email.trim()
                        if (trimmedEmail.isValidEmail()) {
                            viewDataBinding.btnSend.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.bg_send_btn_enable,
                                null
                            )
                            viewDataBinding.btnSend.isClickable = true
                            when (type) {
                                InviteType.INVITE_TECHNICIAN_VIA_MAIL -> {
                                    viewModel.inviteTechnician(trimmedEmail)
                                }else->{

                                }
                            }
                        } else {
                            // Invalid entries are joined with " , ". After the loop, only whether
                            // the value is null is checked.
                            wrongEmails = if(wrongEmails!=null) wrongEmails +" , "+trimmedEmail else trimmedEmail
                            allValid = false
                        }
                    }
                    if (wrongEmails != null) {
                        viewDataBinding.etInviteEmail.error = getString(R.string.remote_support_common_error_invalid_emailids)
                        logError("Email Input Causing error", "emailInput")
                    }
                    // The keyboard is hidden before dismissing, and only when no entry failed
                    // validation.
                    if (allValid) {
                        activity?.let {
                            hideKeyboard(it)
                        }
                        dismiss()
                    }
                }else->
                
                {
                }
            }
        }
         viewDataBinding.etInviteEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Runs before afterTextChanged on each edit, so the Send state set here can be
            // overridden there.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each comma-separated entry is checked, as Send splits them.
                if (viewDataBinding.etInviteEmail.text.toString().isValidEmailList()) {
                    viewDataBinding.btnSend.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_send_btn_enable, null)
                    viewDataBinding.btnSend.setTextColor(resources.getColor(R.color.white))
                    viewDataBinding.btnSend.isClickable = true
                } else {
                    viewDataBinding.btnSend.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_send_btn_disable, null)
                    viewDataBinding.btnSend.setTextColor(resources.getColor(R.color.greyColor))
                    viewDataBinding.btnSend.isClickable = false
                }
            }

            // The behaviour depends on sendButtonFirstTimeClicked. Before the first Send press,
            // the field shows no validation errors, only an error for more than 254 characters.
            // After it, invalid input for the technician type puts an error on the field.
            override fun afterTextChanged(s: Editable?) {
                if(sendButtonFirstTimeClicked){
                    when (type) {
                        InviteType.INVITE_TECHNICIAN_VIA_MAIL -> {
                            // The 254-character limit picks the message. For example, 255
                            // characters gets the limit message with "254". Empty text gets the
                            // single-invalid-email message. Anything else invalid gets the
                            // invalid-ids message.
                            if (viewDataBinding.etInviteEmail.text.toString().isValidEmailList()) {
                                viewDataBinding.btnSend.background = ResourcesCompat.getDrawable(
                                    resources,
                                    R.drawable.bg_send_btn_enable,
                                    null
                                )
                                viewDataBinding.btnSend.setTextColor(resources.getColor(R.color.white))
                                viewDataBinding.btnSend.isClickable = true
                            } else {
                                if (s.toString().length <= 254){
                                    if(viewDataBinding.etInviteEmail.text.toString().isEmpty()){
                                        viewDataBinding.etInviteEmail.error = getString(R.string.remote_support_common_error_invalidEmail)
                                    }
                                    else{
                                        viewDataBinding.etInviteEmail.error = getString(R.string.remote_support_common_error_invalid_emailids)
                                    }
                                }else{
                                    viewDataBinding.etInviteEmail.error = getString(R.string.remote_support_notes_limit_exceeded, "254")
                                }
                            }
                        }else->{

                        }
                    }
                }else{
                    // Here Send is enabled only when the whole text passes isValidEmail, and
                    // disabled only when the text is empty. Non-empty text that fails isValidEmail
                    // keeps the state onTextChanged just set.
                    if (!s.isNullOrEmpty()) {
                        if (s.toString().isValidEmail()) {
                            viewDataBinding.btnSend.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_send_btn_enable, null)
                            viewDataBinding.btnSend.setTextColor(resources.getColor(R.color.white))
                            viewDataBinding.btnSend.isClickable = true
                        }
                    }
                    else{
                        viewDataBinding.btnSend.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_send_btn_disable, null)
                        viewDataBinding.btnSend.setTextColor(resources.getColor(R.color.greyColor))
                        viewDataBinding.btnSend.isClickable = false
                    }
                    // The length error is checked separately, so it can appear even when Send was
                    // just enabled.
                    if (s.toString().length > 254) {
                        viewDataBinding.etInviteEmail.error = getString(R.string.remote_support_notes_limit_exceeded, "254")
                    }
                }

            }
        })
    }




    /**
     * A per-instance field, unlike the companion values. It starts false and nothing in this class
     * sets it back once Send has been pressed.
     */
    var sendButtonFirstTimeClicked:Boolean =false
}
