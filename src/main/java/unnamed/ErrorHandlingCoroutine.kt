package unnamed

class ErrorHandlingCoroutine private constructor(
    private val kind: Byte,
    private val source: DeferredAction?
) {

    /**
     * With this constructor, run only executes the source and ignores its arguments.
     */
    constructor(source: DeferredAction) : this(0, source)

    /**
     * With this constructor, the first argument to run must be a CloseableScope.
     */
    constructor() : this(1, null)

    suspend fun run(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 0) {
            source!!.execute()
            return Unit
        }
        // Runs the scope's work on its own context unless the scope was already closed.
        val scope = first as CloseableScope
        if (!scope.closed.get()) {
            return CoroutineSupport.runWith(scope.context, ScopedTask(2, scope, null))
        }
        Failures.illegalState("This scope has already been closed.")
        return null
    }
}
