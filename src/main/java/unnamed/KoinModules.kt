/*
 * Declares the Koin bindings for the remote-session and chat features. Each single entry yields
 * one instance per Koin container, and for the parameterised singles the parameters passed on
 * first resolution are the ones that instance keeps. Each factory entry builds a new object on
 * every request. The parameter lambdas destructure their arguments by position, so callers must
 * pass them in the declared order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.dsl.module

object KoinModules {

    val module: Module = module {
        // SupervisorJob keeps one failing child from cancelling its siblings, and nothing here
        // ever cancels this shared scope.
        single<CoroutineScope> { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

        single<SessionHeartbeat> { (session: WssWebSocketClient, scope: CoroutineScope) ->
            SessionHeartbeat(session = session, scope = scope)
        }

        single<AiAssistRepository> { (session: WssWebSocketClient) ->
            AiAssistRepository(session = session)
        }

        single<AiRephraseOrchestrator> { (settings: NetworkService) ->
            AiRephraseOrchestrator(settings = settings)
        }

        single<WssWebSocketClient> {
            // A registered event sink is used when present; otherwise DefaultEventSink.instance is
            // used.
            WssWebSocketClient(context = get(), webSocketManager = get(), inputHandler = get(), logger = get(), eventSink = getOrNull() ?: DefaultEventSink.instance)
        }

        // The stream screen and the stream activity share one pointer-input state.
        single<MouseInputHandler> { MouseInputHandler() }

        // The chatPrefillSession parameter is handed to the screen as its settingsService.
        factory<SessionHomeScreen> { (output: TransferItem, remoteSession: WssWebSocketClient, chatPrefillSession: NetworkService, onOpenChat: () -> Unit) ->
            SessionHomeScreen(
                session = output,
                remoteSession = remoteSession,
                settingsService = chatPrefillSession,
                onOpenChat = onOpenChat
            )
        }

        factory<AiAssistViewModel> { (remoteSession: WssWebSocketClient, settingsService: HttpClientWrapper, demFile: AnalyticsTracker) ->
            AiAssistViewModel(
                remoteSession = remoteSession,
                settings = settingsService,
                analytics = demFile
            )
        }

        factory<DeviceCompletionNotifier> {
            DeviceCompletionNotifier(context = get())
        }
    }
}
