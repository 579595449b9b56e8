/*
 * Runs one of several coroutine tasks chosen by kind, reading the generic slots differently for
 * each. Kind 0 scrolls a list to a month. Kind 1 repeats a step while it returns true. Kinds 2 and
 * 3 send codes or collect a session's status. Any other kind sends text through the session's api.
 * A slot of the wrong type for its kind throws ClassCastException when run.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.lazy.LazyListState as ListScrollState

class MonthRangeCoroutine private constructor(
    private val kind: Byte,
    private val calendar: Any?,
    private val baseDate: Any?,
    private val year: Int,
    private val monthInfo: Any?,
) {

    constructor(scrollState: ListScrollState, year: Int, yearRange: YearRange, month: MonthOfYear) :
            this(0, scrollState, yearRange, year, month)

    constructor(session: RemoteSession, text: String, extra: Serializable, year: Int, kind: Byte) :
            this(kind, session, text, year, extra)

    constructor(first: Any?, second: Any?, year: Int, third: Any?, kind: Byte) :
            this(kind, first, second, year, third)

    suspend fun run(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val scrollState = calendar as ListScrollState
                // Position of the month, counted from January of the first year in the range.
                val index = (year - (baseDate as YearRange).firstYear) * 12 + (monthInfo as MonthOfYear).month - 1
                val companion = ListScrollState.Companion
                // Months are counted from zero, with January as month 1. For example, a year two
                // after firstYear with month 3 gives 2 * 12 + 3 - 1 = 26.
                scrollState.scrollTo(index, 0)
            }

            1 -> {
                do {
                    // The limit is year only under AFTER_JOB once the job is no longer active.
                    // Every other case uses Int.MAX_VALUE.
                    val limit = when (calendar as RepeatMode) {
                        RepeatMode.AFTER_JOB -> if ((baseDate as Job).isActive) Int.MAX_VALUE else year
                        else -> Int.MAX_VALUE
                    }
                    val target = monthInfo as RepeatTarget
                    // An unbounded step runs directly, while a bounded one runs through the
                    // executor of the current coroutine context.
                    val repeat = if (limit == Int.MAX_VALUE) {
                        StepRunner.runDirect(RepeatStep(target, limit, 0))
                    } else {
                        CoroutineSupport.executorOf(coroutineContext).execute(RepeatStep(target, limit, 1))
                    }
                } while (repeat as Boolean)
            }

            2 -> (calendar as RemoteSession).sendCodes(baseDate as String, monthInfo as IntArray, year)

            // collectLatest suspends here, and each new status cancels the collector's work on the
            // previous one.
            3 -> (calendar as RemoteSession).statusFlow.collectLatest(
                StatusCollector(baseDate as MutableStateFlow<*>, year, monthInfo as SessionListener, null)
            )

            else -> (calendar as RemoteSession).api.sendText(baseDate as String, monthInfo as String, year, "my", "_")
        }
    }
}
