package unnamed

/**
 * The last hook the session client hands its StreamingEventSink on attach (kind 18). No sink in
 * the tree calls it (DefaultEventSink ignores it) and its use is not known from the code: it takes
 * its argument and does nothing.
 */
class StaticCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
