package unnamed

/*
 * Lost names under which the shrunk Kotlin UI code refers to Kotlin's plain callbacks: Action is a
 * no-argument callback (any result), Action1 a one-argument one (the few callers that give it type arguments
 * import kotlin.jvm.functions.Function1 as Action1 instead). Java callers use
 * kotlin.jvm.functions.Function0/Function1.
 */
typealias Action = () -> Any?
typealias Action1 = (Any?) -> Unit
