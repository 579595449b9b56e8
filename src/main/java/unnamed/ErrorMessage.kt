package unnamed

/** Effect: show [message] to the user (a failed load, a missing field, a rejected action). */
data class ErrorMessage(val message: String)
