package unnamed

import android.app.Activity
import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.accounts.zohoaccounts.PrivacyPolicyScreenCallback
import com.zoho.accounts.zohoaccounts.UserData
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

/**
 * The onCancellation handler a sign-in callback resumes its continuation with. A value that
 * arrives after the caller was cancelled holds nothing to release, so it does nothing.
 */
class ResumeCallback : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
    }
}

/** Resumes [cont] with [value] unless it has already completed or been cancelled. */
fun <T> resumeOnce(cont: CancellableContinuation<T>, value: T, onCancellation: (Throwable) -> Unit) {
    if (cont.isActive) {
        cont.resume(value, onCancellation)
    }
}

/**
 * A kotlin.Result as the Java callbacks build it: [value] is the success value, or a
 * [ResultFailure] holding the error.
 */
class ResultChecker(@JvmField val value: Any?) {
    fun toResult(): Result<Any?> =
        if (value is ResultFailure) Result.failure(value.exception) else Result.success(value)
}

/** The failed side of a [ResultChecker]. */
class ResultFailure(@JvmField val exception: Throwable)

/** Closing the account was cancelled by the user. */
class UserCancelledException : Exception("Cancelled by user")

/** Resolves a sign-out to true when it succeeded and false when it failed. */
class LogoutCallback(
    private val cont: CancellableContinuation<Boolean>,
    private val onCancellation: (Throwable) -> Unit,
) : IAMOAuth2SDK.OnLogoutListener {
    override fun onLogoutSuccess() = resumeOnce(cont, true, onCancellation)

    override fun onLogoutFailed() = resumeOnce(cont, false, onCancellation)
}

/**
 * Resolves the privacy-policy screen to the user's answer. kind is the lambda index the shrinker
 * gave this callback; only 16 (the privacy-policy screen) is used.
 */
class ContinuationCallback(
    private val cont: CancellableContinuation<ResultKind>,
    private val onCancellation: (Throwable) -> Unit,
    private val kind: Int,
) : PrivacyPolicyScreenCallback {
    override fun onAccepted() = resumeOnce(cont, ResultKind.Accepted, onCancellation)

    override fun onRejected() = resumeOnce(cont, ResultKind.Rejected, onCancellation)

    override fun onDismissed() = resumeOnce(cont, ResultKind.Dismissed, onCancellation)
}

/** Resolves a profile-photo load to the bitmap, or to null when there is none. */
class PhotoCallback(
    private val cont: CancellableContinuation<Bitmap?>,
    private val onCancellation: (Throwable) -> Unit,
) : UserData.PhotoFetchCallback {
    override fun photoFetchComplete(photo: Bitmap?) = resumeOnce(cont, photo, onCancellation)

    override fun photoFetchFailed() = resumeOnce(cont, null, onCancellation)
}

/**
 * Watches the fragments the sign-in SDK adds while closing the account. One destroyed before the
 * SDK began the close (the user left its page) fails the call with [UserCancelledException].
 * [invoked] is shared with the token callback, which sets it once the close has begun.
 */
class FragmentHandler(
    private val invoked: AtomicBoolean,
    private val cont: CancellableContinuation<Result<Unit>>,
    private val onCancellation: (Throwable) -> Unit,
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        if (!invoked.get()) {
            fm.unregisterFragmentLifecycleCallbacks(this)
            resumeOnce(cont, Result.failure(UserCancelledException()), onCancellation)
        }
    }
}

/**
 * Runs when a close-account call is cancelled: unregisters [handler] from [fm] on the main
 * thread. kind is the lambda index the shrinker gave it; only 1 is used.
 */
class CallbacksCleanup(
    private val activity: Activity,
    private val fm: FragmentManager,
    private val handler: FragmentHandler,
    private val kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        activity.runOnUiThread { fm.unregisterFragmentLifecycleCallbacks(handler) }
    }
}
