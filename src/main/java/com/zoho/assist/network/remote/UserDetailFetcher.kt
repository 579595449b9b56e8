/*
 * Suspends on getUserDetail and returns its Retrofit response, or null without calling when no API
 * service exists.
 */
package com.zoho.assist.network.remote

internal class UserDetailFetcher(
    private val source: RemoteAssistDataSource
) {
    suspend operator fun invoke(): retrofit2.Response<com.zoho.assist.network.user_detail.UserDetailResponseDto>? {
        val api = source.getAssistApiService() ?: return null
        return api.getUserDetail()
    }
}
