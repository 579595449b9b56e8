/*
 * The one-element flags array is the only state kept across calls, so instances sharing that array
 * skip work once the same value has been applied.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope

// When the flag changes, waits two frames and then detaches and re-attaches the window of every
// showing dialog fragment of the activity. A dialog whose window cannot be re-added is dismissed.
class DialogRefresher(
    private val flags: BooleanArray,
    private val visible: Boolean,
    private val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // flags[0] is written before the frame waits, so a second call with the same value during
        // those waits returns at once.
        if (flags[0] == visible) return
        flags[0] = visible

        AssistUiUtils2.getMonotonicFrameClock(scope.coroutineContext).withFrameNanos { }
        AssistUiUtils2.getMonotonicFrameClock(scope.coroutineContext).withFrameNanos { }

        // Follows baseContext links from the given context through its ContextWrappers until a
        // FragmentActivity turns up. If the chain holds none, the call does nothing.
        val activity =
            generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<FragmentActivity>()
                .firstOrNull() ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // Only fragments added directly to the activity's fragment manager are listed, so dialogs
        // held by child fragment managers are skipped.
        val dialogs = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        dialogs.forEach { dialogFragment ->
            val dialog = dialogFragment.dialog ?: return@forEach
            if (!dialog.isShowing) return@forEach
            val window = dialog.window ?: return@forEach
            val decorView = window.decorView
            if (!decorView.isAttachedToWindow) return@forEach
            // Re-adding runs only after a successful removal, so a failed removal leaves that
            // dialog untouched. Exceptions from the dismissal are caught as well.
            runCatching { window.windowManager.removeViewImmediate(decorView) }.onSuccess {
                runCatching { window.windowManager.addView(decorView, window.attributes) }
                    .onFailure {
                        runCatching { dialogFragment.dismissAllowingStateLoss() }
                    }
            }
        }
    }
}
