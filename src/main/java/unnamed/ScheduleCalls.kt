package unnamed

import com.zoho.assist.sdk.network.integration.model.dto.ScheduleSession
import com.zoho.assist.sdk.network.integration.model.dto.ScheduleSessionStringResponse
import io.ktor.client.call.body
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs an API call for a coroutine state machine: the outcome is an ApiResult (NetworkResultMapper). */
object ApiCaller {
    /** Returns the ApiResult, or COROUTINE_SUSPENDED and resumes [continuation] with it later. */
    @JvmStatic
    fun call(request: suspend () -> Any?, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { NetworkResultMapper.executeRequest(request) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Schedules a new session (ScheduleSessionAction): the first commit's ScheduleSessionCall posts it. */
class CreateScheduleCall(
    private val api: SessionStartHolder,
    private val request: ScheduleSession,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ScheduleSessionCall(api, request).call()
    }
}

/** Reschedules an existing session: PUT api/v2/session/schedule with the schedule (mode RESCHEDULE). */
class UpdateScheduleCall(
    private val api: SessionStartHolder,
    private val request: ScheduleSession,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        api.client.put {
            url("api/v2/session/schedule")
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<ScheduleSessionStringResponse>()
    }
}

/** The map builders the shrunk code calls (kotlin.collections mapOf / hashMapOf / toMap). */
object ImmutableMaps {
    @JvmStatic fun <K, V> of(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    @JvmStatic fun <K, V> hashMapOf(vararg pairs: Pair<K, V>): HashMap<K, V> = kotlin.collections.hashMapOf(*pairs)
    /** The Java callers' form: an array of pairs. */
    @JvmStatic fun <K, V> fromPairs(pairs: Array<out Pair<K, V>>): Map<K, V> = kotlin.collections.mapOf(*pairs)
    @JvmStatic fun <K, V> copyOf(map: Map<out K, V>): Map<K, V> = map.toMap()
}
