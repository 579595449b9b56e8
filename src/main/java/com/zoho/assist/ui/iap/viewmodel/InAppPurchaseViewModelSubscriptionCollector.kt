/*
 * Reacts to each state of the server request that records an IAP subscription, for the one
 * subscription it was built with. A loading state shows the progress dialog through the view
 * model's status flow. Success acknowledges the purchase, ends the billing connection, sends an
 * analytics event and a feedback report with the receipt details, clears a saved preference, then
 * shows the purchased plan. Error hides the progress dialog, shows the error text as a toast, and
 * reports the receipt details as analytics parameters and as feedback. All user-visible state goes
 * through `iapStatusFlow`, so the UI learns of each step in the order emitted here.
 */
package com.zoho.assist.ui.iap.viewmodel

import com.zoho.apptics.feedback.AppticsFeedback
import com.zoho.assist.AssistApplication
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.extensions.getDateAndTimeString
import com.zoho.assist.extensions.saveToPreference
import com.zoho.assist.model.unattendedcomputers.IAPSubscription
import com.zoho.assist.model.unattendedcomputers.IAPSubscriptionResponse
import com.zoho.assist.ui.streaming.streaming.zanalytics.JAnalyticsEventDetails
import com.zoho.base.ResponseState

import kotlinx.coroutines.flow.FlowCollector

internal class InAppPurchaseViewModelSubscriptionCollector(private val viewModel: InAppPurchaseViewModel, private val iapSubscription: IAPSubscription) : FlowCollector<ResponseState<IAPSubscriptionResponse>> {
    override suspend fun emit(value: ResponseState<IAPSubscriptionResponse>) {
        when(value) {
            is ResponseState.ResponseSuccess -> {
                // Acknowledges only after the server has accepted the subscription, so the
                // purchase is not acknowledged for a subscription the server failed to record.
                viewModel.acknowledgeIAPPurchase(iapSubscription)
                // `billingClient` may be null, in which case the safe call skips closing the
                // connection.
                viewModel.billingClient?.endConnection()
                JAnalyticsEventDetails.sendEvent_2_0("IAP_COMPLETED-In_App_Purchase", false)
                var feedbackText = "In App Purchase Success"
                feedbackText += "\n Zuid: ${iapSubscription.customerData.buyerZuid}"
                // Adds the organization line only when both the current organization and its
                // `zsoid` are non-null. Otherwise it adds an empty string.
                feedbackText += if(BaseViewModel.currentOrganization?.zsoid!=null) "\n Organization ID: ${BaseViewModel.currentOrganization?.zsoid}" else ""
                feedbackText += "\n Order ID: ${iapSubscription.subscriptionData.receiptJson.orderId}"
                feedbackText += "\n Product ID: ${iapSubscription.subscriptionData.receiptJson.productId}"
                feedbackText += "\n Purchase State: ${iapSubscription.subscriptionData.receiptJson.purchaseState}"
                feedbackText += "\n Purchase Time: ${iapSubscription.subscriptionData.receiptJson.purchaseTime.getDateAndTimeString()}"
                feedbackText += "\n Provider: ${iapSubscription.subscriptionData.provider}"
                AppticsFeedback.sendFeedback(AppticsFeedback.Type.FEEDBACK, feedbackText, true, true, null, false)
                // Overwrites the stored `iap_details` preference with an empty string once the
                // server has recorded the subscription.
                saveToPreference(AssistApplication.assistApplicationContext, "iap_details", "")

                // Called last, after the acknowledgement, analytics and feedback steps above have
                // run.
                viewModel.showPurchasedSubscription()
            }

            is ResponseState.ResponseError -> {
                JAnalyticsEventDetails.sendEvent_2_0("Create_Subscription_Failure-In_App_Purchase", false)
                // Hides the progress dialog that the loading branch showed before the error toast
                // is emitted.
                viewModel.iapStatusFlow.emit(IAPStatus.ProgressDialogState(false))
                // Uses the throwable's message as the toast text. A null message becomes the text
                // "null" through `toString`.
                viewModel.iapStatusFlow.emit(IAPStatus.ShowToastMessage(value.throwable.message.toString()))
                val paramMap = HashMap<String, String>()
                paramMap["zuid"] = iapSubscription.customerData.buyerZuid
                paramMap["orderId"] = iapSubscription.subscriptionData.receiptJson.orderId
                // Takes the product ID from the selected plan, not from the receipt. The key is
                // left out when no plan is selected or it has no product ID.
                viewModel.selectedIapPlan?.productId?.let { paramMap["productId"] = it }
                paramMap["purchaseTime"] = iapSubscription.subscriptionData.receiptJson.purchaseTime.toString()
                paramMap["purchaseState"] = iapSubscription.subscriptionData.receiptJson.purchaseState.toString()
                paramMap["purchaseToken"] = iapSubscription.subscriptionData.receiptJson.purchaseToken
                paramMap["autoRenewing"] = iapSubscription.subscriptionData.receiptJson.autoRenewing.toString()
                paramMap["provider"] = iapSubscription.subscriptionData.provider
                // Sends a second event with the same name, this time carrying the receipt fields
                // collected above.
                JAnalyticsEventDetails.sendEvent_2_0("Create_Subscription_Failure-In_App_Purchase", paramMap, false)
                var feedbackText = "In App Purchase Stores API Failed +${value.throwable.message}"
                feedbackText += "\n Zuid: ${iapSubscription.customerData.buyerZuid}"
                feedbackText += if(BaseViewModel.currentOrganization?.zsoid!=null) "\n Organization ID: ${BaseViewModel.currentOrganization?.zsoid}" else ""
                feedbackText += "\n Order ID: ${iapSubscription.subscriptionData.receiptJson.orderId}"
                feedbackText += "\n Product ID: ${iapSubscription.subscriptionData.receiptJson.productId}"
                feedbackText += "\n Purchase State: ${iapSubscription.subscriptionData.receiptJson.purchaseState}"
                feedbackText += "\n Purchase Time: ${iapSubscription.subscriptionData.receiptJson.purchaseTime.getDateAndTimeString()}"
                feedbackText += "\n Provider: ${iapSubscription.subscriptionData.provider}"
                // The failure report also includes the purchase token and auto-renew flag, which
                // the success report leaves out.
                feedbackText += "\n Purchase Token: ${iapSubscription.subscriptionData.receiptJson.purchaseToken}"
                feedbackText += "\n Auto Renewing: ${iapSubscription.subscriptionData.receiptJson.autoRenewing}"
                AppticsFeedback.sendFeedback(AppticsFeedback.Type.FEEDBACK, feedbackText, true, true, null, false)
            }

            is ResponseState.ResponseLoading -> {
                // Only shows the dialog. The error branch hides it again, and the success branch
                // here does not.
                viewModel.iapStatusFlow.emit(IAPStatus.ProgressDialogState(true))
            }
        }
    }
}
