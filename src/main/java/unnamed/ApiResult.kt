package unnamed

/**
 * The outcome of a call to the app's REST API: the parsed body, or the failure with its message,
 * error code (when the server or the connection gave one) and cause.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>() {
        /** The parsed body, under the name the loading coroutines read it by. */
        val value: T get() = data
    }

    data class Error(
        val message: String,
        val code: Int? = null,
        val cause: Throwable? = null,
    ) : ApiResult<Nothing>()
}

/** The callers name the two outcomes under these names too. */
typealias ApiSuccess<T> = ApiResult.Success<T>
typealias RequestSuccess<T> = ApiResult.Success<T>
typealias ApiError = ApiResult.Error
typealias RequestFailure = ApiResult.Error
typealias Failure3 = ApiResult.Error
typealias ApiFailure = ApiResult.Error
