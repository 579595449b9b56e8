package unnamed

/**
 * The view model base of the screens whose state is any [ViewState2] and whose actions are any
 * [UiIntent] (email verification, contact us); they import it as BaseViewModel.
 */
typealias ScreenViewModel = StateViewModel2<ViewState2>

/** Effect wrapper: asks the screen to carry out [action] (a navigation, a message, a resend). */
data class ActionLabel(val action: Any)
