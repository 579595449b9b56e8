/*
 * Accepts any SessionInfoResponse; invoke ignores its argument and returns true.
 */
package com.zoho.assist.network.remote

import com.zoho.assist.network.SessionInfoResponse

object GetSessionInfoCheck : (SessionInfoResponse) -> Boolean {
    override fun invoke(p1: SessionInfoResponse): Boolean {
        return true
    }
}
