/*
 * Each invocation returns a fresh logging interceptor at OkHttp's default level, which logs
 * nothing until raised.
 */
package com.zoho.assist.network.remote

/** Creates [okhttp3.logging.HttpLoggingInterceptor] for API request/response logging. */
internal object HttpLoggingInterceptorFactory : () -> okhttp3.logging.HttpLoggingInterceptor {
    override fun invoke(): okhttp3.logging.HttpLoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor()
}
