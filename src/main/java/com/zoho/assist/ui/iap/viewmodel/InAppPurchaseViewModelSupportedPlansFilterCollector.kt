/*
 * Forwards every response state except loading to the wrapped collector, so the downstream
 * collector only receives success or error results and never a progress signal.
 */
package com.zoho.assist.ui.iap.viewmodel

import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlansResponse
import com.zoho.base.ResponseState

import kotlinx.coroutines.flow.FlowCollector

class InAppPurchaseViewModelSupportedPlansFilterCollector(private val collector: FlowCollector<ResponseState<IAPMobileSubscriptionPlansResponse>>) : FlowCollector<ResponseState<IAPMobileSubscriptionPlansResponse>> {
    override suspend fun emit(value: ResponseState<IAPMobileSubscriptionPlansResponse>) {
        // Drops loading states without emitting anything.
        if(value !is ResponseState.ResponseLoading){
            collector.emit(value)
        }
    }
}
