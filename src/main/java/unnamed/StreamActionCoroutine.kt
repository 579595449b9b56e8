/*
 * Runs one of five suspending stream actions chosen by kind, casting first and second to types
 * that depend on the kind, so each caller must pair the kind with matching arguments or a
 * ClassCastException follows. Kind 0 lowers a quality level, 1 scrolls with easing, 2 awaits a
 * stylus update, 3 shows a blank or unblank notice, and any other kind deletes pages.
 */
package unnamed

import android.content.Context

import com.zoho.assist.R

class StreamActionCoroutine(
    private val kind: Byte,
    private val first: Any,
    private val second: Any,
    private val value: Int,
) {
    // receiver is the lambda argument; only kind 1 uses it
    suspend fun run(receiver: Any? = null) {
        when (kind.toInt()) {
            0 -> {
                if (value > 0) {
                    // SUCCESS steps down by two, floored at 0, otherwise by one; e.g. value 3
                    // gives 1 on SUCCESS and 2 otherwise, and value 0 sends nothing.
                    val nextQuality =
                        if ((first as RequestStatus) == RequestStatus.SUCCESS) value.minus(2).coerceAtLeast(0) else value - 1
                    (second as CommandSender).updateQuality(nextQuality)
                }
            }

            1 -> {
                val sender = second as CommandSender
                animateScrollToItem(
                    EasingCommandLambda(receiver as Easing, sender, 0),
                    value,
                    100,
                    sender.config.value.scrollConfig
                )
            }

            2 -> {
                (first as StylusState).updates
                    .awaitFirst(
                        CancelTransferCoroutine(
                            second as String,
                            value
                        )
                    )
            }

            3 -> {
                first as RequestGate
                second as Context
                // Value 1 picks the blanked message; any other value picks the unblanked one.
                BitmaskUtils.setScreenBlanked(
                    first,
                    second.getString(if (value == 1) R.string.stream_screen_blanked else R.string.stream_screen_unblanked)
                )
            }

            else -> {
                (first as PageManager).deletePages(second as IntArray, value)
            }
        }
    }
}
