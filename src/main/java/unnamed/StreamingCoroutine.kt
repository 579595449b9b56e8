/*
 * Dispatches by caseIndex to one of seven suspend blocks, which cast the untyped constructor
 * values to concrete types. Cases one and two forward Ref-held values to a call on the receiver.
 * Cases three and four run a call, may store its image in a memory cache and wrap it in a coil3 or
 * coil SuccessResult. Case five fetches session properties and turns them into recording and bot
 * settings in view-model state. Case six forwards connection strings to
 * ZAssistStreamActivity.fetchSessionConfig. Each case relies on the caller filling the slots with
 * the types it casts to.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import androidx.compose.runtime.State as fw5
import coil3.memory.MemoryCache.Key as tk3
import coil.memory.MemoryCache.Key as uk3
import coil3.fetch.SourceFetchResult as vt5
import coil3.ComponentRegistry as yh0
import coil3.request.ImageRequest as zj2
import coil3.request.Options as s34
import coil3.EventListener as me1
import coil.fetch.SourceResult as bu5
import coil.ComponentRegistry as zh0
import coil.request.ImageRequest as ak2
import coil.request.Options as u34
import coil.EventListener as fs1
import coil3.request.SuccessResult as x86
import coil.request.SuccessResult as y86
import kotlin.jvm.internal.Ref

// Runs one of several suspend blocks, picked by caseIndex, over the captured values below.
class StreamingCoroutine(
    private val caseIndex: Int,
    private val value: Any?,
    private val receiver: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) {
    /**
     * Any caseIndex outside 0 to 5, negatives included, runs case six.
     */
    suspend fun run(argument: Any?): Any? {
        return when (caseIndex) {
            // Only case zero uses argument; the other cases ignore it.
            0 -> runCaseZero(argument as xn1)
            1 -> runCaseOne()
            2 -> runCaseTwo()
            3 -> runCaseThree()
            4 -> runCaseFour()
            5 -> runCaseFive()
            else -> runCaseSix()
        }
    }

    private suspend fun runCaseZero(event: xn1): Any? {
        // For sn1 a new coroutine is launched on the receiver scope and the method returns without
        // waiting for it. un1 is matched by equality and throws lx3. An event matching no branch
        // just returns Unit.
        when (event) {
            is sn1 -> {
                (receiver as CoroutineScope).launch {
                    val request = fourth as r72
                    val destination = fifth as io1
                    request.invoke(destination)
                }
            }
            is tn1 -> (first as p72).invoke()
            is wn1 -> jq2.n0(third as gr5, event.a)
            un1 -> throw lx3(0)
        }
        return Unit
    }

    private suspend fun runCaseOne(): Any? {
        // The Ref holders are read when the case runs, so their current elements are passed, not
        // what they held at construction.
        return (receiver as oq1).a(
            (first as Ref.ObjectRef<*>).element as vt5, (second as Ref.ObjectRef<*>).element as yh0,
            third as zj2, value,
            (fourth as Ref.ObjectRef<*>).element as s34, fifth as me1
        )
    }

    private suspend fun runCaseTwo(): Any? {
        // Same shape as case one, using the coil types instead of the coil3 ones.
        return (receiver as pq1).a(
            (first as Ref.ObjectRef<*>).element as bu5, (second as Ref.ObjectRef<*>).element as zh0,
            third as ak2, value,
            (fourth as Ref.ObjectRef<*>).element as u34, fifth as fs1
        )
    }

    private suspend fun runCaseThree(): Any? {
        val owner = receiver as oq1
        val request = first as zj2
        val result = owner.b(request, value, second as s34, third as me1) as dq1

        // register the component callbacks once a context is available
        val callbacks = owner.b
        // Under a lock on callbacks: if the WeakReference still yields a loader and no context is
        // stored yet, its context is stored and callbacks.d registered. A stored context stops a
        // second registration. If the loader is gone, callbacks.b() runs instead.
        synchronized(callbacks) {
            val loader = (callbacks.b as WeakReference<*>).get() as xr4?
            if (loader != null) {
                if ((callbacks.e as Context?) == null) {
                    val context = loader.a.a
                    callbacks.e = context
                    context.registerComponentCallbacks(callbacks.d as nf)
                }
            } else {
                callbacks.b()
            }
        }

        val cacheKey = fourth as tk3?
        var cached = false
        // A cache write needs a non-null key, request.i.f and result.a.b() all true, and then a
        // non-null cache.
        if (cacheKey != null && request.i.f && result.a.b()) {
            val cache = (owner.d.e as xr4).c()
            if (cache != null) {
                val extras = LinkedHashMap<String, Any>()
                // The extras always carry the sampled flag; the disk cache key is added only when
                // result.d is non-null.
                extras["coil#is_sampled"] = result.b
                val diskCacheKey = result.d
                if (diskCacheKey != null) {
                    extras["coil#disk_cache_key"] = diskCacheKey
                }
                val image = result.a
                val storedExtras = df0.b0(extras)
                synchronized(cache.c) {
                    val size = image.a()
                    // A negative size makes check throw IllegalStateException, which leaves run
                    // with cached still false.
                    check(size >= 0L) { "Image size must be non-negative: $size" }
                    cache.a.b(cacheKey, image, storedExtras, size)
                    cached = true
                }
            }
        }
        // The key is reported only when the write happened, so a returned key always refers to a
        // stored entry.
        return x86(
            result.a, request, result.c,
            if (cached) cacheKey else null,
            result.d, result.b,
            (fifth as cs4?)?.c == true
        )
    }

    private suspend fun runCaseFour(): Any? {
        val owner = receiver as pq1
        val cacheKey = fourth as uk3?
        val request = first as ak2
        val result = owner.b(request, value, second as u34, third as fs1) as eq1
        var cached = false
        // Unlike case three, only BitmapDrawable results are stored; any other drawable leaves
        // cached false.
        if (request.n.f) {
            val cache = (owner.c.f as yr4).e.value as es4?
            if (cache != null && cacheKey != null) {
                val bitmap = (result.a as? BitmapDrawable)?.bitmap
                if (bitmap != null) {
                    val extras = LinkedHashMap<String, Any>()
                    extras["coil#is_sampled"] = result.b
                    val diskCacheKey = result.d
                    if (diskCacheKey != null) {
                        extras["coil#disk_cache_key"] = diskCacheKey
                    }
                    // The key is rebuilt from cacheKey.e and cacheKey.f passed through jq2.v0, and
                    // the extras map goes through the same call.
                    cache.a.k(uk3(cacheKey.e, jq2.v0(cacheKey.f)), bitmap, jq2.v0(extras))
                    cached = true
                }
            }
        }
        return y86(
            result.a, request, result.c,
            if (cached) cacheKey else null,
            result.d, result.b,
            (fifth as cs4?)?.c == true
        )
    }

    private suspend fun runCaseFive(): Any? {
        val states = third as b11
        val vm = fourth as h46
        val botConfigState = vm.n0
        val session = receiver as rf5
        val authState = value as ko

        // Each of the three early exits (the authState flag off, sessionReady false, or a blank
        // zguid or portalId) leaves all view-model state untouched.
        if (!authState.e.a().g.a) return Unit
        val sessionReady = second as fw5
        if (!(sessionReady.value as Boolean)) return Unit

        val zguid = session.g
        val portalId = session.f
        if (zguid.isNullOrBlank() || portalId.isNullOrBlank()) return Unit

        // The product code sent with the request depends only on xe4.B(session.l).
        val productCode = if (xe4.B(session.l)) "android_tech_urs" else "android_tech_rs"
        val repository = first as qx3
        // A wv3 response carries the body string and a vv3 carries an error code and message; any
        // other response changes nothing.
        val response = aw3.a(mx3(repository, zguid, portalId, productCode, null, 0.toByte())) as xv3
        val recorder = fifth as h77

        if (response is wv3) {
            val body = response.a as String
            val recordPermission = authState.b.a.getBoolean("record_role_permission", false)

            // A parse failure makes decision null, which skips every state update below, bot
            // config included.
            val decision = runCatching {
                val json = JSONObject(body.trim())
                val representation = json.optJSONObject("representation") ?: json
                val sessionProps = representation.optJSONObject("session_props")
                if (sessionProps == null) {
                    dj5(false, 15)
                } else {
                    val recordingType = if (sessionProps.has("recording_type")) sessionProps.optInt("recording_type") else null
                    val recordingStatus = if (sessionProps.has("record_status")) sessionProps.optInt("record_status") else null

                    when {
                        // A missing record_status gives null, which is neither 0 nor 1, so the
                        // result is dj5(false, 15) whatever the type.
                        recordingStatus != 0 && recordingStatus != 1 -> dj5(false, 15)

                        // Type 1 with status 1 and the record permission gives dj5(true, 1);
                        // status 0 or no permission gives dj5(false, 14). Type 2 ignores the
                        // permission.
                        recordingType == 1 -> {
                            if (recordingStatus == 1 && recordPermission) {
                                dj5(true, 1)
                            } else {
                                dj5(false, 14)
                            }
                        }

                        recordingType == 2 -> {
                            val enabled = recordingStatus == 1
                            dj5(enabled, 9)
                        }
                        else -> dj5(false, 15)
                    }
                }
            }.getOrNull()

            if (decision != null) {
                states.d("StreamingScreen", "Session recording props \u2192 $decision")

                vm.J0.value = decision.b
                vm.K0.value = decision.c
                // recorder.p() runs at most once for a given recorder, because b0 is set before
                // the call and checked first.
                if (decision.a) {
                    vm.H0.value = true
                    vm.L0(true)
                    if (!recorder.b0) {
                        recorder.b0 = true
                        recorder.p()
                    }
                }

                // Extract bot config from viewer_props
                val botConfig = runCatching {
                    JSONObject(body.trim()).let { root ->
                        val repObj = root.optJSONObject("representation") ?: root
                        // A missing viewer_props returns null from runCatching, which falls back
                        // to the default below.
                        val viewerProps = repObj.optJSONObject("viewer_props") ?: return@runCatching null
                        val bot = viewerProps.optJSONObject("bot_config_details")
                        val kbEnabled = viewerProps.optBoolean("is_knowledge_base_enabled", false)
                        // Without bot_config_details, configured and active stay true and welcome
                        // and agentId stay null; blank strings also become null.
                        val configured = bot?.optBoolean("is_configured", true) ?: true
                        val active = bot?.optBoolean("is_active", true) ?: true
                        val welcome = bot?.optString("welcome_message")?.takeIf { it.isNotBlank() }
                        val agentId = bot?.optString("agent_id")?.takeIf { it.isNotBlank() }
                        ik(
                            aiWelcomeMessage = welcome,
                            aiProductId = agentId,
                            isKnowledgeBaseEnabled = kbEnabled,
                            isAiModuleConfigured = configured,
                            isAiModuleActive = active
                        )
                    }
                }.getOrNull()
                // The same all-true default is used when parsing fails, when viewer_props is
                // missing, and after an error response.
                botConfigState.value = botConfig ?: ik(
                    aiWelcomeMessage = null,
                    aiProductId = null,
                    isKnowledgeBaseEnabled = true,
                    isAiModuleConfigured = true,
                    isAiModuleActive = true
                )

                // N0 is set only when decision.d is true; a false value leaves it as it was.
                if (decision.d) vm.N0.value = true
            }
        } else if (response is vv3) {
            val errorCode = response.a
            val errorMessage = response.b

            // The error path logs the code and message, leaves the recording state unchanged and
            // only resets the bot config.
            states.g("StreamingScreen", "Session recording props unavailable code=$errorCode message=$errorMessage", null)

            botConfigState.value = ik(
                aiWelcomeMessage = null,
                aiProductId = null,
                isKnowledgeBaseEnabled = true,
                isAiModuleConfigured = true,
                isAiModuleActive = true
            )
        }

        return Unit
    }

    private suspend fun runCaseSix(): Any? {
        // A null contextToken skips the fetch; the other strings may be null and are passed as
        // they are.
        val contextToken = value as String?
        if (contextToken != null) {
            val hostName = first as String?
            val sessionGuid = second as String?
            val origin = third as String?
            val vguid = fourth as String?
            val accessKey = fifth as String?
            (receiver as ZAssistStreamActivity).fetchSessionConfig(contextToken, hostName, sessionGuid, origin, vguid, accessKey)
        }
        return Unit
    }
}
