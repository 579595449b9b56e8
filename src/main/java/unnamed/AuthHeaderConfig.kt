package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey

/**
 * The settings of the REST client's header step ([AuthHeader], whose request step is
 * AuthHeaderLambda): where the signed-in user's token, organisation and department come from.
 */
class AuthHeaderConfig {
    lateinit var credentials: RequestCredentials
}

/**
 * What AuthHeaderLambda puts on every request, read when the request is made: the OAuth token of
 * the signed-in user (none when nobody is signed in or the sign-in SDK gives none), and the
 * organisation and department the user works in ([AssistUserSession], which an organisation
 * switch changes).
 */
class RequestCredentials(private val iam: IamManager, private val session: AssistUserSession) {
    /** The token as the SDK's client info fetches it (AssistRequestConfig.parseResponse): 20 s at most. */
    suspend fun accessToken(): String? = fetchAccessTokenWithin(iam, 20_000L)

    fun orgId(): String? = session.getOrgId()

    fun departmentId(): String? = session.getDepartmentId()
}

/** The REST client plugin that runs AuthHeaderLambda as the request pipeline's State step. */
object AuthHeader : HttpClientPlugin<AuthHeaderConfig, AuthHeaderConfig> {
    override val key: AttributeKey<AuthHeaderConfig> = AttributeKey("AuthHeader")

    override fun prepare(block: AuthHeaderConfig.() -> Unit): AuthHeaderConfig = AuthHeaderConfig().apply(block)

    override fun install(plugin: AuthHeaderConfig, scope: HttpClient) {
        val step = AuthHeaderLambda(plugin)
        scope.requestPipeline.intercept(HttpRequestPipeline.State) { subject -> step(this, subject) }
    }
}
