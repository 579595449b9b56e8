/*
 * Turns the states of a current-subscription request into status events on the view model's
 * iapStatusFlow. Loading shows the progress dialog. Success hides it, stores the subscription
 * representation on BaseViewModel, then signals a result and the purchased-subscription view. An
 * error hides the dialog, shows a snackbar and asks the screen to finish.
 */
package com.zoho.assist.ui.iap.viewmodel

import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import com.zoho.assist.base.BaseViewModel
import com.zoho.assist.model.unattendedcomputers.CurrentIAPSubscriptionResponse
import com.zoho.base.ResponseState
import kotlinx.coroutines.flow.FlowCollector

internal class SubscriptionStatusCollector(
    private val viewModel: InAppPurchaseViewModel
) : FlowCollector<ResponseState<CurrentIAPSubscriptionResponse>> {

    override suspend fun emit(value: ResponseState<CurrentIAPSubscriptionResponse>) {
        // Any other ResponseState subtype emits nothing.
        when (value) {
            is ResponseState.ResponseSuccess -> {
                viewModel.iapStatusFlow.emit(IAPStatus.ProgressDialogState(false))
                // The subscription is stored before SetResult is emitted, so anything reacting to
                // that result sees the new value.
                BaseViewModel.setCurrentIAPSubscription(value.data.representation)
                viewModel.iapStatusFlow.emit(IAPStatus.SetResult())
                viewModel.iapStatusFlow.emit(IAPStatus.ShowPurchasedSubscription())
            }
            is ResponseState.ResponseError -> {
                viewModel.iapStatusFlow.emit(IAPStatus.ProgressDialogState(false))
                viewModel.iapStatusFlow.emit(
                    IAPStatus.ShowSnackBarMessage(
                        R.string.app_common_error_somethingWentWrong,
                        AssistApplication.getAssistApplicationContext().getString(R.string.app_common_ok)
                    )
                )
                viewModel.iapStatusFlow.emit(IAPStatus.FinishActivity())
            }
            is ResponseState.ResponseLoading -> {
                viewModel.iapStatusFlow.emit(IAPStatus.ProgressDialogState(true))
            }
            else -> {}
        }
    }
}
