/*
 * Runs a suspend Retrofit call and turns its outcome into an Output. safeApiCall wraps
 * assistApiOutput in runCatching. Success needs a non-null response with code 200, 201 or 202. Any
 * other response, or a caught Exception, gives Error with an IOException that names the error
 * label. Cancellation and non-Exception throwables propagate, and failures update networkState.
 */
package com.zoho.assist.network.retrofit

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import retrofit2.Response

open class BaseRepository @Inject
constructor( ) {
    // Starts false. It becomes true after an UnknownHostException and false after other caught
    // exceptions. A ConnectException leaves it as it was.
    val networkState : MutableStateFlow<Boolean> = MutableStateFlow(false)

    suspend fun <T> safeApiCall(
        call: suspend () -> Response<T>?,
        error: String
    ): Output<T> {
        // Becomes Error when the call throws
        var returnOutput : Output<T> = Output.Loading
        kotlin.runCatching {
            returnOutput = assistApiOutput(call, error)
        }
            .onFailure {
                // Throwables that are not Exceptions, and cancellations, are rethrown; caught
                // exceptions make the result Error.
                when(it) {
                    is CancellationException -> throw it
                    is ConnectException -> JSONObject().put("Exception", it.toString())
                    is Exception -> {
                        JSONObject().put("Exception", it.toString())
                        // A ConnectException matches the branch above first, so it never reaches
                        // this assignment.
                        networkState.value = it is UnknownHostException
                    }
                    else -> throw it
                }
                // The original throwable is kept as the cause, under the same message the
                // non-throwing Error path uses.
                returnOutput = Output.Error(IOException("OOps .. Something went wrong due to  $error", it))
            }
        return returnOutput
    }

    private suspend fun <T> assistApiOutput(
        call: suspend () -> Response<T>?,
        error: String
    ): Output<T> {
        // The call may return null, which falls to the Error branch below.
        val response = call.invoke()
        // Only 200, 201 and 202 succeed, so a 204 yields Error. A null body throws at !!, so
        // safeApiCall returns Error.
        if (response != null && response.isSuccessful && response.code() in arrayOf(200,201,202)) {
            return Output.Success(response.body()!!)
        } else {
            JSONObject().put("Exception Error body", response?.errorBody()?.string())
            return Output.Error(IOException("OOps .. Something went wrong due to  $error"))
        }
    }

    companion object {
        private const val TAG = "BaseRepository"
    }

}
