/*
 * Runs the subscription purchase screen. It loads the plans the backend supports, connects a Play
 * Billing client and fetches the matching subscription product details. It then launches the
 * purchase and turns a completed purchase into a receipt that is saved locally and sent to the
 * backend. Results meant for the user go out only as IAPStatus events on iapStatusFlow, so the UI
 * must be collecting that flow before these suspend functions run. initialiseIAPPlansPage fills
 * supportedPlans, billingClient and productDetailsHashMap, and the purchase path later reads these
 * together with selectedIapPlan. Billing callbacks are brought back into coroutines through
 * CompletableDeferred or viewModelScope.launch.
 */
package com.zoho.assist.ui.iap.viewmodel

import android.app.Activity
import android.app.Application

import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.Gson
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.model.unattendedcomputers.CustomerData
import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlanDetails
import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlansRepresentationResponse
import com.zoho.assist.model.unattendedcomputers.IAPSubscription
import com.zoho.assist.model.unattendedcomputers.ReceiptJson
import com.zoho.assist.model.unattendedcomputers.SubscriptionData
import com.zoho.assist.network.iam.IamUtils
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState
import com.zoho.assist.extensions.isNetAvailable

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InAppPurchaseViewModel(appContext: Application) : BaseViewModel(appContext) {

    /**
     * Keyed by Play product ID. Only querySupportedSubscriptionsFromPlayConsole fills it, and only
     * with products whose ID matches an IAPSubscriptionPlanEnum entry. onPurchaseUpdate reads it
     * back using the productId of selectedIapPlan.
     */
    var productDetailsHashMap: HashMap<String, ProductDetails> = hashMapOf()
    /**
     * Must be set before a purchase result arrives, because onPurchaseUpdate reads its productId
     * with !! when it builds the receipt and customer data.
     */
    var selectedIapPlan: IAPSubscriptionPlanEnum? = null

    /** The plan of the last purchase acknowledged in this screen. */
    var currentlySubscribedPlan: IAPSubscriptionPlanEnum? = null
    /**
     * Created with no replay and no extra buffer, so emit suspends until every current subscriber
     * has taken the event, and an event emitted with no subscriber is dropped.
     */
    val iapStatusFlow: MutableSharedFlow<IAPStatus<String>> = MutableSharedFlow()
    /**
     * Null until initializeBillingClient builds it; while it is null, the ?. calls below skip
     * their billing work.
     */
    var billingClient: BillingClient? = null

    /**
     * With no network, only a snackbar is emitted and nothing is loaded.
     */
    suspend fun initialiseIAPPlansPage() {
        if (AssistApplication.assistApplicationContext.isNetAvailable()) {
            // Kept in supportedPlans so that querySupportedSubscriptionsFromPlayConsole can build
            // its product list from it.
            supportedPlans = getSupportedPlansFromAssistServer()
            // A null or empty plan list, for example when there is no organization or the request
            // failed, closes the screen with a toast; the loader and populate events after this if
            // still emit.
            if (supportedPlans.isNullOrEmpty()) {
                iapStatusFlow.emit(IAPStatus.FinishActivity())
                iapStatusFlow.emit(IAPStatus.ShowToastMessage(AssistApplication.assistApplicationContext.getString(R.string.app_common_error_somethingWentWrong)))
            } else {
                // Suspends until billing setup reports OK, so the product query below always runs
                // on a connected client.
                billingClient = initializeBillingClient()
                querySupportedSubscriptionsFromPlayConsole()
            }
            // Emitted on both branches after loading ends, so the UI is told to populate only once
            // productDetailsHashMap has been filled.
            iapStatusFlow.emit(IAPStatus.LoaderState(isVisible = false))
            iapStatusFlow.emit(IAPStatus.PopulateIapUI())
        }else{
            iapStatusFlow.emit(
                IAPStatus.ShowSnackBarMessage(
                    R.string.app_common_error_networkDisconnected,
                    AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
                )
            )
        }
    }

    /**
     * Returns the plan list for the current organization. It returns null when there is no
     * organization, no network, an empty response or a server error, and every null path except
     * the missing organization also emits a snackbar.
     */
    suspend fun getSupportedPlansFromAssistServer(): ArrayList<IAPMobileSubscriptionPlanDetails>? {
        val getSupportedPlans = CompletableDeferred<ArrayList<IAPMobileSubscriptionPlanDetails>?>()
        if (currentOrganization != null) {
            val orgID = currentOrganization!!.zsoid
            if (AssistApplication.assistApplicationContext.isNetAvailable()) {
                // Only the first non-loading state matters, so the request flow is collected just
                // until a success or an error arrives.
                val responseState = getMobileSubscriptionPlansList(orgID)
                    .filter { it !is ResponseState.ResponseLoading }
                    .first()
                when (responseState) {
                    is ResponseState.ResponseSuccess -> {
                        JAnalyticsEventDetails.sendEvent_2_0(
                            "Mobile_Supported_Plans_Get-In_App_Purchase",
                            false
                        )
                        // The plans arrive as a JSON string inside representation.response and are
                        // decoded with Gson; a null string makes fromJson return null, which takes
                        // the else branch.
                        val response = responseState.data.representation?.response
                        val iapMobileSubscriptionPlansResponse = Gson().fromJson(
                            response,
                            IAPMobileSubscriptionPlansRepresentationResponse::class.java
                        )
                        if (iapMobileSubscriptionPlansResponse != null) {
                            getSupportedPlans.complete(iapMobileSubscriptionPlansResponse.supportedPlans)
                        } else {
                            iapStatusFlow.emit(
                                IAPStatus.ShowSnackBarMessage(
                                    R.string.app_common_error_somethingWentWrong,
                                    AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
                                )
                            )
                            getSupportedPlans.complete(null)
                        }
                    }

                    is ResponseState.ResponseError -> {
                        iapStatusFlow.emit(
                            IAPStatus.ShowSnackBarMessage(
                                R.string.app_common_error_somethingWentWrong,
                                AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
                            )
                        )
                        getSupportedPlans.complete(null)
                    }
                    else -> {
                    }
                }
            } else {
                iapStatusFlow.emit(
                    IAPStatus.ShowSnackBarMessage(
                        R.string.app_common_error_networkDisconnected,
                        AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
                    )
                )
                getSupportedPlans.complete(null)
            }
        } else {
            return null
        }
        return getSupportedPlans.await()
    }

    /**
     * Builds the client once, starts a connection and suspends until setup finishes, then returns
     * the same instance that is held in billingClient.
     */
    suspend fun initializeBillingClient(): BillingClient? {
        val billingClientDeferred = CompletableDeferred<BillingClient?>()
        // Each purchase update from the billing library goes to onPurchaseUpdate inside
        // viewModelScope; billingResult is not read, so all filtering happens there on the list
        // alone.
        val purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
                viewModelScope.launch { onPurchaseUpdate(purchases) }
            }
        // Building only when null keeps one client and one listener across repeated calls, while
        // startConnection still runs on every call.
        if (this.billingClient == null) {
            this.billingClient = BillingClient.newBuilder(AssistApplication.assistApplicationContext)
                .setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        }
        this.billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup result completes the deferred and lets the caller continue.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClientDeferred.complete(this@InAppPurchaseViewModel.billingClient)
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
        return billingClientDeferred.await()
    }

    /**
     * Turns the single completed purchase into an IAPSubscription, saves it with the purchase
     * signature in preferences, then sends it to the server.
     */
    suspend fun onPurchaseUpdate(purchases: List<Purchase>?) {
        if (purchases == null) return
        // Exactly one purchase is expected; for example, two purchases in one update only show the
        // error snackbar and nothing is saved or sent.
        if(purchases.size != 1){
            iapStatusFlow.emit(IAPStatus.ShowSnackBarMessage(R.string.app_common_error_somethingWentWrong, AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)))
            return
        }
        val purchase = purchases[0]
        // The product details for the selected plan supply the currency code, looked up by the
        // same productId key the query stored them under.
        val productPeer = productDetailsHashMap[selectedIapPlan?.productId]
        // A purchase with no orderId gives no receipt and so no subscription. In that case Gson
        // writes the text null into the saved preference and nothing is sent to the server.
        val receiptJson = purchase.orderId?.let {
            ReceiptJson(
                it,
                purchase.packageName,
                selectedIapPlan!!.productId,
                purchase.purchaseTime,
                purchase.purchaseState.toLong(),
                purchase.developerPayload,
                purchase.purchaseToken,
                purchase.isAutoRenewing
            )
        }
        // The provider is fixed to "playstore" for every receipt.
        val subscriptionData =
            if (receiptJson != null) SubscriptionData("playstore", receiptJson) else null

        // Built before the receipt is checked, so the userDetails zuid, selectedIapPlan, the
        // product details and currentOrganization must all be non-null even when no subscription
        // is sent. The currency comes from the first pricing phase of the first offer and falls
        // back to an empty string when a step is null.
        val customerData = CustomerData(
            userDetails?.representation?.zuid!!,
            selectedIapPlan!!.productId,
            productPeer!!.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.priceCurrencyCode
                ?: "",
            "Not Available",
            "Self",
            "4201",
            currentOrganization!!.zsoid,
            IamUtils.getUserName(AssistApplication.assistApplicationContext)
        )
        val subscription =
            if (subscriptionData != null) IAPSubscription(customerData, subscriptionData) else null
        // Stored as the subscription JSON, the literal SIGNATURE, then the signature; for example,
        // JSON {…} and signature s give {…}SIGNATUREs.
        AssistApplication.assistApplicationContext.apply {
            saveToPreference(
                "iap_details",
                "${Gson().toJson(subscription)}SIGNATURE${purchase.signature}"
            )
        }
        // Only a non-null subscription reaches the server, and the signature goes with it.
        subscription?.let { createSubscriptionInAssist(it, purchase.signature) }
    }

    /**
     * Logs the purchase fields to analytics, then sends the subscription and its signature to the
     * server.
     */
    suspend fun createSubscriptionInAssist(
        iapSubscription: IAPSubscription,
        signature: String
    ) {
        // The event map carries the buyer zuid, order ID, purchase time, state, token, auto-renew
        // flag and provider; productId is added only when a plan is selected.
        JAnalyticsEventDetails.sendEvent_2_0(
            "Create_Subscription-In_App_Purchase",
            hashMapOf<String, String>().apply {
                put("zuid", iapSubscription.customerData.buyerZuid)
                put("orderId", iapSubscription.subscriptionData.receiptJson.orderId)
                selectedIapPlan?.productId?.let { put("productId", it) }
                put("purchaseTime", iapSubscription.subscriptionData.receiptJson.purchaseTime.toString())
                put("purchaseState", iapSubscription.subscriptionData.receiptJson.purchaseState.toString())
                put("purchaseToken", iapSubscription.subscriptionData.receiptJson.purchaseToken)
                put("autoRenewing", iapSubscription.subscriptionData.receiptJson.autoRenewing.toString())
                put("provider", iapSubscription.subscriptionData.provider)
            },
            false
        )
        try {
            // InAppPurchaseViewModelSubscriptionCollector handles the server result. Any non-cancellation failure is
            // swallowed here with no message.
            createIAPSubscription(iapSubscription, signature).collect(
                InAppPurchaseViewModelSubscriptionCollector(
                    this@InAppPurchaseViewModel,
                    iapSubscription
                )
            )
        } catch (e: Exception) {
            // Other failures are ignored; cancellation must propagate
            if (e is CancellationException) {
                throw e
            }
        }
    }

    /**
     * Acknowledges the purchase by its token. The result arrives later in the callback, which
     * launches in viewModelScope to emit events, so this function returns before the outcome is
     * known.
     */
    suspend fun acknowledgeIAPPurchase(iapSubscription: IAPSubscription) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(iapSubscription.subscriptionData.receiptJson.purchaseToken).build()

        billingClient?.acknowledgePurchase(
            params
        ) { billingResult: BillingResult ->
            when (billingResult.responseCode) {
                Purchase.PurchaseState.PURCHASED -> {
                    viewModelScope.launch {
                        JAnalyticsEventDetails.sendEvent_2_0(
                            JAnalyticsEventDetails.IAP_SUCCESS_EVENT,
                            false
                        )
                        // Records the plan that getEnumFromOPlan gives for the selected productId,
                        // then closes the screen, hides the loader and shows the success toast.
                        currentlySubscribedPlan = IAPSubscriptionPlanEnum.getEnumFromOPlan(selectedIapPlan?.productId)
                        iapStatusFlow.emit(IAPStatus.FinishActivity())
                        iapStatusFlow.emit(IAPStatus.LoaderState(isVisible = false))
                        iapStatusFlow.emit(
                            IAPStatus.ShowToastMessage(
                                AssistApplication.assistApplicationContext.getString(
                                    R.string.in_app_purchase_success
                                )
                            )
                        )
                    }
                }

                // An already-owned item keeps the screen open, shows a snackbar and hides the
                // loader; any other response code emits nothing.
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    viewModelScope.launch {
                        iapStatusFlow.emit(
                            IAPStatus.ShowSnackBarMessage(
                                R.string.iap_already_purchased, AssistApplication.assistApplicationContext.getString(
                                R.string.app_common_ok)
                            )
                        )
                        iapStatusFlow.emit(IAPStatus.LoaderState(isVisible = false))
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * When online, fetches the running subscription; when offline, shows the network snackbar and
     * then closes the screen.
     */
    suspend fun showPurchasedSubscription(){
        if (AssistApplication.assistApplicationContext.isNetAvailable()) {
            JAnalyticsEventDetails.sendEvent_2_0(
                "Current_Subscription_Detail_Get-In_App_Purchase",
                false
            )
            // Suspends until the flow completes. SubscriptionStatusCollector handles each
            // emitted state.
            getCurrentlyRunningSubscription().collect(
                SubscriptionStatusCollector(this@InAppPurchaseViewModel)
            )
        } else {
            iapStatusFlow.emit(
                IAPStatus.ShowSnackBarMessage(
                    R.string.app_common_error_networkDisconnected,
                    AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
                )
            )
            iapStatusFlow.emit(IAPStatus.FinishActivity())
        }
    }

    /**
     * Checks a billing feature, then asks Play for details of every plan code in supportedPlans
     * and keeps only those that match IAPSubscriptionPlanEnum.
     */
    suspend fun querySupportedSubscriptionsFromPlayConsole(): Boolean {
        var areSubscriptionQueriedOnce = false
        val queryInAppPurchasesCompleted = CompletableDeferred<Boolean>()
        // A non-OK result, or a null client that gives a null result, takes the not-supported
        // branch.
        val billingResult = billingClient?.isFeatureSupported("fff")
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK)
            areSubscriptionQueriedOnce = true
        if (areSubscriptionQueriedOnce) {
            // Cleared before the query so that details from an earlier call are not mixed with the
            // new ones.
            productDetailsHashMap.clear()
            val queryProductDetailsParamsProductList: MutableList<QueryProductDetailsParams.Product> =
                mutableListOf()
            // A plan with a null planCode is still added, with an empty product ID.
            supportedPlans?.forEach { plan ->
                queryProductDetailsParamsProductList.add(
                    QueryProductDetailsParams.Product
                        .newBuilder()
                        .setProductId(plan.planCode ?: "")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            }
            if (queryProductDetailsParamsProductList.isNotEmpty()) {
                val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        queryProductDetailsParamsProductList
                    )
                    .build()
                billingClient?.queryProductDetailsAsync(
                    params
                ) { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> ->
                    productDetailsList.forEach {
                        // Products that Play returns but that match no enum entry are left out of
                        // the map.
                        IAPSubscriptionPlanEnum.values().forEach { plan ->
                            if (plan.productId == it.productId) {
                                productDetailsHashMap[it.productId] = it
                            }
                        }
                    }
                    // Completed whatever the billingResult is, so the caller resumes even when the
                    // query came back with an empty list.
                    queryInAppPurchasesCompleted.complete(true)
                }
            } else {
                iapStatusFlow.emit(
                    IAPStatus.ShowToastMessage(
                        AssistApplication.assistApplicationContext.getString(
                            R.string.app_common_error_somethingWentWrong
                        )
                    )
                )
            }
        } else {
            iapStatusFlow.emit(
                IAPStatus.ShowSnackBarMessage(
                    R.string.in_app_purchase_not_supported, AssistApplication.assistApplicationContext.getString(
                    R.string.app_common_ok)
                )
            )
            // Completes with true on this path as well, so the caller goes on after the snackbar.
            queryInAppPurchasesCompleted.complete(true)
        }
        return queryInAppPurchasesCompleted.await()
    }

    /**
     * Starts the purchase UI for one product with the token of its first subscription offer, or an
     * empty token when there is none; the purchase itself is reported later through the listener
     * set in initializeBillingClient.
     */
    suspend fun launchBillingFlowForPurchase(selectedProductDetail: ProductDetails, activity: Activity) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(selectedProductDetail)
                // For One-time products, "setOfferToken" method shouldn't be called.
                // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                // for a list of offers that are available to the user
                .setOfferToken(
                    selectedProductDetail.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                )
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch the billing flow
        var billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)

        // This code only says whether the flow could start. OK emits nothing because the purchase
        // arrives through onPurchaseUpdate, and a null client gives a null code that falls into
        // the else toast.
        when (billingResult?.responseCode){

            BillingClient.BillingResponseCode.OK -> {}

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                iapStatusFlow.emit(
                    IAPStatus.ShowSnackBarMessage(R.string.iap_already_purchased, AssistApplication.assistApplicationContext.getString(
                    R.string.app_common_ok))
                )
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                iapStatusFlow.emit(
                    IAPStatus.ShowSnackBarMessage(R.string.iap_user_cancelled_the_payment, AssistApplication.assistApplicationContext.getString(
                    R.string.app_common_ok))
                )
            }

            else -> {
                iapStatusFlow.emit(
                    IAPStatus.ShowToastMessage(
                        AssistApplication.assistApplicationContext.getString(R.string.app_common_error_somethingWentWrong)
                    )
                )
            }
        }
    }
}
