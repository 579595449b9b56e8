package unnamed

import android.app.Activity
import android.view.View
import android.widget.Toast
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.coroutineScope
import com.android.billingclient.api.ProductDetails
import com.zoho.assist.databinding.ActivityInAppPurchaseBinding
import com.zoho.assist.extensions.showSnackBar
import com.zoho.assist.ui.iap.view.CurrentSubscriptionDetailsDialog
import com.zoho.assist.ui.iap.view.InAppPurchaseActivity
import com.zoho.assist.ui.iap.viewmodel.IAPStatus
import com.zoho.assist.ui.iap.viewmodel.IAPSubscriptionPlanEnum
import com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel
import kotlinx.coroutines.launch

/** The purchase screen's view model, scoped to the activity (the subscription dialog shares it). */
val InAppPurchaseActivity.purchaseViewModel: InAppPurchaseViewModel
    get() = ViewModelProviders.of(this)[InAppPurchaseViewModel::class.java]

/** Loads the plans the server offers and their Play product details; the outcome comes as IAPStatus. */
suspend fun InAppPurchaseActivity.loadPurchaseState() {
    purchaseViewModel.initialiseIAPPlansPage()
}

/** Kind 0 pads the content below the status bar; kind 1 pads the footer above the navigation bar. */
class InsetsHandler(private val activity: InAppPurchaseActivity, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            0 -> view.setPadding(view.paddingLeft, bars.top, view.paddingRight, view.paddingBottom)
            1 -> view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bars.bottom)
            else -> throw IllegalStateException("kind $kind")
        }
        return insets
    }
}

/** Kind 0, the buy button: opens Play's purchase of the selected plan. */
class PurchaseClickListener(private val activity: InAppPurchaseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val viewModel = activity.purchaseViewModel
                val productDetails = viewModel.productDetailsHashMap[viewModel.selectedIapPlan?.productId] ?: return
                activity.lifecycle.coroutineScope.launch {
                    viewModel.launchBillingFlowForPurchase(productDetails, activity)
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}

/** Follows the purchase screen's IAPStatus stream for as long as the screen lives. */
class SessionStartCoroutine(private val activity: InAppPurchaseActivity) {
    suspend operator fun invoke() {
        val binding = activity.binding as ActivityInAppPurchaseBinding
        activity.purchaseViewModel.iapStatusFlow.collect { status ->
            when (status) {
                is IAPStatus.ProgressDialogState ->
                    if (status.isVisible) activity.loadingDialog?.show() else activity.loadingDialog?.dismiss()
                is IAPStatus.LoaderState -> {
                    binding.iapLoading.visibility = if (status.isVisible) View.VISIBLE else View.GONE
                    status.message?.let { binding.progressText.text = it }
                }
                is IAPStatus.PopulateIapUI -> populatePlans(binding)
                is IAPStatus.ShowPurchasedSubscription ->
                    CurrentSubscriptionDetailsDialog.newInstance(true).show(activity.supportFragmentManager, "current_subscription")
                is IAPStatus.SetResult -> activity.setResult(Activity.RESULT_OK)
                is IAPStatus.FinishActivity -> activity.finish()
                is IAPStatus.ShowSnackBarMessage -> binding.root.showSnackBar(status.message, status.actionText)
                is IAPStatus.ShowToastMessage -> Toast.makeText(activity, status.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows a card for each plan Play returned details for, with its name and price; choosing a
     * card's button selects that plan for the buy button. The first plan shown starts selected.
     */
    private fun populatePlans(binding: ActivityInAppPurchaseBinding) {
        val viewModel = activity.purchaseViewModel
        val rs = viewModel.productDetailsHashMap[IAPSubscriptionPlanEnum.M_RS_1TECH_PROFESSIONAL.productId]
        val urs = viewModel.productDetailsHashMap[IAPSubscriptionPlanEnum.M_URS_25COMP_STANDARD.productId]
        binding.iapRemoteSupportPlanCard.visibility = if (rs != null) View.VISIBLE else View.GONE
        binding.iapUnattendedAccessPlanCard.visibility = if (urs != null) View.VISIBLE else View.GONE
        rs?.let {
            binding.iapRsPlanTitle.text = it.name
            binding.iapRsPlanPrice.text = formattedPrice(it)
        }
        urs?.let {
            binding.iapUrsPlanTitle.text = it.name
            binding.iapUrsPlanPrice.text = formattedPrice(it)
        }
        fun select(plan: IAPSubscriptionPlanEnum) {
            viewModel.selectedIapPlan = plan
            binding.iapRsPlanSelectionRadioButton.isChecked = plan == IAPSubscriptionPlanEnum.M_RS_1TECH_PROFESSIONAL
            binding.iapUrsPlanSelectionRadioButton.isChecked = plan == IAPSubscriptionPlanEnum.M_URS_25COMP_STANDARD
        }
        binding.iapRsPlanSelectionRadioButton.setOnClickListener { select(IAPSubscriptionPlanEnum.M_RS_1TECH_PROFESSIONAL) }
        binding.iapUrsPlanSelectionRadioButton.setOnClickListener { select(IAPSubscriptionPlanEnum.M_URS_25COMP_STANDARD) }
        when {
            rs != null -> select(IAPSubscriptionPlanEnum.M_RS_1TECH_PROFESSIONAL)
            urs != null -> select(IAPSubscriptionPlanEnum.M_URS_25COMP_STANDARD)
        }
    }

    /** The price of the plan's first offer phase, as Play formats it. */
    private fun formattedPrice(details: ProductDetails): String =
        details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
}
