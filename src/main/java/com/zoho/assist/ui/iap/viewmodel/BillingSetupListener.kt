/*
 * Hands the outcome of a billing client connection to a coroutine waiting on the
 * CompletableDeferred: an OK setup completes it with the view model's billingClient, while any
 * other response or a disconnect completes it with null.
 */
package com.zoho.assist.ui.iap.viewmodel

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.zoho.assist.AssistApplication
import com.zoho.assist.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

internal class BillingSetupListener(
    private val deferred: CompletableDeferred<BillingClient?>,
    private val viewModel: InAppPurchaseViewModel
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            deferred.complete(viewModel.billingClient)
        } else {
            // Emitting needs a coroutine because this callback is not a suspend function; the
            // snackbar is queued while null is returned right away.
            viewModel.viewModelScope.launch {
                viewModel.iapStatusFlow.emit(
                    IAPStatus.ShowSnackBarMessage<String>(
                        R.string.app_common_error_somethingWentWrong,
                        AssistApplication.getAssistApplicationContext().getString(R.string.app_common_ok)
                    )
                )
            }
            deferred.complete(null)
        }
    }

    override fun onBillingServiceDisconnected() {
        // A CompletableDeferred keeps only its first completion, so a disconnect after a
        // successful setup does not replace the client.
        deferred.complete(null)
    }
}
