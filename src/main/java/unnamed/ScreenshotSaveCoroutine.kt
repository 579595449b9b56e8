/*
 * Captures a bitmap from the renderer and routes it by stored preferences, either to a cloud
 * upload or to the box callback. If the renderer is missing or its capture throws, a failure
 * message is shown and nothing is saved. When screenshot v2 is enabled, the bitmap is cached
 * first, and the uploading state is set from the v2 flag.
 */
package unnamed

import unnamed.SettingsState2 as AnswerBotController
import unnamed.AnswerBotConfig as AnalyticsEventSink
import unnamed.SessionConnectParams as SessionInfo
import unnamed.SessionFailureMessages as BitmaskUtils

import android.content.Context
import android.graphics.Bitmap
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun saveScreenshot(
    states: AnswerBotController,
    ctx: ContextHolder,
    context: Context,
    call: AnalyticsEventSink,
    scope: CoroutineScope,
    box: (Bitmap) -> Unit,
    noteClient: CloudUploader,
    snapView: SessionInfo,
    note: Logger2,
) {
    val config = call.scope
    // Runs only while wasCancelled is true and clears it first, so a repeat call does nothing
    // until the flag is set again.
    if (states.wasCancelled.value) {
        states.wasCancelled.value = false
        val provider = states.getRenderer()
        var bitmap: Bitmap? = null
        if (provider != null) {
            // A capture exception is printed and turned into null, which leads to the failure
            // message below.
            bitmap = try {
                provider.getBitmap()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (bitmap == null) {
            BitmaskUtils.showFailure(ctx, context.getString(R.string.screenshot_save_failed))
            return
        }

        ContextUtil.requireAppContext(context)
        // When the preferences are unset, cloud storage defaults to off and device storage to on.
        val cloudPref = context.getSharedPreferences("assist_screenshot_prefs", Context.MODE_PRIVATE)
            .getBoolean("preferred_screenshot_storage_cloud", false)
        ContextUtil.requireAppContext(context)
        val devicePref = context.getSharedPreferences("assist_screenshot_prefs", Context.MODE_PRIVATE)
            .getBoolean("preferred_screenshot_storage_device", true)

        if (config.getConfig().screenshot.v2Enabled) {
            states.cacheBitmap(bitmap)
        }

        // The cloud choice wins: the upload runs in a new coroutine on scope, and this function
        // returns without reading the device preference.
        if (cloudPref) {
            states.setUploading(config.getConfig().screenshot.v2Enabled)
            scope.launch {
                uploadScreenshot(bitmap, noteClient, snapView, context, ctx, note, scope, states, call)
            }
            return
        }

        // With device on, box gets the bitmap. With both off, v2 only flags the save message,
        // while without v2 box is still called.
        if (devicePref) {
            states.setUploading(config.getConfig().screenshot.v2Enabled)
            box(bitmap)
        } else if (config.getConfig().screenshot.v2Enabled) {
            states.setUploading(false)
            states.setSaveMessageShown(true)
        } else {
            box(bitmap)
        }
    }
}
