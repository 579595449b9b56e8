/*
 * When invoked, launches a SignInUpAction in scope with the view model, state, context and privacy
 * gate. Kind 0 builds the action with kind 0, and any other kind builds it with kind 1. Each call
 * starts a new coroutine.
 */
package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareLambda(
    val scope: CoroutineScope,
    val viewModel: OnBoardingViewModel,
    val state: AppState,
    val context: Context,
    val privacy: PrivacyPolicyGate,
    val kind: Byte
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val action = SignInUpAction(viewModel, state, context, privacy, null, 0)
                scope.launch(block = action)
            }
            else -> {
                val action = SignInUpAction(viewModel, state, context, privacy, null, 1)
                scope.launch(block = action)
            }
        }
    }
}
