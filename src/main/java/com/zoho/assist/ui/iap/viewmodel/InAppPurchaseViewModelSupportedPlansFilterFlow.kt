/*
 * Wraps a subscription-plans flow so that each collection passes through a new loading filter.
 * Downstream collectors see the source's results without its loading states.
 */
package com.zoho.assist.ui.iap.viewmodel

import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlansResponse
import com.zoho.base.ResponseState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InAppPurchaseViewModelSupportedPlansFilterFlow(
    private val source: Flow<ResponseState<IAPMobileSubscriptionPlansResponse>>
): Flow<ResponseState<IAPMobileSubscriptionPlansResponse>> {
    override suspend fun collect(collector: FlowCollector<ResponseState<IAPMobileSubscriptionPlansResponse>>) {
        // Creates a fresh filtering collector around each downstream collector, so separate
        // collections share no state.
        source.collect(InAppPurchaseViewModelSupportedPlansFilterCollector(collector))
    }
}
