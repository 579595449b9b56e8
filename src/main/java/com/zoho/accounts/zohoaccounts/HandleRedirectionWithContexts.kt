package com.zoho.accounts.zohoaccounts

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Fetches the token on the IO dispatcher, then delivers it on the main thread.
internal suspend fun IAMOAuth2SDKImpl.handleRedirectionWithContexts() {
    // If the fetch throws, the exception propagates and the send never runs.
    val token = withContext(Dispatchers.IO) {
        handleRedirectionThirdFetch()
    }
    withContext(Dispatchers.Main) {
        handleRedirectionThirdSend(token)
    }
}
