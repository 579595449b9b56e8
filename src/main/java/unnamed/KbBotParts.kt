package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.CookieManager
import com.zoho.assistlens.shared.api.kbbot.dto.InferenceRequestDto
import com.zoho.assistlens.shared.kbbot.CredentialsProvider
import com.zoho.assistlens.shared.kbbot.KbBotConfig
import com.zoho.assistlens.shared.kbbot.KbBotError
import com.zoho.assistlens.shared.kbbot.Screenshot
import com.zoho.assistlens.shared.kbbot.ScreenshotProvider
import com.zoho.assistlens.shared.kbbot.WebViewLoader
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import okhttp3.logging.HttpLoggingInterceptor

/*
 * The KB bot's wiring pieces that KbBotSession builds from one KbBotConfig: the HTTP client and
 * endpoint, the connectivity check, the config callbacks, the document session, the screenshot
 * uploader and the ChatBot the screens are given.
 */

/** Builds the KB bot's HTTP client; [logging] (KbBotConfig.logging) logs each request line. */
object KbBotHttpFactory {
    @JvmStatic
    fun create(logging: Boolean): HttpClient = HttpClient(OkHttp) {
        expectSuccess = false
        engine {
            if (logging) {
                addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            }
        }
    }
}

/**
 * The KB bot's endpoint (KbBotSession and KbBotRepository name it ApiEndpoint): posts the inference
 * query to the configured [baseUrl]. The answer itself arrives later through the signaling event
 * (KbBot.onAnswer), so the call's own reply only tells whether the query was taken.
 */
class KbBotApi(@JvmField val httpClient: HttpClient, @JvmField val baseUrl: String) {

    /**
     * Sends [request] with the session and client tokens (as `session_token` / `client_token`);
     * with a [screenshot] the query goes as a multipart form with the image. Emits one ApiResult.
     */
    fun sendInference(
        request: InferenceRequestDto,
        sessionToken: String?,
        clientToken: String?,
        screenshot: ScreenshotPart?,
    ): Flow<ApiResult<Unit>> = flow {
        val body = KbBotJson.encodeToString(InferenceRequestDto.serializer(), request)
        val result = try {
            val response: HttpResponse = if (screenshot == null) {
                httpClient.post(baseUrl) {
                    sessionToken?.let { parameter("session_token", it) }
                    clientToken?.let { parameter("client_token", it) }
                    setBody(TextContent(body, ContentType.Application.Json))
                }
            } else {
                httpClient.submitFormWithBinaryData(
                    baseUrl,
                    formData {
                        sessionToken?.let { append("session_token", it) }
                        clientToken?.let { append("client_token", it) }
                        append("request_id", request.requestId)
                        append("query", body)
                        append(
                            "image", screenshot.bytes,
                            Headers.build {
                                append(HttpHeaders.ContentType, screenshot.contentType)
                                append(HttpHeaders.ContentDisposition, "filename=\"${screenshot.fileName}\"")
                            },
                        )
                    },
                )
            }
            if (response.status.isSuccess()) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Error(response.bodyAsText(), response.status.value)
            }
        } catch (e: IOException) {
            ApiResult.Error(e.message ?: "Network error", null, e)
        }
        emit(result)
    }
}

private val KbBotJson = Json { ignoreUnknownKeys = true }

/** The image part of an inference query. */
data class ScreenshotPart(val bytes: ByteArray, val fileName: String, val contentType: String)

/** The KB bot error for a failed call: the HTTP status when the server gave one, else a network failure. */
fun toKbError(failure: ApiFailure): KbBotError = when {
    failure.code != null -> KbBotError.Http(failure.code, failure.message)
    failure.cause is IOException -> KbBotError.Network
    else -> KbBotError.Unknown(failure.cause)
}

/** The endpoint's results as the request job reads them (the first one is the call's outcome). */
class ResponseFlow(private val upstream: Flow<*>, val kind: UInt) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}

/** withTimeoutOrNull's block: waits for the answer that KbBot.onAnswer completes. */
class AwaitResponse<T>(private val deferred: CompletableDeferred<T>, val kind: UInt) :
    suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = deferred.await()
}

/** One turn of the chat history sent with a query. */
data class ChatTurn(val role: ChatRole, val content: String)

enum class ChatRole { USER, ASSISTANT }

/** Where a query came from: typed by the user, or a failed one sent again. */
enum class QueryOrigin { USER, RETRY }

/** A query to the bot: its text, origin, an optional screenshot and the document tags to filter by. */
data class QueryRequest(
    val query: String,
    val origin: QueryOrigin,
    val screenshot: Screenshot?,
    val filters: List<String> = emptyList(),
)

/** The outcome of a bot call: a value, or the KbBotError it failed with. */
sealed class KbBotResult {
    data class KbBotSuccess(val value: Any?) : KbBotResult()
    data class KbBotFailure(val error: KbBotError) : KbBotResult()
}

typealias KbBotSuccess = KbBotResult.KbBotSuccess
typealias KbBotFailure = KbBotResult.KbBotFailure
typealias QueryResult = KbBotResult.KbBotSuccess

/** What the chat screens ask of a conversation store (KbBotRepository). */
interface BotRepository

/** The clock the repository stamps messages with (milliseconds since the epoch). */
class TimestampSupplier : () -> Any? {
    override fun invoke(): Any? = System.currentTimeMillis()

    companion object {
        @JvmField
        val instance: () -> Any? = TimestampSupplier()
    }
}

/** Whether the device has a validated internet connection. */
class NetworkChecker(context: Context) {
    private val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    fun isOnline(): Boolean {
        val cm = connectivity ?: return false
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/**
 * The config's callbacks that take one value: kind 0 reports a KbBotError to the host's
 * ErrorListener; kind 1 reads the bot profile from the host's ProfileProvider.
 */
class ProfileLookup(private val config: KbBotConfig, @JvmField val kind: Byte) : (Any?) -> Any?, () -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            0 -> config.errors?.onError(value as KbBotError)
            else -> throw IllegalStateException("No one-argument body of kind $kind")
        }
        return Unit
    }

    override fun invoke(): Any? = when (kind.toInt()) {
        1 -> config.profileProvider.profile()
        else -> throw IllegalStateException("No no-argument body of kind $kind")
    }
}

/**
 * The config's callbacks that take two values: kind 0 hands an analytics event and its metadata
 * to the host's AnalyticsListener; kind 1 offers a document (url, title) to the host's
 * DocumentHandler and returns whether the host opened it.
 */
class ConfigSetting(private val config: KbBotConfig, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = when (kind.toInt()) {
        0 -> { config.analytics?.onEvent(first as String, second as Map<String, String>); Unit }
        1 -> config.documents?.openDocument(first as String, second as String) ?: false
        else -> throw IllegalStateException("No body of kind $kind")
    }
}

/** The chat session's hook; [kind] is the role KbBotSession builds it with (14). */
class SessionHook(@JvmField val kind: Byte)

/** The document side of a chat session: endpoint, tokens, cache folder, connectivity and dispatcher. */
class ChatSessionBuilder {
    @JvmField
    var endpoint: KbBotApi? = null

    lateinit var credentialsProvider: CredentialsProvider

    @JvmField
    var cacheDir: File? = null

    @JvmField
    var isOnline: () -> Boolean = { false }

    /** KbBotSession's dispatcher holder (KbBotDispatcher). */
    @JvmField
    var dispatcher: Any? = null

    @JvmField
    var hook: SessionHook? = null

    /** Fetches PDF documents into [cacheDir] (KbBotDocumentFetch). */
    lateinit var downloader: PdfDownloader

    companion object {
        /** The WebView cookies of [url], sent with a document request; null when there are none. */
        @JvmStatic
        fun cookieFor(url: String): String? = CookieManager.getInstance().getCookie(url)

        /** A file name that stays the same for one [url]. */
        @JvmStatic
        fun fileNameFor(url: String): String = UUID.nameUUIDFromBytes(url.toByteArray()).toString()
    }
}

/** The screen-analyser endpoint the screenshot uploader posts to: client, base URL and [path]. */
class ScreenAnalyser(@JvmField val httpClient: HttpClient, @JvmField val baseUrl: String, @JvmField val path: String) {
    companion object {
        /** The image types the analyser takes. */
        @JvmField
        val SUPPORTED_CONTENT_TYPES: Set<String> = setOf("image/jpeg", "image/png", "image/webp")
    }
}

/** A screen analysis: the captured [screenshot] and the quick [prompts] offered for it. */
class ScreenAnalysis(val screenshot: Screenshot, val prompts: List<String>)

/** The state of an upload: under way, taken, or failed with the call's error. */
sealed class HttpRequestState {
    data object Loading : HttpRequestState()

    data object Success : HttpRequestState()

    data class Failure(val error: ApiFailure) : HttpRequestState()
}

/** A multipart POST: [url], its [query] parameters (null values left out), form [fields] and [files]. */
class MultipartRequest(
    val url: String,
    val query: Map<String, String?>,
    val fields: Map<String, String>,
    val files: Map<String, ScreenshotPart>,
)

/** Sends [request]; a non-success status or an I/O failure gives Failure. */
suspend fun HttpClient.execute(request: MultipartRequest): HttpRequestState = try {
    val response = submitFormWithBinaryData(
        request.url,
        formData {
            request.fields.forEach { (name, value) -> append(name, value) }
            request.files.forEach { (name, file) ->
                append(
                    name, file.bytes,
                    Headers.build {
                        append(HttpHeaders.ContentType, file.contentType)
                        append(HttpHeaders.ContentDisposition, "filename=\"${file.fileName}\"")
                    },
                )
            }
        },
    ) {
        request.query.forEach { (name, value) -> if (value != null) parameter(name, value) }
    }
    if (response.status.isSuccess()) {
        HttpRequestState.Success
    } else {
        HttpRequestState.Failure(ApiResult.Error(response.bodyAsText(), response.status.value))
    }
} catch (e: IOException) {
    HttpRequestState.Failure(ApiResult.Error(e.message ?: "Network error", null, e))
}

/**
 * The screen-analysis side: captures through the host's [screenshotProvider] and waits for the
 * analysis that KbBot.onScreenAnalysis completes in [pendingRequests] (the reply cache).
 */
class ScreenshotUploader(
    apiClientFactory: ScreenAnalyser,
    replyCache: RegistryHolder,
    credentials: CredentialsProvider,
    screenshots: ScreenshotProvider?,
    timeoutMs: Long,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    @JvmField
    val analyser: ScreenAnalyser = apiClientFactory

    @JvmField
    val pendingRequests: RegistryHolder = replyCache

    @JvmField
    val credentialsProvider: CredentialsProvider = credentials

    @JvmField
    val screenshotProvider: ScreenshotProvider? = screenshots

    @JvmField
    val responseTimeoutMillis: Long = timeoutMs
}

/**
 * What the chat screens are given: the conversation [repository], the document [session], the
 * screen-analysis [screenshots], the host's WebView loader and theme, the input limit and the
 * config callbacks (analytics, profile, documents).
 */
class ChatBot(
    @JvmField val repository: KbBotRepository,
    @JvmField val session: ChatSessionBuilder,
    @JvmField val screenshots: ScreenshotUploader,
    @JvmField val webViewLoader: WebViewLoader?,
    @JvmField val theme: KbBotTheme,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val defaultQuota: Int,
    @JvmField val placeholderResolver: ConfigSetting,
    @JvmField val profileProvider: ProfileLookup,
    @JvmField val kbFooter: ConfigSetting,
    @JvmField val allowMixedContent: Boolean,
    @JvmField val allowThirdPartyCookies: Boolean,
    @JvmField val config: KbBotConfig,
) {
    /** The downloaded documents the screen holds open, by file path. */
    @JvmField
    val resultStore: DocumentStore = DocumentStore()

    /** Reports a KbBotError to the host (the repository's error callback). */
    fun onError(error: KbBotError) {
        repository.onError.invoke(error)
    }

    /** The longest query the input takes (KbBotConfig.maxQueryChars). */
    val maxQueryLength: Int get() = defaultQuota

    val screenshotUploader: ScreenshotUploader get() = screenshots

    /** Hands an analytics event to the host (ConfigSetting kind 0). */
    fun trackEvent(name: String, metadata: Map<String, String>) {
        placeholderResolver.invoke(name, metadata)
    }

    /** Offers a document to the host; true when the host opened it (ConfigSetting kind 1). */
    fun hostDocumentHandler(url: String, title: String): Boolean = kbFooter.invoke(url, title) as Boolean
}
