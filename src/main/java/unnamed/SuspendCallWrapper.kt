package unnamed

class SuspendCallWrapper(
    val block: suspend () -> Any?,
    val variant: Int,
) {
    /**
     * Variant 0 wraps the result in ApiSuccess and logs its class name. Other variants run the
     * block and return Unit.
     */
    suspend fun invoke(): Any {
        if (variant == 0) {
            val result = block()
            // Records the Kotlin simple name of the returned value's class, or "void" when there is none
            val name = if (result == null) null else result::class.simpleName
            ApiSuccessLog.log(name ?: "void", true)
            return ApiSuccess(result)
        } else {
            block()
            return Unit
        }
    }
}
