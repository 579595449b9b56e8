package unnamed

import com.zoho.assist.ui.compose.core.base.ViewEvent
import com.zoho.assist.ui.compose.core.base.ViewSideEffect
import com.zoho.assist.ui.compose.core.base.ViewState
import com.zoho.assist.ui.compose.landing.domain.model.UserDetailResponseModel

/** The onboarding view model's state: the loading flag and the key or digest of a session being joined. */
data class OnBoardState(
    val isFocused: Boolean,
    val isLoading: Boolean,
    val joinKey: String?,
    val digest: String?,
    val analyticsString: String?,
    val userDetailResponseModel: UserDetailResponseModel?
) : ViewState

/** What the onboarding screen asks of its view model. */
sealed interface OnBoardEvent : ViewEvent

/** A join asked for by a deep link or by a signed-in start: by session key, digest, or client and session tokens. */
data class JoinSessionEvent(
    val analyticsString: String?,
    val sessionKey: String?,
    val digest: String?,
    val clientToken: String?,
    val sessionToken: String?
) : OnBoardEvent

data object ShowLoadingEvent : OnBoardEvent

data object HideLoadingEvent : OnBoardEvent

data object SecondaryActionEvent : OnBoardEvent

/** One-off outcomes of the onboarding view model. */
sealed interface OnBoardEffect : ViewSideEffect

data object ShowLoadingEffect : OnBoardEffect

data object HideLoadingEffect : OnBoardEffect

data object SecondaryActionEffect : OnBoardEffect
