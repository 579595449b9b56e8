/*
 * Shows a privacy-policy consent dialog that must be accepted before a login, WeChat login,
 * account chooser, sign-up or caller-supplied step continues. The factory methods set a callback
 * and a calling-method key on a new fragment. onViewCreated wires the checkbox and the accept and
 * reject buttons. onAcceptClicked records consent in stored preferences and then dispatches on
 * that key. Every exit path calls dismiss, which in turn fires the screen callback's onDismissed.
 */
package com.zoho.accounts.zohoaccounts

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.DialogFragment

class PrivacyPolicyDialogFragment : DialogFragment() {


    /**
     * Set only by the single-argument getInstance; receives accept, reject and dismiss events.
     */
    private var privacyPolicyScreenCallback: PrivacyPolicyScreenCallback? = null
    /**
     * Receives user_cancelled on reject and is passed to whichever flow is started after accept.
     */
    private var tokenCallback: IAMTokenCallback? = null
    /**
     * Key that onAcceptClicked switches on; null or an unrecognized value leads to the sign-up
     * screen.
     */
    private var callingMethod: String? = null
    /**
     * Filled only by the getInstance overload that takes a map.
     */
    private var params: Map<String, String>? = null
    private lateinit var agreeTerms: TextView
    private var customSignUpURL: String? = null
    private var cnURL: String? = null
    private lateinit var checkBox: CheckBox
    /**
     * Only the getInstance overload with appID sets this; it is forwarded to WeChat login.
     */
    private var wechatAppId: String? = null


    companion object {

        /**
         * Unlike the other factories, this one stores the map in the argument bundle under
         * "params" rather than in the params field.
         */
        fun newInstance(
            iamTokenCallback: IAMTokenCallback?,
            mParams: HashMap<String?, String?>?,
            callingMethod: String
        ): PrivacyPolicyDialogFragment {
            val args = Bundle()
            args.putSerializable("params", mParams)
            val fragment = PrivacyPolicyDialogFragment()
            //Setting callback.
            fragment.tokenCallback = iamTokenCallback
            fragment.arguments = args
            fragment.callingMethod = callingMethod
            return fragment
        }

        fun getInstance(
            iamTokenCallback: IAMTokenCallback?,
            mParams: Map<String, String>?,
            callingMethod: String
        ): PrivacyPolicyDialogFragment {
            val args = Bundle()
            val fragment = PrivacyPolicyDialogFragment()
            //Setting callback.
            fragment.tokenCallback = iamTokenCallback
            fragment.arguments = args
            fragment.callingMethod = callingMethod
            fragment.params = mParams
            return fragment
        }

        /**
         * Used for a standalone consent screen: the key is fixed to "privacy_screen" and no token
         * callback is set, so accepting notifies only this callback.
         */
        fun getInstance(callback: PrivacyPolicyScreenCallback): PrivacyPolicyDialogFragment {
            val fragment = PrivacyPolicyDialogFragment()
            fragment.privacyPolicyScreenCallback = callback
            fragment.callingMethod = "privacy_screen"
            return fragment
        }

        fun getInstance(
            iamTokenCallback: IAMTokenCallback?,
            callingMethod: String
        ): PrivacyPolicyDialogFragment {
            val args = Bundle()
            val fragment = PrivacyPolicyDialogFragment()
            //Setting callback.
            fragment.tokenCallback = iamTokenCallback
            fragment.arguments = args
            fragment.callingMethod = callingMethod
            return fragment
        }

        fun getInstance(
            iamTokenCallback: IAMTokenCallback?,
            callingMethod: String,
            appID: String?
        ): PrivacyPolicyDialogFragment {
            val args = Bundle()
            val fragment = PrivacyPolicyDialogFragment()
            //Setting callback.
            fragment.tokenCallback = iamTokenCallback
            fragment.arguments = args
            fragment.callingMethod = callingMethod
            fragment.wechatAppId = appID
            return fragment
        }

    }

    /**
     * Runs for every dismissal, including those after accept or reject, so a screen callback
     * receives onDismissed right after onAccepted or onRejected.
     */
    override fun onDismiss(dialog: DialogInterface) {
        privacyPolicyScreenCallback?.onDismissed()
        super.onDismiss(dialog)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.privacy_policy_bottom_sheet_dialog, container, false)
    }


    /**
     * Closes the dialog whenever the fragment pauses, for example when the host goes to the
     * background.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the window background on each resume; both the dialog and its window must
        // already exist.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val acceptButton = view.findViewById<Button>(R.id.accept)
        val rejectButton = view.findViewById<Button>(R.id.reject)
        checkBox = view.findViewById(R.id.checkbox)
        agreeTerms = view.findViewById(R.id.acknowledgment_note)
        // Accept is enabled and recolored only while the box is checked; unchecking disables it
        // and restores the disabled tint.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                acceptButton.isEnabled = true
                acceptButton.setTextColor(view.context.getColor(R.color.sso_privacy_accept_checked_state))
                acceptButton.background.setTint(view.context.getColor(R.color.sso_privacy_policy_accept_background))
            } else {
                acceptButton.isEnabled = false
                acceptButton.setTextColor(view.context.getColor(R.color.sso_privacy_accept_unchecked_state))
                acceptButton.background.setTint(view.context.getColor(R.color.sso_btn_disable_color))
            }
        }

        acceptButton.setOnClickListener {
            onAcceptClicked()
        }
        // Reject notifies whichever callbacks are set, the token callback with user_cancelled, and
        // then dismisses.
        rejectButton.setOnClickListener {
            privacyPolicyScreenCallback?.onRejected()
            tokenCallback?.onTokenFetchFailed(
                IAMErrorCodes.user_cancelled
            )
            dismiss()
        }
        // Makes links inside the acknowledgment text respond to taps.
        agreeTerms.movementMethod = LinkMovementMethod.getInstance()

    }

    private fun onAcceptClicked() {
        // Consent is saved as "privacy_policy" = true before any next screen starts, so it is
        // recorded whichever branch follows.
        PreferenceHelper.setBooleanIntoStoredPref(
            requireContext(),
            "privacy_policy",
            true
        )
        callingMethod?.let {
            when (callingMethod) {
                "login_screen" -> {
                    // This branch and the WeChat branch both require a non-null token callback, as
                    // the !! enforces.
                    IAMOAuth2SDK.getInstance(requireContext()).presentLoginScreen(
                        requireActivity(),
                        tokenCallback!!
                    )
                    dismiss()
                }

                "wechat_login_screen" -> {
                    IAMOAuth2SDK.getInstance(requireContext())
                        .presentWeChatLogin(requireActivity(), wechatAppId, tokenCallback!!)
                    dismiss()
                }

                "account_chooser" -> {
                    // Opens the account chooser through the activity's fragment manager with an
                    // empty tag, then closes this dialog.
                    AccountChooserBottomSheetDialog.newInstance(
                        requireActivity(),
                        tokenCallback
                    ).show(requireActivity().supportFragmentManager, "")
                    dismiss()
                }

                "privacy_screen" -> {
                    // Requires the screen callback. For example, accepting here calls onAccepted,
                    // and the dismiss that follows triggers onDismissed.
                    privacyPolicyScreenCallback!!.onAccepted()
                    dismiss()
                }

                else -> {
                    IAMOAuth2SDKImpl.getInstance(requireContext()).internalPresentSignUpScreen(
                        requireActivity(),
                        tokenCallback
                    )
                    dismiss()
                }
            }
        } ?: run {
            IAMOAuth2SDKImpl.getInstance(requireContext()).internalPresentSignUpScreen(
                requireActivity(),
                tokenCallback
            )
            dismiss()
        }

    }


}
