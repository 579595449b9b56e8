/*
 * A function object over IAPMobileSubscriptionPlansResponse whose invoke unconditionally returns
 * true, so no plans response is rejected.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.unattendedcomputers.IAPMobileSubscriptionPlansResponse

object GetIAPMobileSubscriptionsListCheck : (IAPMobileSubscriptionPlansResponse) -> Boolean {
    override fun invoke(p1: IAPMobileSubscriptionPlansResponse): Boolean {
        return true
    }
}
