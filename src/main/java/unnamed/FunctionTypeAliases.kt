package unnamed

/*
 * Lost names under which the shrunk Kotlin code refers to Kotlin's own function types:
 * composable and suspend lambdas (SuspendFunction2) and plain callbacks (Callback0, Callback1).
 * Java callers use kotlin.jvm.functions.Function0/1/2 directly. They are written as Kotlin function
 * types: K2 takes kotlin.jvm.functions.FunctionN named in Kotlin for a type other than () -> R.
 */
typealias SuspendFunction2 = (Any?, Any?) -> Any?
typealias Callback0 = () -> Any?
typealias Callback1 = (Any?) -> Any?
typealias Callback2 = (Any?, Any?) -> Any?
typealias Callback3 = (Any?, Any?, Any?) -> Any?
typealias r72 = (Any?) -> Any?
typealias Lambda0 = () -> Any?
typealias Lambda1 = (Any?) -> Any?
typealias Lambda2 = (Any?, Any?) -> Any?
typealias Lambda3 = (Any?, Any?, Any?) -> Any?

/** The shrunk code's name for Compose's Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier

/** The shrunk Kotlin code's names for plain function types by arity (casts and supertypes). */
typealias ZeroArgFunction = () -> Any?
typealias NoArgFunction = () -> Any?
typealias OneArgFunction = (Any?) -> Any?
typealias TwoArgFunction = (Any?, Any?) -> Any?
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?
