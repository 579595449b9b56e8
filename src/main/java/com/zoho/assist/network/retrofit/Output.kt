/*
 * Repository call result: loading, a successful value, or an exception.
 */
package com.zoho.assist.network.retrofit

sealed class Output<out T> {
    data object Loading : Output<Nothing>()
    data class Success<out T>(val output: T) : Output<T>()
    data class Error(val exception: Exception) : Output<Nothing>()
}
