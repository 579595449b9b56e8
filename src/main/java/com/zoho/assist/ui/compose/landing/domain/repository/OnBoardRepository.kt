/*
 * Declares one suspend call that fetches user details, wrapped in an Output result.
 */
package com.zoho.assist.ui.compose.landing.domain.repository

import com.zoho.assist.network.retrofit.Output
import com.zoho.assist.network.user_detail.UserDetailResponseDto

interface OnBoardRepository {
    suspend fun getUserDetails(): Output<UserDetailResponseDto>
}
