/*
 * Bridges an account token callback to a suspended coroutine. onTokenFetchInitiated only sets the
 * shared fetchStarted flag. On completion the continuation resumes with Unit, and on failure with
 * a wrapped exception; both go through ComposeUiHelpers.resumeOnce with resumeHandler.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuation;
import androidx.fragment.app.FragmentManager;

/**
 * Turns token fetch callbacks into a single result for a suspended continuation. Both outcomes
 * unregister sessionRequest from host before resuming.
 */
public final class TokenFetchCallback extends IAMTokenCallback {
    public final AtomicBoolean fetchStarted;
    public final FragmentManager host;
    public final FragmentHandler sessionRequest;
    public final CancellableContinuation continuation;
    public final ResumeCallback resumeHandler;

    public TokenFetchCallback(AtomicBoolean fetchStarted, FragmentManager host, FragmentHandler sessionRequest, CancellableContinuation continuation, ResumeCallback resumeHandler) {
        super();
        this.fetchStarted = fetchStarted;
        this.host = host;
        this.sessionRequest = sessionRequest;
        this.continuation = continuation;
        this.resumeHandler = resumeHandler;
    }

    @Override
    public final void onTokenFetchComplete(IAMToken iamToken) {
        this.host.unregisterFragmentLifecycleCallbacks(this.sessionRequest);
        // The token itself is not passed on; success resumes with Unit only.
        ResultChecker result = new ResultChecker(Unit.INSTANCE);
        ResumeCallback handler = this.resumeHandler;
        ComposeUiHelpers.resumeOnce(this.continuation, result, handler);
    }

    @Override
    public final void onTokenFetchFailed(IAMErrorCodes errorCode) {
        this.host.unregisterFragmentLifecycleCallbacks(this.sessionRequest);
        Exception error;
        // User cancellation maps to UserCancelledException so it stays distinct from other
        // failures, which use the error code's description as their message.
        if (errorCode == IAMErrorCodes.user_cancelled) {
            error = new UserCancelledException();
        } else {
            String description;
            // A null error code or a null description falls back to the message "Close account
            // failed".
            if (errorCode == null || (description = errorCode.getDescription()) == null) {
                description = "Close account failed";
            }
            error = new Exception(description);
        }
        // The exception is wrapped as a failure result and delivered through the continuation
        // rather than thrown.
        ResultFailure failure = new ResultFailure(error);
        ResultChecker result = new ResultChecker(failure);
        ResumeCallback handler = this.resumeHandler;
        ComposeUiHelpers.resumeOnce(this.continuation, result, handler);
    }

    @Override
    public final void onTokenFetchInitiated() {
        // fetchStarted is set here and nowhere else in this class.
        this.fetchStarted.set(true);
    }
}
