package com.zoho.base

/**
 * State of one request as BaseDataSource posts it: loading (under the request's tag), then
 * exactly one of success (the response) or error (what went wrong).
 */
sealed class ResponseState<out T> {
    class ResponseLoading(val tag: String? = null) : ResponseState<Nothing>()
    class ResponseSuccess<out T>(val data: T) : ResponseState<T>()
    class ResponseError(val throwable: Throwable) : ResponseState<Nothing>()
}
