/*
 * Acts as one function object whose byte kind, fixed at construction, picks one conversion to
 * apply to its argument. Most kinds are small mappers: identity, a null test, a map-entry
 * formatter, a command shortener, field readers and a capitalizer. Kinds 18 to 21 build the
 * networking setup. Kind 18 registers singletons in a Koin module. Kind 20 configures a Ktor
 * HttpClient and hands its OkHttp engine kind 21, which then applies kind 19 to the OkHttp
 * builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.websocket.WebSockets

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import okhttp3.OkHttpClient

import unnamed.ModifierKeyState as InputFlags
import unnamed.ConnectionMode as ScreenOrientation
import unnamed.TransferEvent as ToolActionResult

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry

/** The bodies nothing in the app constructs that belong to library internals stand in LibraryClientSetupFunction, out of the build. */
internal class ClientSetupFunction(private val `$type`: Byte) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type its kind expects, so an argument of another type throws
     * ClassCastException. A kind outside the listed numbers falls to the last branch, which reads
     * planCode from an IapSupportedPlan.
     */
    override operator fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (`$type`.toInt()) {
            0 -> p1
            1 -> p1 == null
            6 -> {
                val entry = p1 as Map.Entry<*, *>
                val k = entry.key
                // The value must be an AtomicInteger, and its count is read once: key a holding 3
                // yields a=3.
                val v = entry.value as AtomicInteger
                "${k}=${v.get()}"
            }
            // Kinds 7, 9, 10, 13, 15, 22 and 27 only check the argument's type by casting, then
            // return Unit.
            7 -> {
                p1 as String
                unit
            }
            8 -> !StringUtils2.isBlank(p1 as String)
            9 -> {
                p1 as ToolActionResult
                unit
            }
            10 -> {
                p1 as String
                unit
            }
            11 -> {
                // Commands whose arguments are hidden are shortened to a length marker
                val s = p1 as String
                val prefix = StringUtils2.substringBefore(s, ' ')
                // The length check makes sure something follows the prefix. For s = "cmd secret1"
                // with cmd a known key, len is 11 - 3 - 1 = 7, which gives "cmd <7 chars>"; the 1
                // is the separating space.
                if (SessionMessageHandler.knownKeys.contains(prefix) && s.length > prefix.length) {
                    val len = s.length - prefix.length - 1
                    "$prefix <$len chars>"
                } else {
                    s
                }
            }
            12 -> (p1 as DeviceItem2).id
            13 -> {
                p1 as Boolean
                unit
            }
            15 -> {
                p1 as SessionState
                unit
            }
            // No caller creates kinds 14 and 16; their bodies stand in LibraryClientSetupFunction.
            14, 16 -> throw IllegalArgumentException("kind ${`$type`} is in LibraryClientSetupFunction")
            17 -> (p1 as ScreenOrientation).toValue()
            18 -> {
                // Registers the websocket client and the singletons built on it
                val module = p1 as Module
                // All seven are root-scope singletons, built by ModuleDefinitionDispatcher kinds
                // 13 to 19. Only the HttpClient carries the qualifier wsClient, so code that
                // resolves it must ask by that name.
                val def = KoinModuleUtils.createSingle(BeanDefinition(ScopeRegistry.Companion.rootScopeQualifier, HttpClient::class, named("wsClient"), ModuleDefinitionDispatcher(13), Kind.Singleton, emptyList()), module)
                // If the module creates its instances at start, each definition is also queued for
                // eager creation.
                if (module._createdAtStart) module.prepareForCreationAtStart(def)
                KoinDefinition(module, def)
                val def2 = KoinModuleUtils.createSingle(BeanDefinition(ScopeRegistry.Companion.rootScopeQualifier, InputFlags::class, null, ModuleDefinitionDispatcher(14), Kind.Singleton, emptyList()), module)
                if (module._createdAtStart) module.prepareForCreationAtStart(def2)
                KoinDefinition(module, def2)
                val def3 = KoinModuleUtils.createSingle(BeanDefinition(ScopeRegistry.Companion.rootScopeQualifier, KeyboardInputHandler::class, null, ModuleDefinitionDispatcher(15), Kind.Singleton, emptyList()), module)
                if (module._createdAtStart) module.prepareForCreationAtStart(def3)
                KoinDefinition(module, def3)
                val def4 = KoinModuleUtils.createSingle(BeanDefinition(ScopeRegistry.Companion.rootScopeQualifier, WebSocketManager::class, null, ModuleDefinitionDispatcher(16), Kind.Singleton, emptyList()), module)
                if (module._createdAtStart) module.prepareForCreationAtStart(def4)
                KoinDefinition(module, def4)
                val def5 = KoinModuleUtils.createSingle(BeanDefinition(ScopeRegistry.Companion.rootScopeQualifier, ConfigSnapshot::class, null, ModuleDefinitionDispatcher(17), Kind.Singleton, emptyList()), module)
                if (module._createdAtStart) module.prepareForCreationAtStart(def5)
                KoinDefinition(module, def5)
                val def6 = KoinModuleUtils.createSingle(BeanDefinition(ScopeRegistry.Companion.rootScopeQualifier, WssWebSocketClient::class, null, ModuleDefinitionDispatcher(18), Kind.Singleton, emptyList()), module)
                if (module._createdAtStart) module.prepareForCreationAtStart(def6)
                KoinDefinition(module, def6)
                val def7 = KoinModuleUtils.createSingle(BeanDefinition(ScopeRegistry.Companion.rootScopeQualifier, SessionCoordinator::class, null, ModuleDefinitionDispatcher(19), Kind.Singleton, emptyList()), module)
                if (module._createdAtStart) module.prepareForCreationAtStart(def7)
                KoinDefinition(module, def7)
                unit
            }
            19 -> {
                val builder = p1 as OkHttpClient.Builder
                val tu = TimeUnit.SECONDS
                // OkHttp pings the websocket every 30 seconds. A read timeout of 0 means no read
                // timeout, so an open but quiet socket is not dropped by the reader.
                builder.pingInterval(30, tu)
                builder.connectTimeout(30, tu)
                builder.readTimeout(0, tu)
                builder.writeTimeout(30, tu)
                unit
            }
            20 -> {
                // The engine block is kind 21, which passes kind 19 to OkHttp's builder, so the
                // chain 20, 21, 19 sets the timeouts on this client.
                val config = p1 as HttpClientConfig<*>
                (config as HttpClientConfig<OkHttpConfig>).engine(ClientSetupFunction(21) as OkHttpConfig.() -> Unit)
                config.install(WebSockets.Plugin)
                unit
            }
            21 -> {
                val engineConfig = p1 as OkHttpConfig
                engineConfig.config(ClientSetupFunction(19) as OkHttpClient.Builder.() -> Unit)
                unit
            }
            22 -> {
                p1 as ToolActionResult
                unit
            }
            // Kinds 23 to 26 all read the same code field.
            23 -> (p1 as CodecType).code
            24 -> (p1 as CodecType).code
            25 -> (p1 as CodecType).code
            26 -> (p1 as CodecType).code
            27 -> {
                p1 as Float
                unit
            }
            28 -> {
                // Lower-cases the text and capitalizes its first character
                val str = p1 as String
                val lc = Locale.ROOT
                // For example, "hELLO wORLD" becomes "hello world" and then "Hello world". An
                // empty string stays empty.
                var res = str.lowercase(lc)
                if (res.isNotEmpty()) {
                    val first = res[0]
                    val upper = if (Character.isLowerCase(first)) {
                        val uStr = first.toString().uppercase(Locale.getDefault())
                        // Some characters upper-case to several characters. The rest of such an
                        // expansion is lower-cased back, except for ŉ, whose upper form is kept
                        // whole.
                        if (uStr.length > 1) {
                            if (first == 'ŉ') uStr else uStr[0].toString() + uStr.substring(1).lowercase(lc)
                        } else {
                            // If the default locale upper-cases the same as the root locale,
                            // titlecaseChar is used, which differs from upper case for digraph
                            // letters. Otherwise the locale's own form wins, such as the Turkish
                            // dotted capital I.
                            if (uStr == first.toString().uppercase(lc)) {
                                first.titlecaseChar().toString()
                            } else {
                                uStr
                            }
                        }
                    } else {
                        first.toString()
                    }
                    res = StringBuilder().append(upper).append(res.substring(1)).toString()
                }
                res
            }
            else -> (p1 as IapSupportedPlan).planCode
        }
    }
}
