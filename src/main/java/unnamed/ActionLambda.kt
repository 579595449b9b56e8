package unnamed

import android.content.Context

/**
 * The small callbacks the screens build, picked by kind: 4 and 5 run a participant action
 * (revoke or grant control) for the participant id in [second]; 15 hands a changed text to the
 * callback in [first]; 8 is the in-session preferences' remote cursor switch; 18 runs the
 * dismiss callback in [first]. Kind 9 is the audio session's bridge: given the listener of one enable, it builds
 * that enable's player from its four parts. The kinds that no caller builds are kept out of the
 * build in ActionLambdaUnusedKinds.
 */
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Byte
) : Function0<Any?>, Function1<Any?, Any?> {

    constructor(first: Any?, kind: Byte) : this(first, null, null, null, kind)

    constructor(first: Any?, second: Any?, kind: Byte) : this(first, second, null, null, kind)

    /**
     * Builds kind 8. context goes to the second slot and onCursorChanged to the third, which is
     * the order branch 8 reads them in.
     */
    constructor(
        featureLogger: Function2<Any?, Any?, Any?>,
        onCursorChanged: Function1<Any?, Any?>,
        context: Context,
        cursorState: fs3
    ) : this(featureLogger, context, onCursorChanged, cursorState, 8)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            4, 5 -> (first as Function1<Any?, Any?>).invoke(second)
            18 -> (first as Function0<Any?>).invoke()
            else -> throw IllegalStateException("ActionLambda kind $kind takes an argument")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            15 -> (first as Function1<Any?, Any?>).invoke(p1)
            9 -> RemoteAudioPlayer(first as Context, second as SessionHandle, p1 as ObserverHolder, third as Logger2, fourth as SessionHandle)
            8 -> {
                val featureLogger = first as Function2<Any?, Any?, Any?>
                val onCursorChanged = third as Function1<Any?, Any?>
                val context = second as Context
                val cursorState = fourth as fs3
                val show = p1 as Boolean
                // The state changes first, then the count is logged, the callback runs, and the
                // choice is stored as the string "true" or "false".
                cursorState.value = show
                FeatureAnalytics.logFeatureCount(
                    featureLogger,
                    if (show) "INSESSION_PREFERENCE_SHOW_REMOTE_CURSOR-FeatureCount"
                    else "INSESSION_PREFERENCE_HIDE_REMOTE_CURSOR-FeatureCount"
                )
                onCursorChanged.invoke(show)
                AppPreferences.save(context, "preferred_remote_cursor", if (show) "true" else "false")
                Unit
            }
            else -> invoke()
        }
    }
}
