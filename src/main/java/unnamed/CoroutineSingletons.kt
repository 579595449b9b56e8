package unnamed

/**
 * The suspension marker under the name the shrunk state machines use. Kotlin code can't name the
 * library's CoroutineSingletons enum (it is internal), so Kotlin callers get this object; its
 * COROUTINE_SUSPENDED is the very marker the library returns.
 */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
