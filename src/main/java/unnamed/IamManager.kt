/*
 * Answers the AppState queries by reading the SDK's current user on every call, with no state of
 * its own. It also turns sign-in, sign-up, e-mail verification, logout, account closing, the
 * privacy policy screen and photo loading into suspending calls. Each SDK-backed call makes a
 * fresh guard and passes it, with the continuation, to a callback object, and stays suspended
 * until that callback or an early exit completes it. Several calls check preconditions first, such
 * as a fragment activity or a signed-in user, and answer without starting the SDK operation.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.fragment.app.FragmentActivity
import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.ResumeCallback as ResumeGuard
import unnamed.TokenCallback as ResultCallback
import unnamed.TokenFetchCallback as CloseAccountCallback

/**
 * Wraps the Zoho IAM SDK's callback-style API in suspending functions backed by a
 * `CancellableContinuation`; each continuation is completed through a [ResumeGuard].
 */
class IamManager(
    private val application: Application,
) : AppState {

    /** The process-wide Zoho IAM OAuth2 SDK instance. */
    fun getSdk(): IAMOAuth2SDK = IAMOAuth2SDK.getInstance(application)

    /**
     * Trimmed display name of the signed-in user; empty when there is no user, or the name
     * is missing, blank or equal to the user's e-mail.
     */
    fun displayName(): String {
        // Without a current user the result is empty at once.
        val u = getSdk().currentUser ?: return ""
        val name = u.displayName?.trim() ?: ""
        // For example, " Ann " with a different e-mail gives "Ann", while a name matching the
        // e-mail apart from letter case gives an empty result.
        if (!name.isBlank() && !name.equals(u.email, ignoreCase = true)) {
            return name
        }
        return ""
    }

    override fun hasLoggedInBefore(): Boolean = getSdk().isUserSignedIn

    override fun currentUserId(): String? = getSdk().currentUser?.zuid

    override fun refresh(context: Context) {
        // Without a signed-in user this returns without starting a token fetch.
        val u = getSdk().currentUser ?: return
        // A token fetch makes the SDK re-read the account; the token itself is not needed here.
        IAMOAuth2SDK.getInstance(context).getToken(u, object : IAMTokenCallback() {
            override fun onTokenFetchInitiated() {}

            override fun onTokenFetchComplete(token: IAMToken?) {}

            override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {}
        })
    }

    /**
     * logout's Boolean is dropped here, so callers cannot tell whether anyone was signed in.
     */
    override suspend fun signOut() {
        logout()
    }

    /** True when the privacy policy cannot be shown or the user has accepted it. */
    override fun needsPrivacyConsent(): Boolean =
        !getSdk().canShowPrivacyPolicy(application) || getSdk().hasUserAcceptedPrivacyConsent()

    suspend fun signIn(activity: Activity): Result<Unit> {
        // A non-fragment activity fails at once with IllegalArgumentException, before suspending.
        val act = activity as? FragmentActivity
            ?: return Result.failure(IllegalArgumentException("Sign-in requires a FragmentActivity"))
        // The coroutine resumes only when the callback completes cont. No cancellation handler is
        // registered in this call.
        return suspendCancellableCoroutine { cont ->
            val resumed = ResumeGuard()
            getSdk().presentAccountChooser(act, ResultCallback(cont, resumed, 0))
        }
    }

    suspend fun signUp(activity: Activity): Result<Unit> = suspendCancellableCoroutine { cont ->
        val resumed = ResumeGuard()
        getSdk().presentSignUpScreen(activity as FragmentActivity, ResultCallback(cont, resumed, 1))
    }

    suspend fun verifyCurrentUserEmail(): Result<Unit> = suspendCancellableCoroutine { cont ->
        val resumed = ResumeGuard()
        val u = getSdk().currentUser
        // Without a signed-in user the continuation is completed straight away with a failure, and
        // verifyEmail is never called.
        if (u == null) {
            resumeOnce(cont, Result.failure(Exception("No signed-in user")), resumed)
        } else {
            getSdk().verifyEmail(u, ResultCallback(cont, resumed, 2))
        }
    }

    /** Resolves to false when nobody is signed in. */
    suspend fun logout(): Boolean = suspendCancellableCoroutine { cont ->
        val resumed = ResumeGuard()
        // When nobody is signed in this resolves to false without asking the SDK to log out.
        if (getSdk().currentUser == null) {
            resumeOnce(cont, false, resumed)
        } else {
            getSdk().logoutAndRemoveCurrentUser(LogoutCallback(cont, resumed))
        }
    }

    suspend fun closeAccount(activity: Activity): Result<Unit> {
        val act = activity as? FragmentActivity
            ?: return Result.failure(IllegalArgumentException("Close account requires a FragmentActivity"))
        // Both checks run before suspending, so a missing user yields IllegalStateException
        // without registering any callbacks.
        val current = getSdk().currentUser
            ?: return Result.failure(IllegalStateException("No signed-in user"))
        return suspendCancellableCoroutine { cont ->
            val resumed = ResumeGuard()
            val fm = act.supportFragmentManager
            // This one flag instance is shared by the lifecycle handler and the close-account
            // callback.
            val invoked = AtomicBoolean(false)

            val handler = FragmentHandler(invoked, cont, resumed)
            // The handler is registered before the SDK call. Passing false limits it to this
            // manager's fragments, not their child fragments.
            fm.registerFragmentLifecycleCallbacks(handler, false)

            // The cleanup is attached before the SDK is called, so a cancellation at any later
            // point reaches it.
            cont.invokeOnCancellation(CallbacksCleanup(act, fm, handler, 1))

            try {
                getSdk().closeAccount(act, current, CloseAccountCallback(invoked, fm, handler, cont, resumed))
            } catch (e: Exception) {
                // If closeAccount throws synchronously, the handler is unregistered and the call
                // completes with that exception as a failure.
                fm.unregisterFragmentLifecycleCallbacks(handler)
                resumeOnce(cont, Result.failure(e), resumed)
            }
        }
    }

    override suspend fun showPrivacyPolicy(activity: Activity): ResultKind {
        // A non-fragment activity counts as Dismissed, without suspending.
        val act = activity as? FragmentActivity
            ?: return ResultKind.Dismissed
        return suspendCancellableCoroutine { cont ->
            val resumed = ResumeGuard()
            try {
                getSdk().showPrivacyPolicyScreen(
                    ContinuationCallback(cont, resumed, 16),
                    act.supportFragmentManager,
                    false,
                )
            } catch (e: Exception) {
                // A failure to show the screen is logged and reported as Dismissed rather than
                // thrown.
                Log.w("IamManager", "Privacy policy screen failed to show", e)
                resumeOnce(cont, ResultKind.Dismissed, resumed)
            }
        }
    }

    /**
     * Loads the signed-in user's profile photo and converts it off the main thread.
     * Returns null when there is no signed-in user or no photo.
     */
    suspend fun loadUserPhoto(): ImageBitmap? {
        val u = getSdk().currentUser ?: return null
        // A null photo from the callback falls through the elvis operator and the function returns
        // null.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            val resumed = ResumeGuard()
            u.getPhoto(application, PhotoCallback(cont, resumed))
        } ?: return null

        // Only the conversion runs on the IO dispatcher; the result comes back in the caller's
        // context.
        return withContext(Dispatchers.IO) {
            bitmap.asImageBitmap()
        }
    }

    companion object {
        /** Zoho OAuth scopes. */
        @JvmField
        val SCOPES = listOf(
            "ZohoAssist.assistapi.ALL",
            "ZohoAssist.contactapi.READ",
            "ZohoAssist.contactapi.CREATE",
            "ZohoAssist.contactapi.DELETE",
            "ZohoAssist.unattended.deployment.READ",
            "ZohoAssist.unattended.deployment.CREATE",
            "ZohoAssist.userapi.READ",
            "ZohoAssist.userapi.CREATE",
            "ZohoAssist.orgs.READ",
            "ZohoAssist.orgs.UPDATE",
            "ZohoAssist.integration.application.ALL",
            "ZohoAssist.unattended.computer.READ",
            "ZohoAssist.unattended.computer.UPDATE",
            "ZohoAssist.unattended.computer.DELETE",
            "ZohoPayments.MobileSubscription.READ",
            "ZohoPayments.MobileSubscription.CREATE",
            "ZohoPayments.MobileSubscription.UPDATE",
        )
    }
}
