package unnamed

import android.app.PendingIntent

/** Sends the PendingIntent of a text-classification menu action. */
object ActionIntentSender {
    @JvmStatic fun sendIntent(intent: PendingIntent) = intent.send()
}
