/*
 * A no-argument function object that runs one of three fixed tasks chosen by a kind byte, casting
 * the payload to the type that task needs. Kind 5 fetches the notification manager through a
 * service, kind 14 wraps a pair in a single-item list, and kind 28 reads a transfer item's
 * progress. Any other kind throws IllegalStateException, and a payload of the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import com.zoho.assist.app.mobile.core.push.AssistFirebaseService
import io.ktor.http.ContentType
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SwitchedTask(
    private val kind: Byte,
    private val payload: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind.toInt()) {
            5 -> (payload as AssistFirebaseService).getSystemService("notification") as NotificationManager
            14 -> CollectionUtils.singleItemList(payload as Pair<*, *>)
            28 -> (payload as TransferItem).progress
            else -> throw IllegalStateException("No task of kind $kind")
        }
    }
}
