package unnamed

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The signed-in user's access token from the sign-in SDK (what the SDK's client info hands out);
 * null when nobody is signed in, the fetch fails or no answer comes within [timeoutMillis].
 */
suspend fun fetchAccessTokenWithin(config: IamManager, timeoutMillis: Long): String? = withTimeoutOrNull(timeoutMillis) {
    val user = config.getSdk().getCurrentUser() ?: return@withTimeoutOrNull null
    suspendCancellableCoroutine<String?> { continuation ->
        config.getSdk().getToken(user, object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() {}

            override fun onTokenFetchComplete(token: IAMToken?) {
                if (continuation.isActive) continuation.resume(token?.getToken())
            }

            override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }
}
