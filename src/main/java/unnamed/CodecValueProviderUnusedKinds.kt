/*
 * Returns a value chosen by a byte kind: constants, Unit, library factory results, a random UUID,
 * or objects built anew on each call. Kinds with no branch, including 2, 3, 4 and anything above
 * 28, reach the else branch.
 */
package unnamed

import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.http.b
import io.ktor.openapi.MediaType
import io.ktor.openapi.OAuth2SecurityScheme
import io.ktor.openapi.OAuthFlow
import io.ktor.openapi.OAuthFlows
import io.ktor.openapi.OpenApiDoc
import io.ktor.util.a
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient

/**
 * The values of CodecValueProvider that no caller in the tree asks for (every kind but 2, 3 and 4:
 * Ktor, OpenAPI and coroutine library values the shrinker merged in); kept out of the build.
 */
class CodecValueProviderUnusedKinds(val kind: Byte) {
    /**
     * Ignores owner and state and fixes the kind at 26, so invoke on an instance built this way
     * returns Unit.
     */
    constructor(owner: HostComponent, state: HostState) : this(26)

    fun invoke(): Any {
        val unit = Unit
        when (kind) {
            0 ->
                return false

            1 ->
                return DefaultState

            5 -> return MediaType.c()
            6 -> return MediaType.d()
            7 -> return MediaType.b()
            8 -> return MediaType.a()
            9 -> return b()
            // A new random UUID is made on every call, so the value differs between calls.
            10 -> return UUID.randomUUID()
            11 -> return unit
            12 -> return unit
            13 -> return unit
            14 -> return unit
            // The scope is cancelled before it is returned, so the caller gets a scope whose job
            // is already cancelled.
            15 -> {
                val ctx = EmptyCoroutineContext
                val scope = CoroutineScope(ctx)
                scope.cancel()
                return scope
            }

            16 -> return DefaultSettings
            17 -> return DefaultHandler
            18 -> return a()
            19 -> return OAuth2SecurityScheme.a()
            20 -> return OAuth2SecurityScheme.b()
            21 -> return OAuthFlow.b()
            22 -> return OAuthFlow.a()
            23 -> return OAuthFlows.a()
            24 -> return OkHttpEngine.Q()
            // Each call wraps a new OkHttpClient, so calls do not share one client.
            25 -> return OkHttpClientHolder(OkHttpClient())
            26 -> return unit
            27 -> return OpenApiDoc.a()
            28 -> return OpenApiDoc.f()
            else -> return OpenApiDoc.e()
        }
    }
}
