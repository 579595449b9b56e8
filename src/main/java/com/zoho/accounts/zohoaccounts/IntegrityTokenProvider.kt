package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that hands back the already-fetched token unchanged. */
internal class IntegrityTokenProvider(private val token: IAMToken) {
    /**
     * Never suspends or fetches; every call yields the same captured token.
     */
    val get: suspend CoroutineScope.() -> IAMToken = { token }
}
