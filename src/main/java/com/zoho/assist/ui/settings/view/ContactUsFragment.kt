/*
 * Shows a contact form for one of three request kinds, chosen by an integer argument, inside a
 * host activity that shares a SettingsViewModel with it. Text watchers on the email, phone and
 * comments fields re-check their input on each edit and post the submit button's visibility to the
 * view model, but most error messages appear only once a submit attempt has been seen. A submit
 * request arrives as a type number on contactUsSubmitLiveData, and only the fragment whose type
 * matches validates the fields and sends the form. The server response drives toasts, re-enables
 * the submit button or finishes the host activity. A country-code picker activity returns an ISO
 * code, which is mapped to a dialing prefix through GetInTouchActivity.countryCodes.
 */
package com.zoho.assist.ui.settings.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.ViewModelProviders
import com.zoho.asissttechnician.assistutils.GeneralUtils
import com.zoho.asissttechnician.util.logDebug
import com.zoho.assist.R
import com.zoho.assist.databinding.FragmentContactUsBinding
import com.zoho.assist.extensions.isValidEmail
import com.zoho.assist.extensions.isValidMobileNumber
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.network.remote.RemoteAssistDataSource
import com.zoho.assist.ui.settings.viewmodel.SettingsViewModel
import com.zoho.assist.ui.streaming.streaming.options.view.CountryCodeSearchActivity
import com.zoho.assist.utils.handleError
import com.zoho.base.BaseLifeCycleFragment
import com.zoho.base.ResponseState
import java.util.Locale

class ContactUsFragment : BaseLifeCycleFragment<FragmentContactUsBinding, SettingsViewModel>() {
    companion object {
        private const val CONTACT_TYPE = "contact_type"
        /**
         * Builds the fragment with its request kind in the arguments bundle, where onViewCreated
         * reads it back with 0 as the default.
         */
        fun newInstance(contactType : Int) : ContactUsFragment{
            val fragment = ContactUsFragment()
            val args = Bundle()
            args.putInt(CONTACT_TYPE, contactType)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned near the end of onViewCreated and used by the country-code click listener, which
     * can only fire after that assignment.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    // Shared with the host activity when attached, otherwise falls back to the base view model
    override val viewModel: SettingsViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(viewModelClass) } ?: super.viewModel
    }

    override val bindingVariable: Int get() {
        return 27
    }

    override val viewModelClass: Class<SettingsViewModel> get() {
        return SettingsViewModel::class.java
    }

    override val layoutId: Int get() {
        return R.layout.fragment_contact_us
    }

    /**
     * Stays false until the view model first emits a submit request, so the watchers show
     * empty-field errors only after a submit attempt.
     */
    var submitButtonClicked : Boolean = false
    /**
     * 1 selects "Request Call", 2 selects "Request Demo", and any other value, including the
     * default 0, selects "Contact Support".
     */
    var type: Int = 0
    var currentCountryISOCode = ""
    /**
     * This label is sent with the form and is compared against "Contact Support" throughout to
     * decide which field is required.
     */
    var contactType = "Contact Support"
    var dc = "com"
    /**
     * Recomputes submit visibility on return, for example after the country picker closes;
     * contactType was already set in onViewCreated, which runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        areAllFieldFilled()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key yields 0, so the form falls back to "Contact Support".
        type = arguments?.getInt(CONTACT_TYPE) ?: 0
        contactType =  when(type){
            1 ->{
                "Request Call"
            }
            2 ->{
                "Request Demo"
            }
            else ->{
                "Contact Support"
            }
        }
        // The asterisk marks the required field: comments for support, the phone number for call
        // and demo requests.
        if(contactType == "Contact Support"){
            viewDataBinding.commentsLayout.hint = "${viewDataBinding.commentsText.hint} *"
        }else{
            viewDataBinding.phoneNumberLayout.hint = "${viewDataBinding.phoneNumberText.hint} *"
        }
        // Data centre: last domain segment of the service URL without its final character
         dc = RemoteAssistDataSource.getInstance().getTransformedUrl()
            .split(".").last().dropLast(1)
        val manager = activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        currentCountryISOCode= manager.networkCountryIso.uppercase(Locale.getDefault())
        // Maps the network ISO code to a dialing code. When the map has no entry, the field shows
        // +91 and the ISO code becomes "IN", so the picker opens on that country.
        val currentCountryCode = GetInTouchActivity.countryCodes.get(currentCountryISOCode)
        if (currentCountryCode !=null){
            viewDataBinding.countryCodeText.setText("+$currentCountryCode")
        }else{
            viewDataBinding.countryCodeText.setText("+91")
            currentCountryISOCode = "IN"
        }
        viewDataBinding.countryCodeText.setOnClickListener {
            viewDataBinding.countryCodeText.setCursorVisible(false)
            val intent = Intent(activity, CountryCodeSearchActivity::class.java)
            intent.putExtra("countryISOCode", currentCountryISOCode)
            resultLauncher.launch(intent)
        }
        // Prefills the email unless the stored value is exactly the string "Guest".
        if (IamUtils.getUserEmail(requireContext())!="Guest"){
            viewDataBinding.emailText.setText(IamUtils.getUserEmail(requireContext()))
        }
        viewDataBinding.commentsText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty comment counts as an error only for support requests. Visibility is
            // re-evaluated even before the first submit attempt.
            override fun afterTextChanged(s: Editable?) {
                if(submitButtonClicked) {
                    if (s.toString().isEmpty()&&contactType=="Contact Support") {
                        viewDataBinding.commentsLayout.error =
                            resources.getString(R.string.app_contactus_textFieldEmptyMessage)
                    } else {
                        viewDataBinding.commentsLayout.isErrorEnabled = false
                    }
                }
                areAllFieldFilled()
            }
        })
        viewDataBinding.emailText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the invalid-email error on every keystroke, whether or not a submit attempt
            // has happened.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.toString().isValidEmail()) {
                    viewDataBinding.emailLayout.error =
                        resources.getString(R.string.app_contactus_invalidEmailAddressMessage)
                } else {
                    viewDataBinding.emailLayout.isErrorEnabled = false
                }
            }

            // Runs after onTextChanged, so for empty text after a submit attempt the empty-field
            // message replaces the one set just above.
            override fun afterTextChanged(s: Editable?) {
                if(submitButtonClicked) {
                    if (!s.toString().isValidEmail()) {
                        if (s.toString() == ""){
                            viewDataBinding.emailLayout.error =
                                resources.getString(R.string.app_contactus_textFieldEmptyMessage)
                        }else {
                            viewDataBinding.emailLayout.error =
                                resources.getString(R.string.app_contactus_invalidEmailAddressMessage)
                        }
                    } else {
                        viewDataBinding.emailLayout.isErrorEnabled = false
                    }
                }
                areAllFieldFilled()
            }
        })
        viewDataBinding.phoneNumberText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // An empty number is an error only for call and demo requests. Any non-empty number
            // must pass isValidMobileNumber for every request kind.
            override fun afterTextChanged(s: Editable?) {
                if(submitButtonClicked) {
                    if (s.toString().isEmpty()) {
                        if(contactType!="Contact Support") {
                            viewDataBinding.phoneNumberLayout.error =
                                getString(R.string.app_contactus_textFieldEmptyMessage)
                        } else {
                            viewDataBinding.phoneNumberLayout.isErrorEnabled = false
                        }
                    } else {
                        if (s.toString().isValidMobileNumber()) {
                            viewDataBinding.phoneNumberLayout.isErrorEnabled = false
                        } else {
                            viewDataBinding.phoneNumberLayout.error =
                                getString(R.string.app_contactus_invalidContactNumberMessage)
                        }
                    }
                }
                areAllFieldFilled()
            }
        })
        // Any emission sets submitButtonClicked, even one for another type, but only an emission
        // equal to this fragment's type validates and submits.
        viewModel.contactUsSubmitLiveData.observe(viewLifecycleOwner){
            submitButtonClicked = true
            if (it == type){

                // Support needs non-empty comments and a phone that is empty or valid. Call and
                // demo need a valid phone. Email is not part of this check; an email the server
                // rejects is reported by the response branch below.
                if ((contactType == "Contact Support" && viewDataBinding.commentsText.text.toString().isNotEmpty() &&
                            (viewDataBinding.phoneNumberText.text.toString().isValidMobileNumber() || viewDataBinding.phoneNumberText.text.toString().isEmpty())) ||
                    (viewDataBinding.phoneNumberText.text.toString().isValidMobileNumber() && contactType != "Contact Support")) {
                    viewDataBinding.emailLayout.isErrorEnabled = false
                    viewDataBinding.phoneNumberLayout.isErrorEnabled = false
                    viewDataBinding.commentsLayout.isErrorEnabled = false
                    // Without a network connection nothing is sent and only a toast is shown; the
                    // field errors were already cleared above.
                    if (GeneralUtils.isNetAvailable(requireActivity())) {
                        // The phone argument joins the prefix and the digits, for example "+91"
                        // and "9876543210" give "+919876543210". It is "-1" when the number is not
                        // valid, which is only possible for support requests with an empty phone
                        // field.
                        viewModel.submitContactUsForm(viewDataBinding.emailText.text.toString(),
                            if (viewDataBinding.phoneNumberText.text.toString().isValidMobileNumber())
                                "" + viewDataBinding.countryCodeText.text + viewDataBinding.phoneNumberText.text else "-1",
                            viewDataBinding.commentsText.text.toString(),
                            contactType,
                            dc
                        ).observe(viewLifecycleOwner) {
                            if (it != null) {
                                when (it) {
                                    is ResponseState.ResponseLoading -> {
                                        // While the request is in flight, the submit button is
                                        // disabled through the shared view model so it cannot be
                                        // pressed again.
                                        Toast.makeText(activity, getString(R.string.app_common_submitting), Toast.LENGTH_SHORT).show()
                                        viewModel.submitButtonEnableStateLiveData.postValue(false)
                                    }

                                    is ResponseState.ResponseError -> {
                                        // Re-enables the button first, then lets handleError deal
                                        // with the throwable, using the lambda as its fallback
                                        // toast.
                                        viewModel.submitButtonEnableStateLiveData.postValue(true)
                                        it.throwable.handleError(requireActivity()) {
                                            Toast.makeText(activity, getString(R.string.app_common_error_somethingWentWrong), Toast.LENGTH_SHORT).show()
                                        }
                                    }

                                    is ResponseState.ResponseSuccess -> {
                                        // Only the first element of data, and the first entry of
                                        // its error list, are inspected. The three checks are
                                        // separate ifs, so several toasts can follow one response.
                                        if (it.data[0].success593867000000017009 != null) {
                                            Toast.makeText(activity, getString(R.string.app_contactus_successMessage), Toast.LENGTH_SHORT).show()
                                            // A successful submission closes the whole host
                                            // activity, not just this fragment.
                                            activity?.finish()
                                        }
                                        if (it.data[0].errors593867000000017009?.get(0)?.email != null) {
                                            Toast.makeText(activity, getString(R.string.app_contactus_invalidEmailAddressMessage), Toast.LENGTH_SHORT).show()
                                            // Re-enables the button so the user can correct the
                                            // email and submit again.
                                            viewModel.submitButtonEnableStateLiveData.postValue(true)
                                        }
                                        if (it.data[0].errors593867000000017009?.get(0)?.number != null) {
                                            Toast.makeText(activity, getString(R.string.app_contactus_invalidContactNumberMessage), Toast.LENGTH_SHORT).show()
                                            viewModel.submitButtonEnableStateLiveData.postValue(true)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        Toast.makeText(activity, getString(R.string.remote_support_common_error_noNetworkConnection), Toast.LENGTH_SHORT).show()
                    }
                }

                else {
                    // The form failed the check above, so each field's error is set here directly
                    // rather than waiting for the next edit.
                    if (!viewDataBinding.emailText.text.toString().isValidEmail() && viewDataBinding.emailText.text.toString()!="") {
                        viewDataBinding.emailLayout.error =
                            resources.getString(R.string.app_contactus_invalidEmailAddressMessage)
                    }
                    else if (viewDataBinding.emailText.text.toString()==""){
                        viewDataBinding.emailLayout.error =
                            resources.getString(R.string.app_contactus_textFieldEmptyMessage)
                    }
                    else{
                        viewDataBinding.emailLayout.isErrorEnabled = false}
                    // Call and demo requests: a non-empty invalid number gets the invalid message,
                    // an empty one gets the empty-field message, and a valid number leaves the
                    // layout's error state unchanged.
                    if(contactType != "Contact Support" ){
                    if (!viewDataBinding.phoneNumberText.text.toString().isValidMobileNumber() && viewDataBinding.phoneNumberText.text.toString()!=""){
                        viewDataBinding.phoneNumberLayout.error =
                            resources.getString(R.string.app_contactus_invalidContactNumberMessage)
                    }
                    else{
                        if (viewDataBinding.phoneNumberText.text.toString()=="") {
                            viewDataBinding.phoneNumberLayout.error =
                                resources.getString(R.string.app_contactus_textFieldEmptyMessage)
                        }
                    }
                    } else{
                        // For support requests the phone is optional, so any earlier phone error
                        // is cleared.
                        viewDataBinding.phoneNumberLayout.isErrorEnabled = false
                    }
                    // Comments are required only for support requests; for other kinds their error
                    // is cleared.
                    if(contactType == "Contact Support")
                    {
                        if(viewDataBinding.commentsText.text.toString()==""){
                            viewDataBinding.commentsLayout.error =
                                resources.getString(R.string.app_contactus_textFieldEmptyMessage)
                        }
                        else{
                            if (viewDataBinding.phoneNumberText.toString().isNotEmpty() && !viewDataBinding.phoneNumberText.toString().isValidMobileNumber())
                                viewDataBinding.phoneNumberLayout.error =
                                    resources.getString(R.string.app_contactus_invalidContactNumberMessage)
                        }
                    } else{
                        viewDataBinding.commentsLayout.isErrorEnabled = false
                    }
                }
                // Runs on every emission matching this type, whether or not the form was sent, and
                // records the entered values, request kind and dc.
                logDebug("email = ${viewDataBinding.emailText.text}..." +
                        "comments = ${viewDataBinding.commentsText.text}..." +
                        "phonenumber = ${viewDataBinding.countryCodeText.text}${viewDataBinding.phoneNumberText.text}...type = $contactType...dc = $dc","values...")
            }
        }
        // Only RESULT_OK updates the code; a cancelled picker keeps the previous ISO code and
        // prefix. A missing extra becomes an empty ISO code before the lookup.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    currentCountryISOCode = data?.getStringExtra("countryISOCode")?:""
                    val currentCountryCode = GetInTouchActivity.countryCodes.get(currentCountryISOCode)
                    viewDataBinding.countryCodeText.setText("+$currentCountryCode")
                }
            }
    }
    /**
     * Visibility depends only on whether the required field is non-empty, not on whether its
     * content is valid. postValue delivers the change asynchronously to the main thread.
     */
    fun areAllFieldFilled(){
            if (contactType == "Contact Support") {
                if (viewDataBinding.commentsText.text.toString().isNotEmpty()) {
                    viewModel.submitButtonVisibilityLiveData.postValue(true)
                } else {
                    viewModel.submitButtonVisibilityLiveData.postValue(false)
                }
            } else {
                if (viewDataBinding.phoneNumberText.text.toString().isNotEmpty()) {
                    viewModel.submitButtonVisibilityLiveData.postValue(true)
                } else {
                    viewModel.submitButtonVisibilityLiveData.postValue(false)
                }
            }
    }

    /**
     * The safe calls let this run against layout variants whose bindings lack these guidelines.
     * Portrait uses 0.143 and 0.854 for the side insets and landscape uses 0.148 and 0.853, with
     * the top fixed at 0.02 in both.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            viewDataBinding.contactUsLeftguideline?.setGuidelinePercent(0.143F)
            viewDataBinding.contactUsRightguideline?.setGuidelinePercent(0.854F)
            viewDataBinding.contactUsTopguideline?.setGuidelinePercent(0.02F)
        }
        else {
            viewDataBinding.contactUsLeftguideline?.setGuidelinePercent(0.148F)
            viewDataBinding.contactUsRightguideline?.setGuidelinePercent(0.853F)
            viewDataBinding.contactUsTopguideline?.setGuidelinePercent(0.02F)
        }
    }
}
