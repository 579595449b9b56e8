/*
 * Uploads the captured screenshot and then ends the controller's saving state. When the current
 * config allows bitmap mode, it waits and then clears the shown bitmap.
 */
package unnamed

import unnamed.SettingsState2 as AnswerBotController

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BitmapRefreshCoroutine(
    private val bitmap: Bitmap,
    private val captureConfig: CloudUploader,
    private val sourceInfo: SessionInfo,
    private val context: Context,
    private val owner: ContextHolder,
    private val store: Logger2,
    private val scope: CoroutineScope,
    private val view: AnswerBotController,
    private val settings: AnalyticsEventSink,
) {
    suspend operator fun invoke() {
        val uploaded = uploadScreenshot(
            bitmap,
            captureConfig,
            sourceInfo,
            context,
            owner,
            store,
            scope,
        )
        view.setSavingState(false)
        if (!settings.scope.current().config.canSeeBitmapMode) return
        // A successful upload waits 500 ms before clearing, while a failed one waits 5000 ms.
        delay(if (uploaded) 500L else 5000L)
        // The identity check skips clearing if another bitmap replaced this one, or if the dirty
        // flag became set, during the delay.
        if (view.getBitmap() === bitmap && !view.dirty.value) view.clearBitmap(null)
    }
}
