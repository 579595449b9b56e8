/*
 * Wraps the repository's user-detail fetch as a use case that callers invoke like a function; it
 * returns the repository's Output unchanged.
 */
package com.zoho.assist.ui.compose.landing.domain

import com.zoho.assist.network.retrofit.Output
import com.zoho.assist.network.user_detail.UserDetailResponseDto
import com.zoho.assist.ui.compose.landing.domain.repository.OnBoardRepository

class GetUserDetail (private val onBoardRepository: OnBoardRepository){
    suspend operator fun invoke(): Output<UserDetailResponseDto> {
        return onBoardRepository.getUserDetails()
    }
}
