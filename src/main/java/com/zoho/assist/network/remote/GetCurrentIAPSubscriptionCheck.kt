/*
 * A singleton function over CurrentIAPSubscriptionResponse that returns true for any value without
 * examining its fields.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.model.unattendedcomputers.CurrentIAPSubscriptionResponse

object GetCurrentIAPSubscriptionCheck : (CurrentIAPSubscriptionResponse) -> Boolean {
    override fun invoke(p1: CurrentIAPSubscriptionResponse): Boolean {
        return true
    }
}
