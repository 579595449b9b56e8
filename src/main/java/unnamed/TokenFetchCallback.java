package unnamed;

import kotlin.Unit;
import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Turns token fetch callbacks into a single result for a suspended continuation. Both outcomes
 * call host.d0(sessionRequest) before resuming.
 */
public final class TokenFetchCallback extends IAMTokenCallback {
    public final AtomicBoolean fetchStarted;
    public final androidx.fragment.app.y host;
    public final FragmentHandler sessionRequest;
    public final CancellableContinuationImpl continuation;
    public final ResumeHandler resumeHandler;

    public TokenFetchCallback(AtomicBoolean fetchStarted, androidx.fragment.app.y host, FragmentHandler sessionRequest, CancellableContinuationImpl continuation, ResumeHandler resumeHandler) {
        super();
        this.fetchStarted = fetchStarted;
        this.host = host;
        this.sessionRequest = sessionRequest;
        this.continuation = continuation;
        this.resumeHandler = resumeHandler;
    }

    @Override
    public final void onTokenFetchComplete(IAMToken iamToken) {
        this.host.d0(this.sessionRequest);
        // Success resumes with Unit wrapped in a ResultChecker.
        ResultChecker result = new ResultChecker(Unit.INSTANCE);
        ResumeHandler handler = this.resumeHandler;
        ComposeUiHelpers.resumeOnce(this.continuation, result, handler);
    }

    @Override
    public final void onTokenFetchFailed(IAMErrorCodes errorCode) {
        this.host.d0(this.sessionRequest);
        Exception error;
        // User cancellation becomes UserCancelledException, so callers can tell it apart from
        // other failures.
        if (errorCode == IAMErrorCodes.user_cancelled) {
            error = new UserCancelledException();
        } else {
            String description;
            // A null code, or a code with no description, falls back to "Close account failed".
            if (errorCode == null || (description = errorCode.getDescription()) == null) {
                description = "Close account failed";
            }
            error = new Exception(description);
        }
        Failure2 failure = new Failure2(error);
        ResultChecker result = new ResultChecker(failure);
        ResumeHandler handler = this.resumeHandler;
        ComposeUiHelpers.resumeOnce(this.continuation, result, handler);
    }

    @Override
    public final void onTokenFetchInitiated() {
        // Only records that fetching began; it never resumes the continuation.
        this.fetchStarted.set(true);
    }
}
