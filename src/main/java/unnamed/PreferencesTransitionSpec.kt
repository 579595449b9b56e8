package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * Transition specs picked by kind: 29 is the in-session preferences navigation
 * (StreamSettingsUi.renderPreferencesScreen): a sub-page slides in from the end, going back to
 * the main page slides in from the start.
 */
class PreferencesTransitionSpec(private val kind: Byte) : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>): ContentTransform {
        check(kind.toInt() == 29) { "PreferencesTransitionSpec kind $kind is not written yet" }
        val forward = scope.targetState != ScreenState.MAIN
        return if (forward) {
            (slideInHorizontally { it } + fadeIn()) togetherWith (slideOutHorizontally { -it } + fadeOut())
        } else {
            (slideInHorizontally { -it } + fadeIn()) togetherWith (slideOutHorizontally { it } + fadeOut())
        }
    }
}
