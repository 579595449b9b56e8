package unnamed

/**
 * The small callbacks the screens build, picked by kind: 4 and 5 run a participant action
 * (revoke or grant control) for the participant id in [second]; 15 hands a changed text to the
 * callback in [first]; 18 runs the dismiss callback in [first]. Kind 9 is the audio session's
 * bridge, which only holds its four parts. The kinds that no caller builds are kept out of the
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
            else -> invoke()
        }
    }
}
