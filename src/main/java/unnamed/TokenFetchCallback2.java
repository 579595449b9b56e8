/*
 * Connects the IAM SDK token callback to a suspended coroutine. On success the continuation
 * resumes with the token string, or with null when no token object arrives. On failure it resumes
 * with null, after first asking the SDK to log out and remove the current user for three specific
 * error codes. Every resumption goes through ComposeUiHelpers.resumeOnce together with the stored
 * callback.
 */
package unnamed;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class TokenFetchCallback2 extends IAMTokenCallback {
    public final CancellableContinuationImpl continuation;
    public final ResumeCallback callback;
    public final IamManager iamManager;

    public TokenFetchCallback2(CancellableContinuationImpl cancellableContinuationImpl, ResumeCallback callback, IamManager iamManager) {
        this.continuation = cancellableContinuationImpl;
        this.callback = callback;
        this.iamManager = iamManager;
    }

    @Override
    public final void onTokenFetchComplete(IAMToken iAMToken) {
        ComposeUiHelpers.resumeOnce(this.continuation, iAMToken != null ? iAMToken.getToken() : null, this.callback);
    }

    @Override
    public final void onTokenFetchFailed(IAMErrorCodes iAMErrorCodes) {
        // Only these three codes trigger logout; any other failure code goes straight to resuming
        // with null.
        if (iAMErrorCodes == IAMErrorCodes.invalid_mobile_code || iAMErrorCodes == IAMErrorCodes.no_user || iAMErrorCodes == IAMErrorCodes.inactive_refreshtoken) {
            // Any throwable from the logout call is swallowed, so the continuation below is still
            // resumed.
            try {
                IamManager iamManager = this.iamManager;
                IamManager.Companion companion = IamManager.Companion;
                iamManager.getSdk().logoutAndRemoveCurrentUser(new LogoutCallback());
            } catch (Throwable unused) {
            }
        }
        ComposeUiHelpers.resumeOnce(this.continuation, null, this.callback);
    }

    /**
     * Nothing happens when the fetch starts; the continuation waits for either completion or
     * failure.
     */
    @Override
    public final void onTokenFetchInitiated() {
    }
}
