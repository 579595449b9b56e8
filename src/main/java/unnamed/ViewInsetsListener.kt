package unnamed

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * A window-insets listener of the legacy screens (its name was lost; the kind picks the screen).
 * Kind 11, the contact screen's toolbar: the status bar's inset becomes its top padding. Kind 12,
 * the settings web page: the system bars' insets become the root's padding.
 */
class ViewInsetsListener(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            11 -> {
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(view.paddingLeft, bars.top, view.paddingRight, view.paddingBottom)
            }
            12 -> {
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            }
            else -> throw IllegalStateException("kind $kind")
        }
        return insets
    }
}
