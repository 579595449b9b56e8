/*
 * Builds the whole KB bot object graph from a Context and KbBotConfig, then exposes the pieces
 * callers reach directly. One dispatcher holder backs a supervisor scope, and the repository,
 * screenshot uploader and ChatBot all receive that holder or its dispatcher. The two registry
 * caches and the state holder are created before the repository and bot, which take them as
 * arguments. reset tears down shared state: it cancels the scope, empties both caches and puts an
 * empty list in the state flow.
 */
package unnamed

import android.content.Context
import com.zoho.assistlens.shared.kbbot.KbBotConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.EmptyListHolder as EmptyState
import unnamed.KbBotApi as ApiEndpoint
import unnamed.MultiRoleHolder as KbBotDispatcher

/** The empty conversation a reset leaves (emptyList()). */
private val EmptyState.VALUE: List<Any?> get() = instance

internal class KbBotSession(context: Context, config: KbBotConfig) {

    val scope: CoroutineScope

    @JvmField
    val chatCache: RegistryHolder

    @JvmField
    val replyCache: RegistryHolder

    val state: KbBotState

    @JvmField
    val bot: ChatBot

    init {
        val applicationContext = context.applicationContext
        val dispatcher = KbBotDispatcher(22.toByte())
        config.logging
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings in this
        // scope.
        scope = CoroutineScope(SupervisorJob() + (dispatcher.dispatcher as CoroutineDispatcher))
        chatCache = RegistryHolder(0.toByte())
        replyCache = RegistryHolder(1.toByte())
        state = KbBotState(11.toByte())

        // One connectivity checker is shared by the repository and the session builder.
        val networkChecker = NetworkChecker(applicationContext)
        // This client is shared by the endpoint and the PDF downloader. The screen analyser builds
        // its own client from the same logging setting.
        val httpClient = KbBotHttpFactory.create(config.logging)
        val endpoint = ApiEndpoint(httpClient, config.baseUrl)

        // isOnline is passed as a bound reference, so every call checks connectivity at that
        // moment rather than a value captured here.
        val repository = KbBotRepository(
            endpoint,
            chatCache,
            state,
            config.credentials,
            networkChecker::isOnline,
            config.profileProvider,
            dispatcher,
            scope = scope,
            ProfileLookup(config, 0.toByte()),
            config.chatHistoryTurns,
            timeoutMs = config.inferenceTimeoutMs,
            config.maxQueryChars,
        )

        // The builder is filled through property assignments after construction, so each field
        // must be set here before the builder is handed to ChatBot.
        val chatSessionManager = ChatSessionBuilder()
        chatSessionManager.endpoint = endpoint
        chatSessionManager.credentialsProvider = config.credentials
        chatSessionManager.cacheDir = applicationContext.cacheDir
        chatSessionManager.isOnline = networkChecker::isOnline
        chatSessionManager.dispatcher = dispatcher
        chatSessionManager.hook = SessionHook(14.toByte())
        chatSessionManager.downloader = PdfDownloader(httpClient)

        val screenshotUploader = ScreenshotUploader(
            apiClientFactory = ScreenAnalyser(KbBotHttpFactory.create(config.logging), config.baseUrl, "screen_analyser"),
            replyCache = replyCache,
            credentials = config.credentials,
            screenshots = config.screenshots,
            timeoutMs = config.inferenceTimeoutMs,
            dispatcher = dispatcher.dispatcher as CoroutineDispatcher,
        )

        bot = ChatBot(
            repository = repository,
            session = chatSessionManager,
            screenshots = screenshotUploader,
            webViewLoader = config.webViewLoader,
            theme = config.theme,
            dispatcher = dispatcher.dispatcher as CoroutineDispatcher,
            defaultQuota = config.maxQueryChars,
            placeholderResolver = ConfigSetting(config, 0.toByte()),
            profileProvider = ProfileLookup(config, 1.toByte()),
            kbFooter = ConfigSetting(config, 1.toByte()),
            allowMixedContent = config.allowMixedContent,
            allowThirdPartyCookies = config.allowThirdPartyCookies,
            config = config,
        )
    }

    /**
     * After cancel the scope's job stays cancelled, so coroutines launched in scope afterwards do
     * not run.
     */
    fun reset() {
        scope.cancel()
        chatCache.cache.clear()
        replyCache.cache.clear()
        (state.flow as MutableStateFlow<Any?>).value = EmptyState.VALUE
    }
}
