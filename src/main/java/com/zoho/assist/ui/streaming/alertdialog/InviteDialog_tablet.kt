/*
 * Shows a dialog that takes a comma-separated list of email addresses and sends an invite for each
 * valid one. The route depends on type: the hosting StreamActivity for REMOTE_SUPPORT, the shared
 * view model for STREAM, or the stored listener for DEPLOYMENT. newInstance must be called first,
 * since it fills the companion fields that the instance reads. The dialog closes from the close
 * button, after a send in which every address is valid, or when the email field loses focus or the
 * keyboard hides while the field has focus.
 */
package com.zoho.assist.ui.streaming.alertdialog

import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import unnamed.ViewModelProviders

import com.zoho.asissttechnician.util.getDeviceResolution
import com.zoho.asissttechnician.util.hideKeyboard
import com.zoho.asissttechnician.util.hideKeyboardExplicit
import com.zoho.asissttechnician.util.logDebug
import com.zoho.asissttechnician.util.logError
import com.zoho.assist.extensions.isValidEmail
import com.zoho.assist.extensions.onKeyboardListener
import com.zoho.assist.extensions.setOnLongClickToCopyToClipboard
import com.zoho.assist.extensions.splitWithDash
import com.zoho.assist.ui.streaming.R
import com.zoho.assist.ui.streaming.databinding.FragmentInviteDialogBinding
import com.zoho.assist.ui.streaming.streaming.view.StreamActivity
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel
import com.zoho.asissttechnician.socket.techSessionToken
import com.zoho.asissttechnician.socket.techClientToken

class InviteDialog_tablet : DialogFragment() {

    /**
     * Assigned in onCreateView, so touching it earlier throws.
     */
    lateinit var binding: FragmentInviteDialogBinding

    val viewModelClass:Class<StreamScreenViewModel> = StreamScreenViewModel::class.java

    /**
     * Resolved from the hosting activity, so it is the activity's shared instance. If the fragment
     * is not attached on first read, lazy caches the null for good.
     */
    val viewModel: StreamScreenViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(viewModelClass)
        }
    }
    /**
     * These two flags are combined in the focus and keyboard listeners to decide when to close.
     */
    private var isEditTextHavingFocus: Boolean = false
    private var isKeyBoardVisible: Boolean = false
    var shouldMatchParentHeight = false

    companion object {
        /**
         * These fields are shared by every instance, so a later newInstance call overwrites them
         * for any dialog still open.
         */
        var sessionKey: String? = null
        var clickListener: ((String) -> Unit)? = null
        var type = "REMOTE_SUPPORT"
        /**
         * The key, listener and type go into companion fields, which every instance reads. The key
         * and type also go into the fragment's arguments, so a dialog the system re-creates gets
         * them back; the listener cannot be kept there.
         */
        fun newInstance(
            key: String?,
            listener: ((String) -> Unit)?,
            ty: String,
        ): InviteDialog_tablet {
            this.sessionKey = key
            this.clickListener = listener
            this.type = ty
            val fragment = InviteDialog_tablet()
            fragment.arguments = Bundle().apply { putString("sessionKey", key); putString("type", ty) }
            return fragment
        }
    }

    /**
     * The title feature has to be requested here, before the fragment's view becomes the dialog
     * content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The width is three quarters of the device width, for example 1600 px gives 1200 px.
        // Without a context it falls back to 1200, which gives 900.
        val width = context?.let { getDeviceResolution(it) }?.x ?: 1200
        dialog?.window?.setLayout(width*3/4 , WindowManager.LayoutParams.WRAP_CONTENT )
    }
    /**
     * The device width changes on rotation, so the layout is applied again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val width = context?.let { getDeviceResolution(it) }?.x ?: 1200
        dialog?.window?.setLayout(width*3/4 , WindowManager.LayoutParams.WRAP_CONTENT )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_invite_dialog,
            container, false
        ) as FragmentInviteDialogBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This restores the key and type after the system re-creates the dialog. The type keeps
        // its companion value if the argument is missing.
        arguments?.let { sessionKey = it.getString("sessionKey"); type = it.getString("type") ?: type }
        binding.emailInput.requestFocus()
        // The label shows the view model's key, not the companion sessionKey. The companion key is
        // used only when sending REMOTE_SUPPORT invites.
        if(viewModel?.sessionKey !=null){
            binding.inviteDialogSessionKey.text = viewModel?.sessionKey?.splitWithDash()
        }
        // STREAM hides the key label. DEPLOYMENT changes only the title and keeps the layout's
        // default description.
        when (type) {
            "STREAM" -> {
                binding.inviteDialogTitle.text = getString(R.string.remote_support_invite_inviteTechnicianTitle)
                binding.inviteDialogDesc.text = getString(R.string.remote_support_invite_inviteTechnicianDescription)
                binding.inviteDialogSessionKey.visibility = View.GONE
            }
            "DEPLOYMENT" -> {
                binding.inviteDialogTitle.text =  getString(R.string.remote_support_invite_sendDeploymentTitle)
            }
            else -> {
                binding.inviteDialogTitle.text = getString(R.string.remote_support_invite_inviteCustomerTitle)
            }
        }
        // Drops input whose text is contained in the blocked set (e.g. a single typed comma)
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            if (source != null) {
                val blockCharacterSet = ","
                if (blockCharacterSet.contains("" + source)) {
                    return@InputFilter ""
                }
            }
            // Returning null keeps the source text unchanged.
            null
        }
        binding.emailInput.filters = arrayOf(filter)
        binding.viewViewModel = viewModel
        setupClickListeners()
    }

    private fun setupClickListeners(){
        binding.emailInput.setOnFocusChangeListener { v, hasFocus ->
            isEditTextHavingFocus = hasFocus
            // Focus lost while the keyboard is up closes the dialog. dismiss can throw once the
            // fragment's state is already saved, and that is caught here.
            if (!hasFocus && isKeyBoardVisible) {
                hideKeyboardExplicit(v)
                try {
                    dismiss()
                }catch (e: Exception) {
                    logDebug("Already Dismissed due to App Minimization","minimized")
                }
            }
        }
        binding.inviteCloseButton.setOnClickListener {
            dismiss()
        }
        binding.root.run {
            onKeyboardListener {
                isKeyBoardVisible = it
                // Hiding the keyboard while typing in the field closes the dialog.
                if (isEditTextHavingFocus && !it){
                    dismiss()
                }
            }
        }
        binding.chatSendButton.setOnClickListener {
            val emails = binding.emailInput.text.toString().split(",")
            var invalidEmails: String? = null
            var isEveryEmailValid =true;
            for(email in emails){
                val confinedEmail = email.trim()
                if(confinedEmail.isValidEmail()){
                   // For any other type value, a valid address is skipped silently.
                   when (type) {
                        "REMOTE_SUPPORT" -> {
                            (activity as? StreamActivity)?.sendMailInviteToCustomer(
                                confinedEmail,
                                sessionKey,
                                viewModel?.preferredDepartmentId,
                                viewModel?.assistInternalCallbacks?.techSessionToken,
                                viewModel?.assistInternalCallbacks?.techClientToken,
                            )
                        }
                        "STREAM" -> {
                            viewModel?.inviteTechnician(confinedEmail)
                        }
                       "DEPLOYMENT" ->{
                           clickListener?.invoke(confinedEmail)
                       }
                    }
                }else{
                    // Invalid entries are joined with " , ", so "x" and "y" become "x , y".
                    invalidEmails = if(invalidEmails!=null){
                        "$invalidEmails , $confinedEmail"
                    }else{
                        confinedEmail
                    }
                    isEveryEmailValid = false
                }
            }
            // Invites for the valid addresses have already gone out, even when some addresses
            // fail. The dialog then stays open so the input can be corrected.
            if(invalidEmails!=null){
                Toast.makeText(context, "${getString(R.string.remote_support_common_error_invalid_emailids)} $invalidEmails", Toast.LENGTH_LONG).show()
                logError("Email Input Causing error","emailInput")
            }

            // The dialog closes only when no address was rejected.
            if(isEveryEmailValid){
                activity?.run {
                    hideKeyboard(this)
                }
                dismiss()
            }
        }
        binding.inviteDialogSessionKey.run {
            // The argument is built once, here, from the label's current text with dashes removed.
            // It relies on onViewCreated having set the text before this method runs.
            setOnLongClickToCopyToClipboard(
                getString(R.string.remote_support_common_copied, binding.inviteDialogSessionKey.text.toString().replace("-",""))
            )
        }
    }
}
