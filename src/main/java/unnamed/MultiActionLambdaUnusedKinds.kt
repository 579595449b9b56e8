package unnamed

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey

/**
 * The kind of [MultiActionLambda] that nothing in the tree builds (10, opening a session's notes):
 * kept here, out of the build.
 */
class MultiActionLambdaUnusedKinds(
    val first: Any?,
    val second: Any?,
    val kind: Byte
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            10 -> {
                val sessionState = first as NavState
                val navigator = second as Navigator
                val sysId = input as Long
                sessionState.logger.logEventWithAttributes("RS_SESSION_NOTES_OPENED-RemoteSupport", Pair("SysId", sysId.toString()))
                navigator.navigate(ZAssistScreenKey.SessionNotesScreen(sysId))
                Unit
            }
            else -> throw IllegalStateException("No action for kind $kind")
        }
    }
}
