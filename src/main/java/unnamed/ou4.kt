package unnamed

/**
 * A mutable cell for a value captured and changed by a lambda (the role of Kotlin's
 * Ref.ObjectRef), under the shrunk code's name; e is the held value.
 */
class ou4 {
    @JvmField
    var e: Any? = null
}
