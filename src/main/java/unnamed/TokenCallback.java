/*
 * Adapts the accounts library's token callback to a suspended coroutine. For every kind, a
 * finished fetch resumes the stored continuation once through ComposeUiHelpers.resumeOnce with
 * onResult. It passes a ResultChecker around either Unit or a ResultFailure. Kind only picks the
 * fallback failure text: 0 for sign-in, 1 for sign-up and any other value for verification.
 * Starting a fetch changes nothing.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;

import kotlinx.coroutines.CancellableContinuation;

public final class TokenCallback extends IAMTokenCallback {
   public final byte kind;
   public final CancellableContinuation continuation;
   public final ResumeCallback onResult;

   public TokenCallback(CancellableContinuation continuation, ResumeCallback onResult, byte kind) {
      super();
      this.kind = kind;
      this.continuation = continuation;
      this.onResult = onResult;
   }

   private final void markVerification() {
   }

   private final void markSignUp() {
   }

   private final void markSignIn() {
   }

   @Override
   public final void onTokenFetchComplete(IAMToken token) {
      ResumeCallback callback = this.onResult;
      Unit unit = Unit.INSTANCE;
      CancellableContinuation continuation = this.continuation;
      switch (this.kind) {
         case 0:
            ComposeUiHelpers.resumeOnce(continuation, new ResultChecker(unit), callback);
            return;
         case 1:
            ComposeUiHelpers.resumeOnce(continuation, new ResultChecker(unit), callback);
            return;
         default:
            ComposeUiHelpers.resumeOnce(continuation, new ResultChecker(unit), callback);
            return;
      }
   }

   @Override
   public final void onTokenFetchFailed(IAMErrorCodes errorCode) {
      ResumeCallback callback = this.onResult;
      CancellableContinuation continuation = this.continuation;
      switch (this.kind) {
         case 0: {
            String description;
            // The library's error description comes first; a null error code or a null description
            // falls back to the fixed message for this kind.
            if (errorCode == null || (description = errorCode.getDescription()) == null) {
               description = "Sign-in failed";
            }
            // The message is wrapped in an Exception, then a ResultFailure, then a ResultChecker,
            // so the failure reaches the continuation as a value.
            Exception error = new Exception(description);
            ResultFailure failure = new ResultFailure(error);
            ComposeUiHelpers.resumeOnce(continuation, new ResultChecker(failure), callback);
            return;
         }
         case 1: {
            String description;
            if (errorCode == null || (description = errorCode.getDescription()) == null) {
               description = "Sign-up failed";
            }
            Exception error = new Exception(description);
            ResultFailure failure = new ResultFailure(error);
            ComposeUiHelpers.resumeOnce(continuation, new ResultChecker(failure), callback);
            return;
         }
         default: {
            String description;
            if (errorCode == null || (description = errorCode.getDescription()) == null) {
               description = "Verification cancelled";
            }
            Exception error = new Exception(description);
            ResultFailure failure = new ResultFailure(error);
            ComposeUiHelpers.resumeOnce(continuation, new ResultChecker(failure), callback);
            return;
         }
      }
   }

   @Override
   public final void onTokenFetchInitiated() {
   }
}
