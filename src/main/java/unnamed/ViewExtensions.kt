package unnamed

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.zoho.assist.R

/**
 * The legacy home screen's snackbar for a message given as text (B's View.showSnackBar takes an
 * action only with a string resource): the action closes it.
 */
object ViewExtensions {
    fun showStringSnackbar(view: View, message: String?, action: String) {
        val snackbar = Snackbar.make(view, message ?: "", Snackbar.LENGTH_SHORT)
        snackbar.setAction(action) { snackbar.dismiss() }
        snackbar.view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.WHITE)
        snackbar.show()
    }
}
