/*
 * Emits a snackbar state on the view model's IAP status flow saying the user cancelled the
 * payment, with an OK action label.
 */
package com.zoho.assist.ui.iap.viewmodel

import com.zoho.assist.AssistApplication
import com.zoho.assist.R

internal class AcknowledgeIAPPurchaseCancelled(private val viewModel: InAppPurchaseViewModel) {
    /**
     * Suspends until the status flow accepts the emission.
     */
    suspend operator fun invoke(){
        viewModel.iapStatusFlow.emit(
            IAPStatus.ShowSnackBarMessage(
                R.string.iap_user_cancelled_the_payment,
                AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
            )
        )
    }
}
