/*
 * Defines an onboarding screen's state, incoming events and one-off effects as nested types of one
 * contract class, built on the shared ViewState, ViewEvent and ViewSideEffect bases. Events carry
 * the verification strings in, State holds them with the user details, and Navigation effects pass
 * the same values onward.
 */
package com.zoho.assist.ui.compose.landing.presentation

import com.zoho.assist.ui.compose.core.base.ViewEvent
import com.zoho.assist.ui.compose.core.base.ViewSideEffect
import com.zoho.assist.ui.compose.core.base.ViewState
import com.zoho.assist.ui.compose.landing.domain.model.UserDetailResponseModel

class OnBoardContract {

    /**
     * Defaults describe a fresh screen: not signed in, not loading, network assumed available, and
     * no user details or verification values until they are set.
     */
    data class State(
        val isSignIn:Boolean = false,
        val isLoading:Boolean = false,
        val isNetworkAvailable :Boolean = true,
        val userDetailRepoModel: UserDetailResponseModel? = null,
        val analyticsString: String? = null,
        val sessionKey: String? = null,
        val digest: String? = null
    ):ViewState

    sealed class Event:ViewEvent{
        data object OnSignInTapped :Event()
        data class OnVerify(
            val analyticsString: String?,
            val sessionKey: String?,
            val digest: String?
        ) : Event()
        data object OnCancel : Event()
        data object OnSignUpTapped : Event()
        /**
         * Unlike OnVerify, this also carries a loading flag and the user details alongside the
         * three verification strings.
         */
        data class OnVerifyCompleted(
            val isLoading: Boolean,
            val userDetailResponseModel: UserDetailResponseModel?,
            val analyticsString: String?,
            val sessionKey: String?,
            val digest: String?
        ) : Event()
    }

    sealed class Effect:ViewSideEffect{
        sealed class Navigation:Effect(){
            data object OnBack : Navigation()
            data object OnSignInTapped : Navigation()
            data object OnSignUpTapped : Navigation()
            data class OnBackWithResult(val message: String) : Navigation()
            /**
             * Mirrors the event of the same name without the loading flag; every payload field is
             * nullable.
             */
            data class OnVerifyCompleted(
                val userDetailResponseModel: UserDetailResponseModel?,
                val analyticsString: String?,
                val sessionKey: String?,
                val digest: String?
            ) : Navigation()
        }
        /**
         * Sits outside Navigation, so a when over Effect can handle navigation apart from
         * messages.
         */
        data class ShowSnackBar(val errorMessage: String) : Effect()
    }

}
