/*
 * Implements OnBoardRepository by passing the user-detail request straight to a network data
 * source and returning its Output unchanged.
 */
package com.zoho.assist.ui.compose.landing.data.repository

import com.zoho.assist.network.AssistDataSource
import com.zoho.assist.network.Providers
import com.zoho.assist.network.retrofit.Output
import com.zoho.assist.network.user_detail.UserDetailResponseDto
import com.zoho.assist.ui.compose.landing.domain.repository.OnBoardRepository
import javax.inject.Inject

class OnBoardRepositoryImpl @Inject constructor() : OnBoardRepository {
    /**
     * Taken from Providers when the object is built, not injected, and it can be reassigned.
     */
    var apiDataSource : AssistDataSource = Providers.provideAssistRepository()

    override suspend fun getUserDetails(): Output<UserDetailResponseDto> {
        return apiDataSource.getUserDetail()
    }

}
