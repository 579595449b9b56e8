/*
 * Wraps a deferred call in a LiveData of ResponseState values: a loading state first, then a
 * success or error state. getResponse starts a coroutine on the main dispatcher, awaits the
 * Deferred and sorts the outcome into four cases: a null result, a result the validator rejects,
 * an unsuccessful Retrofit Response, or a thrown HttpException whose error body is matched against
 * OAuth keywords and numeric codes. The call returns the LiveData at once, and callers observe it
 * for the result.
 */
package com.zoho.base

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response

/**
 * getResponse is a default method, so implementers inherit it and have nothing to override.
 */
interface BaseDataSource {

    /**
     * tag only labels the loading state; responseValid runs before any HTTP status check, so a
     * false result gives an OAuth error whatever type T is.
     */
    fun <T : Any> getResponse(tag: String, backgroundBlock: () -> Deferred<T?>?, responseValid: (t: T) -> Boolean): MutableLiveData<ResponseState<T>> {
        val liveData = MutableLiveData<ResponseState<T>>()
        // Loading is queued before the coroutine is launched.
        liveData.postValue(ResponseState.ResponseLoading(tag))
        val invalidOauthKeywords = listOf(
            "INVALID_OAUTHTOKEN",
            "INVALID_OAUTHSCOPE",
            "refresh_token_limit_reached",
            "access_token_limit_reached"
        )
        // backgroundBlock itself is invoked on the main thread; only await suspends.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // A null from the block or from await both end in ResponseNullException.
                val response = backgroundBlock.invoke()?.await()
                try {
                    if (response == null) {
                        liveData.postValue(ResponseState.ResponseError(ResponseNullException()))
                        return@launch
                    }
                    val isResponseValid = responseValid.invoke(response)
                    if (!isResponseValid) {
                        liveData.postValue(ResponseState.ResponseError(ResponseOauthError()))
                        return@launch
                    }
                    // Only Retrofit Response results get a status check; other types go straight
                    // to success.
                    if (response is Response<*>) {
                        val errorText = response.errorBody()?.string()
                        if (!response.isSuccessful) {
                            val responseBody = "${response.body()}"
                            // The body text is checked first, then the error body read above;
                            // anything else becomes a generic error.
                            when {
                                invalidOauthKeywords.any { responseBody.contains(it) } -> {
                                    liveData.postValue(ResponseState.ResponseError(ResponseOauthError()))
                                }
                                invalidOauthKeywords.any { errorText?.contains(it) == true } && errorText != null -> {
                                    liveData.postValue(ResponseState.ResponseError(ResponseOauthError()))
                                }
                                else -> {
                                    liveData.postValue(ResponseState.ResponseError(ResponseSomethingWentWrong()))
                                }
                            }
                            return@launch
                        }
                    }
                    liveData.postValue(ResponseState.ResponseSuccess(response))
                } catch (httpException: HttpException) {
                    // Rethrown so the outer catch below can inspect the error body; otherwise the
                    // generic catch next would swallow it.
                    throw httpException
                } catch (e: Exception) {
                    liveData.postValue(ResponseState.ResponseError(e))
                }
            } catch (e: HttpException) {
                // Reached for an HttpException thrown by await or rethrown above.
                val responseString = e.response()?.errorBody()?.string()
                if (responseString != null) {
                    // First match wins: a body containing both "INVALID_OAUTHTOKEN" and "2033" is
                    // reported as an OAuth error.
                    when {
                        invalidOauthKeywords.any { responseString.contains(it) } -> {
                            liveData.postValue(ResponseState.ResponseError(ResponseOauthError()))
                        }
                        responseString.contains("2033") -> {
                            // The coroutine runs on Main, so the value can be set directly here.
                            liveData.value = ResponseState.ResponseError(ResponseConcurrentSessionLimitError())
                        }
                        responseString.contains("1008") -> {
                            liveData.value = ResponseState.ResponseError(ResponseSessionLimitReachedError())
                        }
                        else -> {
                            liveData.postValue(ResponseState.ResponseError(e))
                        }
                    }
                } else {
                    liveData.postValue(ResponseState.ResponseError(e))
                }
            } catch (e: Exception) {
                liveData.postValue(ResponseState.ResponseError(e))
            }
        }

        // Returned before the coroutine finishes; results arrive later through observers.
        return liveData
    }
}
