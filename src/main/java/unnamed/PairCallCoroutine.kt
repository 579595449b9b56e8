/*
 * Tag 0 picks updater.second and any other tag picks updater.first; the chosen function gets the
 * rect, the state's from and to values, and the callback.
 */
package unnamed

import android.graphics.RectF as TextRect

suspend fun callPair(
    updater: PairHolder,
    state: RangeHolder,
    context: TextRect,
    callback: ChatDispatcher,
    tag: Byte,
) {
    val isValid = when (tag.toInt()) {
        0 -> updater.second
        else -> updater.first
    }
    isValid(context, state.from, state.to, callback)
}
