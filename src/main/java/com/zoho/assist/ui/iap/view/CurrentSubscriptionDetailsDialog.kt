/*
 * Shows a full-screen dialog summarizing the current in-app subscription held in
 * BaseViewModel.currentIAPSubscription, preferring each value under assistLicense and falling back
 * to the top-level field. onCreateView inflates the binding, onViewCreated wires the close icon,
 * and onStart refills every field each time the dialog becomes visible, so the binding must exist
 * before onStart runs. Most text lines format a string resource around a "?" placeholder, style
 * that one character, then replace it so the style covers the inserted text. Dismissing also
 * finishes the host activity when newInstance was last called with true.
 */
package com.zoho.assist.ui.iap.view

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import unnamed.ViewModelProviders

import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.databinding.CurrentIapSubscriptionBinding
import com.zoho.assist.extensions.toTitleCase
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel
import com.zoho.assist.ui.settings.view.WebviewActivity
import com.zoho.assist.utils.LruBitmapCache

import java.text.SimpleDateFormat
import java.util.Locale

class CurrentSubscriptionDetailsDialog : DialogFragment() {
    val viewModelClass = InAppPurchaseViewModel::class.java
    var shouldMatchParentHeight: Boolean=false
    lateinit var binding: CurrentIapSubscriptionBinding
    /**
     * Resolved lazily from the host activity's scope, so it is shared with that activity and stays
     * null if first read while detached.
     */
    val viewModel by lazy {
        activity?.let {
            ViewModelProviders.of(
                it
            )[viewModelClass]
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is a single value for every instance: the latest
         * newInstance call sets it and onDismiss reads it.
         */
        var isFromIAPPage: Boolean = false
        fun newInstance(isFromIAP:Boolean): CurrentSubscriptionDetailsDialog {
            isFromIAPPage = isFromIAP
            return CurrentSubscriptionDetailsDialog()
        }
    }

    /**
     * Back presses and outside taps cannot close the dialog, which leaves the close icon's dismiss
     * as the way out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window is forced to match the parent in both directions here, once it exists,
        // overriding the default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The expiry value is parsed as epoch milliseconds and formatted in the device locale;
        // when both sources are null the layout's existing text stays.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val renewalDate = BaseViewModel.currentIAPSubscription?.assistLicense?.expiryDate
            ?: BaseViewModel.currentIAPSubscription?.expiryDate
        renewalDate?.let {
            val formattedDate = dateFormat.format(it.toLong())
            binding.curIapSubPaymentCycleRenewalDate.text = formattedDate
        }

        binding.curIapSubUserName.text = IamUtils.getUserName(AssistApplication.assistApplicationContext)
        binding.curIapSubUserEmail.text = IamUtils.getUserEmail(AssistApplication.assistApplicationContext)
        val bitmap = LruBitmapCache.getInstance().getBitmap("userPicture")
        // The cached picture is used only when both sides exceed 80 px; the posted task fetches it
        // from the cache again when it runs on the main thread.
        if (bitmap != null && bitmap.width > 80 && bitmap.height > 80) {
            Handler(Looper.getMainLooper()).post {
                binding.curIapSubUserPicture.setImageBitmap(
                    LruBitmapCache.getInstance().getBitmap(
                        "userPicture"
                    )
                )
            }
        }
        val technicianCount =
            BaseViewModel.currentIAPSubscription?.assistLicense?.techniciansCount
                ?: BaseViewModel.currentIAPSubscription?.techniciansCount.toString()
        val rsEdition =
            BaseViewModel.currentIAPSubscription?.assistLicense?.remoteSupportEdition
                ?: BaseViewModel.currentIAPSubscription?.remoteSupportEdition ?: ""
        // "?" marks the spot that gets styled and then replaced by the edition name
        val rsString = getString(R.string.app_iap_technician_count_detail, "?", technicianCount)
        val spannableString = SpannableStringBuilder(rsString)

        // INCLUSIVE_INCLUSIVE lets the bold span grow over text that replaces its range: for a
        // formatted "? for 5", bold covers index 0..1, and replacing it with "Standard" leaves
        // "Standard" bold.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableString.toString().indexOf("?"),
            spannableString.toString().indexOf("?") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // When neither edition is set the replacement is "", so the placeholder disappears and the
        // bold span covers nothing.
        spannableString.replace(
            spannableString.toString().indexOf("?"),
            spannableString.toString().indexOf("?") + 1,
            rsEdition.toTitleCase()
        )

        binding.curIapSubLicenseRsCount.text = spannableString

        val raDevice = BaseViewModel.currentIAPSubscription?.assistLicense?.unattendedCount
            ?: BaseViewModel.currentIAPSubscription?.unattendedCount
        val raEdition =
            BaseViewModel.currentIAPSubscription?.assistLicense?.remoteAccessEdition
                ?: BaseViewModel.currentIAPSubscription?.remoteAccessEdition ?: ""
        // Same placeholder technique as the technician line, bolding the remote access edition in
        // the device count text.
        val raString = getString(R.string.app_iap_device_count_detail, "?", raDevice.toString())
        val spannableString2 = SpannableStringBuilder(raString)

        spannableString2.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableString2.toString().indexOf("?"),
            spannableString2.toString().indexOf("?") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString2.replace(
            spannableString2.toString().indexOf("?"),
            spannableString2.toString().indexOf("?") + 1,
            raEdition.toTitleCase()
        )

        binding.curIapSubLicenseRaCount.text = spannableString2

        val availablePhoneCredits:String = (BaseViewModel.currentIAPSubscription?.assistLicense?.availablePhoneCredits
            ?: BaseViewModel.currentIAPSubscription?.availablePhoneCredits.toString())
        // Here the bolded word is the localized credits label, not a value; the credit count is
        // the formatted argument.
        val raCreditsString = getString(R.string.app_iap_phone_credits_count_detail, "?", availablePhoneCredits )
        val spannableString3 = SpannableStringBuilder(raCreditsString)

        spannableString3.setSpan(
            StyleSpan(Typeface.BOLD),
            spannableString3.toString().indexOf("?"),
            spannableString3.toString().indexOf("?") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannableString3.replace(
            spannableString3.toString().indexOf("?"),
            spannableString3.toString().indexOf("?") + 1,
            getString(R.string.app_iap_Credits)
        )

        binding.curIapSubLicenseRaCreditsCount.text = spannableString3

        // Both the color and the click span are attached to the placeholder before it is replaced,
        // so both stretch over the inserted tap-here text.
        val string = getString(R.string.app_iap_tap_here_for_more_detail_note, "?")
        val spannable = SpannableStringBuilder(string)
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                AssistApplication.assistApplicationContext,
                R.color.colorPrimary
            )
        )
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the pricing page in the in-app web view only while the fragment still has
                // a context.
                context?.let {
                    WebviewActivity.openWebIntent(
                        it,
                        getString(R.string.app_iap_subscription), "https://www.vendor.example/pricing.html"
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The colorPrimary span supplies the link color; this only removes the default
                // underline.
                ds.isUnderlineText = false
            }
        }
        spannable.setSpan(
            colorSpan,
            spannable.toString().indexOf("?"),
            spannable.toString().indexOf("?") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            clickableSpan,
            spannable.toString().indexOf("?"),
            spannable.toString().indexOf("?") + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.replace(
            spannable.toString().indexOf("?"),
            spannable.toString().indexOf("?") + 1,
            getString(R.string.app_iap_tap_here)
        )

        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan.
        binding.curIapSubMoreInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.curIapSubMoreInfo.text = spannable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here and is read later by setupClickListeners and onStart.
        binding = DataBindingUtil.inflate(inflater, R.layout.current_iap_subscription, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.curIapSubCloseIcon.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs after any dismissal, including the close icon, and closes the host activity too when
     * opened from the purchase page.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(isFromIAPPage)
            activity?.finish()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early if a fragment with the same tag is already added, so repeated calls do not
        // stack a second copy.
        val ft = manager.findFragmentByTag(tag)
        if (ft != null) {
            if (ft.isAdded) {
                return
            }
        }
        super.show(manager, tag)
    }
}
