/*
 * Saves the schedule form as a new or rescheduled session, as a hand-built coroutine state
 * machine. run creates a fresh instance and starts invokeSuspend. At stage 0, invokeSuspend marks
 * the UI state busy, builds a ScheduleRequest and calls the update API for an existing schedule or
 * the create API otherwise. The reminder and the reschedule flag are stored in fields before the
 * call, so a resumption at stage 1 or 2 can recover them. handleResult then logs analytics, clears
 * the busy state and launches either a saved event or an error message on the view model's scope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.zoho.assist.R
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.zoho.assist.sdk.network.integration.model.dto.ScheduleSession as ScheduleRequest
import kotlin.Pair as Pair2
import unnamed.EmitEffectTask as ActionLauncher
import unnamed.ErrorLogger as Analytics
import unnamed.ErrorLogger as EventLogger
import unnamed.ScheduleSettingsStore as Utils

class ScheduleSessionAction(val viewModel: ScheduleViewModel, val state: ScheduleState, val timeZone: TimeZone, val startTime: Long?, continuation: Continuation<*>?) : SuspendLambdaBase(2, continuation),
    TwoArgFunction {
    /**
     * reminderMillis and rescheduled carry state across suspension. stage is 0 before the call, 1
     * while awaiting the update call and 2 while awaiting the create call.
     */
    var reminderMillis: Long = 0
    var rescheduled: Int = 0
    var stage: Byte = 0

    /** The form ScheduleViewModel builds: [run] then runs the save as a child of the caller. */
    constructor(viewModel: ScheduleViewModel, state: ScheduleState, timeZone: TimeZone, startTime: Long?) :
        this(viewModel, state, timeZone, startTime, null)

    suspend fun run(): Any? = suspendCoroutineUninterceptedOrReturn { completion ->
        (create(null, completion) as ScheduleSessionAction).invokeSuspend(Unit)
    }

    /**
     * The scope argument is ignored; only the continuation is bound to the new instance.
     */
    override fun create(o: Any?, continuation: Continuation<*>): Continuation<*> {
        val j = this.timeZone
        val k = this.startTime
        return ScheduleSessionAction(viewModel, state, j, k, continuation)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScope, o1 as Continuation<*>) as ScheduleSessionAction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val i = this.state
        val c = i.title
        val h = this.viewModel
        val k = h.utils
        val p = h.analytics
        val g = this.stage
        val i1: Int
        val g1: Long
        val xv: ApiResult<*>
        if (g.toInt() == 0) {
            ResultChecks.throwIfFailure(o)
            @Suppress("UNCHECKED_CAST") val flow = h.uiState() as MutableStateFlow<Any?>
            // Compare-and-set loop: each retry copies the latest value, so a concurrent update of
            // the state is never lost. The first of the two boolean arguments is true here and
            // false in both copies in handleResult.
            while (true) {
                val value = flow.value
                if (flow.compareAndSet(value, ScheduleState.copyWith(value as ScheduleState, null, null, null, null, null, null, 0L, null, null, null, true, false, null, null, null, 31743))) break
            }
            g1 = i.reminder
            val os = arrayOfNulls<Any>(2)
            val k1 = this.startTime
            // startTime must be non-null here, or the !! throws a NullPointerException.
            val longValue: Long = k1!!
            val j = this.timeZone
            // The offset is taken at the session's own start instant, so a daylight-saving shift
            // at that date is included.
            val offset = j.getOffset(longValue)
            // For example, an offset of 19800000 ms gives 5 hours and a remainder of 1800000,
            // which is 30 minutes, giving "+05:30". An offset of -16200000 gives -4 and abs(-30) =
            // 30, giving "-04:30".
            val i2 = offset / 3600000
            val abs = Math.abs(offset % 3600000 / 60000)
            val locale = Locale.US
            os[0] = i2
            os[1] = abs
            // UTC offset such as +05:30
            val s = String.format(locale, "%+03d:%02d", *Arrays.copyOf(os, 2))
            val m = i.scheduleId
            // i3 is 0 when a non-blank scheduleId exists, which means a reschedule. i1 flips this,
            // so i1 = 1 means rescheduled.
            val i3 = if (m != null && !StringUtils2.isBlank(m)) 0 else 1
            i1 = i3 xor 1
            val s1 = if (i3 == 0) "RESCHEDULE" else "SCHEDULE"
            // The session id and key are sent only when rescheduling; a new schedule sends null
            // for both.
            val i4 = ScheduleRequest(s1, if (i3 == 0) i.sessionId else null, if (i3 == 0) i.sessionKey else null, i.title, i.description, i.participants, k1, s,
                Objects.requireNonNull(j.id), g1, k.current())
            val gr = CoroutineSingletons.COROUTINE_SUSPENDED
            if (i3 == 0) {
                val n = h.updateSession
                // These fields are written before the call because a suspended call resumes into
                // invokeSuspend, where only the fields survive.
                reminderMillis = g1
                rescheduled = i1
                stage = 1
                val a = n.api
                val o2 = ApiCaller.call(UpdateScheduleCall(a, i4, null), this)
                // On suspension the coroutine returns here, and the API result later arrives as o
                // at stage 1.
                if (o2 == gr) return gr
                xv = o2 as ApiResult<*>
            } else {
                val m1 = h.createSession
                reminderMillis = g1
                rescheduled = i1
                stage = 2
                val a = m1.api
                val o1 = ApiCaller.call(CreateScheduleCall(a, i4, null), this)
                if (o1 == gr) return gr
                xv = o1 as ApiResult<*>
            }
        } else if (g.toInt() != 1) {
            if (g.toInt() != 2) {
                ErrorReporter.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            i1 = rescheduled
            g1 = reminderMillis
            ResultChecks.throwIfFailure(o)
            xv = o as ApiResult<*>
        } else {
            i1 = rescheduled
            g1 = reminderMillis
            ResultChecks.throwIfFailure(o)
            xv = o as ApiResult<*>
        }
        return handleResult(xv, i1, g1, c, p, h, k)
    }

    private fun handleResult(xv: ApiResult<*>, i1: Int, g1: Long, c: String?, p: Analytics?, h: ScheduleViewModel, k: Utils): Any? {
        // The two type checks are independent: a result that is neither ApiSuccess nor ApiError
        // leaves the state untouched and just returns Unit.
        if (xv is ApiSuccess<*>) {
            xv.value as Unit
            val s: String? = if (i1 != 0) "SESSION_RESCHEDULED-Schedule" else "SESSION_SCHEDULED-Schedule"
            val cas = arrayOf(Pair2("title", c), Pair2("reminder", g1))
            val map = ImmutableMaps.of(*cas)
            if (p != null) (p as EventLogger).logEvent(s, map)
            // The feature count is logged only for a new schedule, not a reschedule.
            if (i1 == 0 && p != null) (p as EventLogger).logFeatureCount("SCHEDULE_SESSION_CREATED-FeatureCount")
            if (p != null) {
                val s1 = RequestBuilders.concat(if (i1 != 0) "Session updated" else "Session scheduled", ": ", c)
                (p as EventLogger).log(LogLevel.INFO, "ScheduleSessionViewModel", s1, null)
            }
            @Suppress("UNCHECKED_CAST") val flow = h.uiState() as MutableStateFlow<Any?>
            while (true) {
                val value = flow.value
                if (flow.compareAndSet(value, ScheduleState.copyWith(value as ScheduleState, null, null, null, null, null, null, 0L, null, null, null, false, false, null, null, null, 31743))) break
            }
            // The settings store is cleared only after a successful save.
            k.clear()
            // The saved event is launched on viewModelScope, so its delivery is not tied to this
            // coroutine.
            h.viewModelScope.launch(block = ActionLauncher(h, SessionSavedEvent.instance, null, 4.toByte()) as suspend CoroutineScope.() -> Unit)
        }
        if (xv is ApiError) {
            val a = xv.code
            val b = xv.errorMessage
            // A null error message is logged as an empty string.
            val map = Collections.singletonMap("error", b ?: "")
            if (p != null) (p as EventLogger).logEvent("SESSION_SCHEDULE_FAILED-Schedule", map)
            if (p != null) (p as EventLogger).log(LogLevel.ERROR, "ScheduleSessionViewModel", "createSession failed: $b", null)
            @Suppress("UNCHECKED_CAST") val flow = h.uiState() as MutableStateFlow<Any?>
            while (true) {
                val value = flow.value
                if (flow.compareAndSet(value, ScheduleState.copyWith(value as ScheduleState, null, null, null, null, null, null, 0L, null, null, null, false, false, null, null, null, 31743))) break
            }
            val o3: Context = h.context
            // The user-facing error text is formatted with both the error code and the message.
            val m = ActionLauncher2(StringFormatter.format(o3, R.string.schedule_error_failed, o3, a, b))
            h.viewModelScope.launch(block = ActionLauncher(h, m, null, 4.toByte()) as suspend CoroutineScope.() -> Unit)
        }
        return Unit
    }
}

/* The view model's members and the state's fields under the names the save reads them by. */
private val ScheduleViewModel.analytics: EventLogger? get() = clock
private val ScheduleViewModel.utils: Utils get() = dispatcher
/**
 * updateSession and createSession both resolve to formatter, so the update and create calls go
 * through the same repository's api.
 */
private val ScheduleViewModel.updateSession: ScheduleRepository get() = formatter
private val ScheduleViewModel.createSession: ScheduleRepository get() = formatter
private val ScheduleState.reminder: Long get() = reminderMillis
private val ScheduleState.participants: String get() = email
private val ApiError.errorMessage: String? get() = message
private fun EventLogger.logEvent(event: String?, props: Map<String, *>) = trackEvent(event, props)
private fun EventLogger.logFeatureCount(event: String) = trackEvent(event)
