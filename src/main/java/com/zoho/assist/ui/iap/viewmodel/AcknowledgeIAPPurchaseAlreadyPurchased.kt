/*
 * Emits a snackbar state on the view model's shared IAP status flow telling the user the item was
 * already purchased, with an OK action label.
 */
package com.zoho.assist.ui.iap.viewmodel

import com.zoho.assist.AssistApplication
import com.zoho.assist.R

internal class AcknowledgeIAPPurchaseAlreadyPurchased(private val viewModel: InAppPurchaseViewModel) {
    /**
     * Suspends until the status flow accepts the emission.
     */
    suspend operator fun invoke(){
        viewModel.iapStatusFlow.emit(
            IAPStatus.ShowSnackBarMessage(
                R.string.iap_already_purchased,
                AssistApplication.assistApplicationContext.getString(R.string.app_common_ok)
            )
        )
    }
}
