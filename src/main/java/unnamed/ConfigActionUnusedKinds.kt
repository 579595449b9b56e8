/*
 * Turns a one-byte kind into a Function1 whose invoke runs one action per kind through a single
 * when. A few kinds act on their own: 2 returns Unit, 3 hands the argument to each listener in
 * ListenerRegistry under its lock, 7 returns true, 19 installs JSON content negotiation and 20
 * sets JSON flags on the builder it is given. Every other listed kind casts the argument to one
 * Ktor client or HTTP type and returns what a helper on that type gives back. The kind is fixed at
 * construction, so one instance always runs the same branch.
 */
package unnamed

import io.ktor.client.HttpClient
import kotlin.jvm.functions.Function1 as Action1
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientEngineContainer
import io.ktor.client.HttpClientEngineContainerKt
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.HttpCacheEntry
import io.ktor.client.plugins.cache.HttpCacheLegacyKt
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.request.HttpRequestKt
import io.ktor.client.utils.HeadersKt
import io.ktor.http.HeadersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.auth.HttpAuthHeaderKt
import io.ktor.openapi.Header
import io.ktor.openapi.MediaType
import io.ktor.serialization.kotlinx.json.json
import java.util.Locale
import kotlin.text.MatchResult as Settings2

/**
 * The kinds of [ConfigAction] that nothing in the tree builds (all but 0, 1 and 6): kept here,
 * out of the build.
 */
class ConfigActionUnusedKinds(@JvmField val kind: Byte) : Action1<Any?, Any?> {
    /**
     * The argument must already be of the type its kind casts to, or a ClassCastException is
     * thrown before any work is done. A kind with no branch of its own, such as 0, 1, 6 or 29,
     * falls to the last branch and is cast to ClientPluginBuilder.
     */
    override fun invoke(arg0: Any?): Any? {
        when (kind.toInt()) {
            2 -> {
                return Unit
            }
            3 -> {
                // Listeners are notified while the registry lock is held
                synchronized(ListenerRegistry.lock) {
                    // size is read once, so a listener appended during the loop is not called in
                    // this pass; each element must be a Function1, or the cast throws and the
                    // remaining listeners are not called.
                    val listeners = ListenerRegistry.listeners
                    val size = listeners.size
                    for (i in 0 until size) {
                        (listeners[i] as Action1<Any?, Any?>).invoke(arg0)
                    }
                }
                return Unit
            }
            4 -> {
                return Header.Builder.a(arg0 as MediaType.Builder)
            }
            5 -> {
                return HeadersKt.a(arg0 as HeadersBuilder)
            }
            7 -> {
                return true
            }
            8 -> {
                return HttpAuthHeaderKt.a(arg0 as Settings2)
            }
            9 -> {
                return HttpCache.a(arg0 as CachedResponseData)
            }
            10 -> {
                return HttpCacheLegacyKt.a(arg0 as HttpCacheEntry)
            }
            11 -> {
                return HttpCallValidatorKt.a(arg0 as ClientPluginBuilder<*>)
            }
            12 -> {
                return HttpClient.u(arg0 as HttpClient)
            }
            13 -> {
                return HttpClientConfig.h(arg0)
            }
            14 -> {
                return HttpClientConfig.c(arg0 as HttpClientEngineConfig)
            }
            15 -> {
                return HttpClientConfig.a(arg0)
            }
            16 -> {
                return HttpClientEngineContainerKt.a(arg0 as HttpClientEngineContainer)
            }
            17 -> {
                return HttpClientEngineContainerKt.b(arg0 as HttpClientEngineContainer)
            }
            18 -> {
                return HttpClientEngineFactory.a(arg0 as HttpClientEngineConfig)
            }
            // Passes a ConfigAction of kind 20 to CloseHelper.createJson and registers the
            // resulting Json on the content-negotiation config; the branch returns Unit, not the
            // config.
            19 -> {
                (arg0 as ContentNegotiationConfig).json(CloseHelper.createJson(ConfigAction(20.toByte())))
                return Unit
            }
            20 -> {
                val options = (
                        arg0 as RenderState
                    )
                // The four flags are set together, with kotlinx.serialization's meanings for these
                // names: unknown keys are skipped, lenient input is accepted, default values are
                // written and null properties are left out.
                options.ignoreUnknownKeys = true
                options.isLenient = true
                options.encodeDefaults = true
                options.explicitNulls = false
                return Unit
            }
            21 -> {
                return HttpClientJvmKt.b(arg0 as HttpClientConfig<*>)
            }
            22 -> {
                return HttpClientKt.a(arg0 as HttpClientConfig<*>)
            }
            23 -> {
                return HttpClientPlugin.a(arg0)
            }
            24 -> {
                return HttpPlainTextKt.a(arg0 as ClientPluginBuilder<*>)
            }
            25 -> {
                return HttpRedirectKt.a(arg0 as ClientPluginBuilder<*>)
            }
            26 -> {
                return HttpRequestKt.a(arg0 as URLBuilder)
            }
            27 -> {
                return HttpRequestKt.b(arg0 as URLBuilder)
            }
            28 -> {
                return HttpRequestLifecycleKt.c(arg0 as ClientPluginBuilder<*>)
            }
            else -> return HttpRequestRetryKt.a(arg0 as ClientPluginBuilder<*>)
        }
    }

    /**
     * The tag is ignored: every instance made this way has kind 7, so invoke returns true whatever
     * it is passed.
     */
    constructor(tag: InstanceTag?) : this((7).toByte())
}
