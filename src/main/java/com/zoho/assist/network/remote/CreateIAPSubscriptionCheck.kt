/*
 * A singleton predicate on IAPSubscriptionResponse; invoke returns true for any input, so nothing
 * is rejected.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.unattendedcomputers.IAPSubscriptionResponse

object CreateIAPSubscriptionCheck : (IAPSubscriptionResponse) -> Boolean {
    override fun invoke(p1: IAPSubscriptionResponse): Boolean {
        return true
    }

}
