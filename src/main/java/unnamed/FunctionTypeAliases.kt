package unnamed

/*
 * Lost names under which the shrunk Kotlin code refers to Kotlin's own function types:
 * composable and suspend lambdas (SuspendFunction2) and plain callbacks (Callback0, Callback1).
 * Java callers use kotlin.jvm.functions.Function0/1/2 directly.
 */
typealias SuspendFunction2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias Callback0 = kotlin.jvm.functions.Function0<Any?>
typealias Callback1 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias r72 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias Lambda0 = kotlin.jvm.functions.Function0<Any?>
typealias Lambda1 = kotlin.jvm.functions.Function1<Any?, Any?>
typealias Lambda2 = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
typealias Lambda3 = kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>

/** The shrunk code's name for Compose's Modifier. */
typealias UiModifier = androidx.compose.ui.Modifier
