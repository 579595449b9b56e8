package unnamed

import android.app.Application
import androidx.compose.runtime.Composable

/**
 * The home screen's session area, for HomeSlots.sessionContent. Nothing in the app reads that
 * slot and no body for it was found, so, like DefaultContent.empty, it draws nothing.
 */
fun SessionContentLambda(session: AssistUserSession, app: Application): @Composable () -> Unit = {
}
