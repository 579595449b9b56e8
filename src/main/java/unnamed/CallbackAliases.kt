package unnamed

/*
 * Lost names under which the shrunk Kotlin UI code refers to Kotlin's plain callbacks of zero, two
 * and three arguments (see UiActionAliases.kt for Action and Action1). Callers that give Action2
 * type arguments import kotlin.jvm.functions.Function2 as Action2 instead; Java callers use
 * kotlin.jvm.functions.Function0/Function2/Function3.
 */
typealias Action0 = () -> Any?
typealias Action2 = (Any?, Any?) -> Any?
typealias Action3 = (Any?, Any?, Any?) -> Any?
