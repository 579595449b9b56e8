package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The app-language screen (ZAssistScreenKey$LanguageScreen). The screen collects [eventFlow]
 * (LatestFlowCollector) for the one-off events the language choice sends; the logger is optional.
 */
class LanguageSettingsViewModel(@JvmField val errorLogger: ErrorLogger?) : ViewModel() {

    /** Each event goes to one collector; a full buffer suspends the sender. */
    @JvmField val eventChannel = Channel<Any>(Channel.BUFFERED)

    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()
}
