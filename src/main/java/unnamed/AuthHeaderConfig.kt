package unnamed

import com.zoho.accounts.zohoaccounts.IAMErrorCodes
import com.zoho.accounts.zohoaccounts.IAMToken
import com.zoho.accounts.zohoaccounts.IAMTokenCallback
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.AttributeKey
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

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
    suspend fun accessToken(): String? {
        val sdk = iam.getSdk()
        val user = sdk.currentUser ?: return null
        return suspendCancellableCoroutine { cont ->
            sdk.getToken(user, object : IAMTokenCallback() {
                override fun onTokenFetchInitiated() {}

                override fun onTokenFetchComplete(token: IAMToken?) {
                    if (cont.isActive) cont.resume(token?.token)
                }

                override fun onTokenFetchFailed(errorCode: IAMErrorCodes?) {
                    if (cont.isActive) cont.resume(null)
                }
            })
        }
    }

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
