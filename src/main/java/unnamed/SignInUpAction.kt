/*
 * Runs sign-in (variant 0) or sign-up (any other variant) as a two-argument suspend lambda with a
 * manual stage counter. Stage 0 asks the consent gate to accept the privacy policy and may
 * suspend. If the outcome is false the action ends quietly; otherwise it tracks a page-loaded
 * event and starts the provider's signIn or signUp, which may suspend into stage 2. finish turns
 * the outcome into either completed auth or an error shown on the login state.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SignInUpAction(val state: LoginState, val authProvider: IamManager, val activityContext: Context, val consentProvider: PrivacyPolicyGate, continuation: Continuation<*>?, val variant: Byte) : SuspendLambdaBase(2, continuation),
    TwoArgFunction {
    var stage: Byte = 0

    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        return when (this.variant.toInt()) {
            0 -> SignInUpAction(state, authProvider, activityContext, consentProvider, continuation, 0)
            else -> SignInUpAction(state, authProvider, activityContext, consentProvider, continuation, 1)
        }
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val continuation = o1 as Continuation<*>
        return when (this.variant.toInt()) {
            0 -> (create(scope, continuation) as SignInUpAction).invokeSuspend(Unit)
            else -> (create(scope, continuation) as SignInUpAction).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val g = state
        val i = this.activityContext
        var o1: Any? = o
        val isSignIn = this.variant.toInt() == 0
        val f = this.stage
        val e1: Any?
        if (f.toInt() == 0) {
            ResultChecks.throwIfFailure(o)
            stage = 1
            // stage is set to 1 before the call, so a suspended consent check resumes into the
            // branch that only checks the result and reads the Boolean.
            o1 = NavigationHelper.ensureAccepted(this.consentProvider, i, this)
            if (o1 == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        } else if (f.toInt() == 1) {
            ResultChecks.throwIfFailure(o)
        } else if (f.toInt() == 2) {
            ResultChecks.throwIfFailure(o)
            e1 = (o as ResultHolder).value
            return finish(g, e1, isSignIn)
        } else {
            ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // o1 holds either the value ensureAccepted returned directly or the resumed value at stage
        // 1. A false value stops here without any tracking or auth call.
        if (!(o1 as Boolean)) return Unit
        if (isSignIn) {
            ErrorLogger.track(g.tracker, "SIGN_IN_PAGE_LOADED-UserActions")
        } else {
            ErrorLogger.track(g.tracker, "SIGN_UP_PAGE_LOADED-UserActions")
        }
        // The context must be an Activity, or this cast throws a ClassCastException.
        val activity = i as Activity
        stage = 2
        val r = if (isSignIn) (this.authProvider as AuthCallbacks).signIn(activity, this) else (this.authProvider as AuthCallbacks).signUp(activity, this)
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        return finish(g, r, isSignIn)
    }

    /**
     * Any result that is not a Failure completes auth with 3 for sign-in or 1 for sign-up. An
     * error is shown only when exceptionOf yields a throwable, using its message or a default
     * text. The boolean passed with the error is false for sign-in and true for sign-up.
     */
    private fun finish(g: LoginState, e1: Any?, isSignIn: Boolean): Any? {
        if (e1 !is Failure) {
            e1 as Unit
            if (isSignIn) {
                LoginState.completeAuth(g, 3)
            } else {
                LoginState.completeAuth(g, 1)
            }
        }
        val e2 = ResultHolder.exceptionOf(e1)
        if (e2 != null) {
            val message = e2.message
            if (isSignIn) {
                g.showError(message ?: "Sign-in failed", false)
            } else {
                g.showError(message ?: "Sign-up failed", true)
            }
        }
        return Unit
    }
}
