/*
 * Forwards billing purchase updates, which may be null, to onPurchaseUpdate.
 */
package com.zoho.assist.ui.iap.viewmodel

import com.android.billingclient.api.Purchase

internal suspend fun InAppPurchaseViewModel.handlePurchaseUpdate(purchases: MutableList<Purchase>?) {
    onPurchaseUpdate(purchases)
}
