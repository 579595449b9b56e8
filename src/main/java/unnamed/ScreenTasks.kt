package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies the email verification screen launches, chosen by [kind]: 13 checks, after the
 * sign-in flow, whether the email is now verified (checkEmailVerified).
 */
class ScreenTasks(
    val kind: Int,
    val viewModel: EmailVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> checkEmailVerified(viewModel)
            else -> Failures.noWhenBranch()
        }
    }
}
