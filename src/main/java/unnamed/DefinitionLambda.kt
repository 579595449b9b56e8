package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The definition bodies of the module bodies in DispatchingFunction (8: SDK logging, 15: core
 * services, 26: network, 27: REST clients); kind picks the object built. Each dependency is
 * resolved with get() by the type the constructor takes; getOrNull() where the constructor takes
 * a nullable one.
 */
class DefinitionLambda(@JvmField val kind: Byte) : Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = with(scope) {
        when (kind.toInt()) {
            0 -> FileLogger(androidContext())
            // The logger ZAssistApplication configures in AssistLog before it builds the SDK's Koin.
            1 -> AssistLog.logger
            // The push registrar also serves as the ConfigProvider, as IamManager serves as AppState
            // and FeedbackAnalyticsManager as ErrorLogger and StatisticsUploader.
            3 -> get<PushNotificationRegistrar>()
            4 -> AppLockManager(androidApplication(), get(), getOrNull())
            5 -> ReviewViewModel(androidContext(), get())
            6 -> IamManager(androidApplication())
            7 -> AnswerBotConfig(androidContext(), get(), get(), get(), get())
            // The signed-in user as the subscription screen reads it.
            8 -> UserBillingInfo(get(), getOrNull())
            9 -> get<IamManager>()
            10 -> AssistRequestConfig(get(), get())
            11 -> FeedbackAnalyticsManager(get(), get(), getOrNull())
            12 -> get<FeedbackAnalyticsManager>()
            13 -> get<FeedbackAnalyticsManager>()
            14 -> PushNotificationRegistrar(androidContext(), get(), getOrNull())
            // Read by the shared HttpClient (kind 19) under the same names.
            15 -> 30_000L
            16 -> emptyMap<String, String>()
            17 -> PolicyHolder()
            18 -> ConfigStore()
            19 -> {
                val timeoutMs = get<Long>(named("sdk.network.timeoutMs"))
                val customHeaders = get<Map<String, String>>(named("sdk.network.customHeaders"))
                HttpClient(OkHttp) {
                    // A refused request fails (ResponseException), as NetworkResultMapper reads it.
                    expectSuccess = true
                    install(HttpTimeout) {
                        requestTimeoutMillis = timeoutMs
                        connectTimeoutMillis = timeoutMs
                    }
                    // The REST clients read their answers as the DTOs (body<UserDetails>() ...),
                    // with the app's JSON settings (ConfigAction kinds 19 and 20).
                    install(ContentNegotiation) { json(appJson) }
                    // Each request carries the user's token, organisation and department.
                    install(AuthHeader) { credentials = RequestCredentials(get(), get()) }
                    // The REST clients post to paths relative to the API host.
                    defaultRequest {
                        url(ApiHost.getBaseUrlWithSlash())
                        customHeaders.forEach { (name, value) -> header(name, value) }
                    }
                }
            }
            // The REST clients, each over the shared HttpClient.
            20 -> OrganizationsClientHolder(get())
            21 -> HttpClientHolder2(get())
            22 -> HttpClientWrapper(get())
            23 -> HttpClientHolder(get())
            24 -> TrialExtensionRequester(get())
            25 -> SessionStartHolder(get())
            26 -> CloudUploader(get())
            27 -> ApiHolder(get())
            28 -> GdprClientHolder(get())
            // 29, the last body, as the shrunk dispatchers keep it: the default branch.
            else -> SettingsHolder(get())
        }
    }
}
