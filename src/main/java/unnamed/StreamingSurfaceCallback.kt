/*
 * Connects a SurfaceHolder's lifecycle to the view model and video decoder. On creation, a valid
 * surface is stored, a screen refresh may be launched, the decoder is attached and a key frame
 * requested, then suspended sharing resumes. Size changes only schedule renderer alignment, and
 * destruction clears the stored surface and releases the decoder.
 */
package unnamed

import unnamed.SettingsState2 as AnswerBotController

import android.content.Context
import android.view.SurfaceHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SurfaceHolder.Callback that hands the renderer surface to the streaming view model
 * and attaches or clears it on the video decoder.
 */
class StreamingSurfaceCallback(
    private val viewModel: AnswerBotController,
    private val streamRenderer: ScreenRenderer,
    private val scope: CoroutineScope,
    private val context: Context,
    private val sessionController: WssWebSocketClient,
    private val logger: Logger2
) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        val surface = holder.surface
        // An invalid surface clears the stored state and returns before the decoder or session
        // controller are touched.
        if (!surface.isValid) {
            viewModel.surfaceHolderState.value = null
            logger.warn("StreamingScreen", "Ignoring invalid renderer surface on creation", null)
            return
        }

        val vm = viewModel
        vm.surfaceHolderState.value = surface
        // The refresh runs only in VIDEO mode with a decoder, a queued view model and no pending
        // launch, and sending is set before the coroutine starts.
        if (streamRenderer.currentMode == "VIDEO" && vm.videoDecoder != null && vm.isQueued && !vm.launchPending.value) {
            vm.sending = true
            val scope = scope
            scope.launch {
                vm.refreshScreenOnConnectedDisplay()
            }
        }

        vm.videoDecoder?.let { decoder ->
            val after = decoder.attachSurface(surface, context)
            vm.surfaceTimestamp.value = after
            // The key frame is requested only when a decoder exists to receive it.
            scope.launch {
                sessionController.requestKeyFrame()
            }
        }
        sessionController.resumeSuspendedShare()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        streamRenderer.scheduleAlign()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        val vm = viewModel
        // The stored surface is cleared whether or not a decoder exists, and release runs only
        // when one does.
        vm.surfaceHolderState.value = null
        vm.videoDecoder?.let { decoder ->
            decoder.logger?.info("VideoDecoder", "SurfaceView surface cleared.")
            decoder.release(false, true)
        }
    }
}
