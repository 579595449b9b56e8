/*
 * Turns each UiEvent into one action. Most events call one of the callback lambdas, LaunchSession
 * and ShareDevice start activities through context, and the two session events go to helper
 * functions along with sessionRepository. Unsupported is rejected with an exception.
 */
package unnamed

import android.content.Context
import android.content.Intent

internal class UiEventHandler(
    private val onOpenUrl: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSettings: () -> Unit,
    private val activityClass: Class<*>?,
    private val context: Context,
    private val sessionRepository: SessionRepository,
    private val onError: (String) -> Unit
) : suspend (UiEvent) -> Unit {

    override suspend fun invoke(event: UiEvent) {
        when (event) {

            is UiEvent.NavigateToDeviceDetail -> {
                // The device id is the value onOpenUrl receives.
                onOpenUrl(event.deviceId)
            }

            is UiEvent.Refresh -> {
                onRefresh()
            }

            is UiEvent.Back -> {
                onBack()
            }

            is UiEvent.Close -> {
                onClose()
            }

            is UiEvent.Retry -> {
                onRetry()
            }

            is UiEvent.Settings -> {
                onSettings()
            }

            is UiEvent.LaunchSession -> {

                // With no activityClass the event is ignored.
                activityClass?.let { clazz ->
                    context.startActivity(
                        Intent(
                            context,
                            clazz
                        ).apply {

                            // The session key and a fixed connection mode of UA are passed as
                            // extras to the started activity.
                            putExtra(
                                "session_key",
                                event.sessionKey
                            )

                            putExtra(
                                "connection_mode",
                                "UA"
                            )

                            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called
                            // from a context that is not an Activity.
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        }
                    )
                }
            }

            is UiEvent.ShareDevice -> {

                // Opens a chooser with no title over an empty text/plain send intent; no device
                // data is attached.
                context.startActivity(
                    Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain"), null)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            is UiEvent.InitiateSession -> {

                initiateSession(
                    sessionRepository,
                    event.deviceId
                )
            }

            is UiEvent.ToastSessionError -> {

                showSessionError(
                    sessionRepository,
                    event.errorMessage
                )
            }

            UiEvent.Unsupported -> {
                // Throws instead of ignoring the event, so an Unsupported event ends the calling
                // coroutine with an exception unless something catches it.
                throw UnsupportedEventException(0)
            }
        }
    }
}
