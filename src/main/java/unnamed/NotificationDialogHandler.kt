package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.zoho.assist.R

/** Shows an event notification's message on the legacy home screen. */
object NotificationDialogHandler {
    fun showNotificationDialog(activity: Activity, message: String, notificationType: String?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.app_common_ok, null)
            .show()
    }
}
