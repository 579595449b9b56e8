/*
 * Runs one of four branches picked by caseId, casting its argument, payload and extra to that
 * branch's types: cancel a signal and a job, store a widened width, place an item, or store a
 * float and repack an offset. Any id other than 0, 1 or 2 takes the last branch, and a mismatched
 * type throws ClassCastException.
 */
package unnamed

import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteCompat
import kotlinx.coroutines.Job
import androidx.compose.ui.unit.Density as DensityConverter
import androidx.compose.ui.unit.Dp as FloatHelper
import androidx.compose.ui.unit.IntSize as LayoutResult
import androidx.compose.ui.layout.Placeable as PlacedItem

class BranchedLambda(
    val payload: Any?,
    val extra: Any?,
    val caseId: Byte
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (caseId.toInt()) {
            0 -> {
                val t2 = it as Throwable
                val t = payload as CancellationSignal
                val job = extra as Job
                SupportSQLiteCompat.Api16Impl.cancel(t)
                job.cancel()
            }
            1 -> {
                val intSize = it as LayoutResult
                val stateWidth = payload as AnalyticsTracker
                val shared = extra as DensityConverter
                // The high 32 bits of the packed size
                val widthDp = shared.intPxToDp(intSize.width) + 18f
                // Worked number: if intPxToDp yields 36, the stored Dp is 54 (36 + 18).
                stateWidth.value = FloatHelper(widthDp)
            }
            2 -> {
                val scope = it as ComposeSpecHelper
                val measurable = extra as PlacementSpec
                scope.place(payload as PlacedItem, 0, 0, measurable.zIndex)
            }
            else -> {
                val f = (it as Number).toFloat()
                val s = payload as AnalyticsTracker
                s.value = f
                val stateRef = extra as StateRef
                // s.value is read back after being set, so the packed pair uses the float just
                // stored, paired with the value LongBits.unpackOffset draws from stateRef.offset.
                stateRef.offsetState.value = LongBits(
                    RectUtils.packFloatPair(LongBits.unpackOffset(stateRef.offset), (s.value as Number).toFloat())
                )
            }
        }
    }
}
