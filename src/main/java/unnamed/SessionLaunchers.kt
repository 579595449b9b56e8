/*
 * Session-screen helpers that launch two channel coroutines, write a formatted date into text
 * field state, and route a UI action to one of three callbacks. They also move rendering from
 * video to image mode: the owner's decoder is released, and the image processor's scope, channels
 * and bitmap are rebuilt before the renderer's mode is switched.
 */
package unnamed

import unnamed.SettingsState2 as AnswerBotController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State as ReadableState
import androidx.compose.ui.text.TextRange as TextOffset
import androidx.compose.ui.text.input.TextFieldValue as DrawState

import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

private fun CoroutineScope.startChannelJobs(
    host: ChannelHost,
    pointer: ReferenceSource,
    scopes: ScopeFactory,
    action: ActionSwitchLambda,
): Job {
    launch(block = DispatchingSuspendLambda(host, pointer, scopes) as suspend CoroutineScope.() -> Unit)
    // Only this second job is returned; the dispatching job is a separate child of the scope, so
    // cancelling the returned Job leaves it running.
    return launch { EffectCoroutine(host, action)(this) }
}

private suspend fun formatTimeInto(
    time: Long?,
    source: ComposeModifier,
    spec: TimeFormatSpec,
    locale: Locale,
    state: MutableState<DrawState>,
) {
    // A null time leaves the state untouched; otherwise the millis become a local date in
    // ComposeModifier.zoneId, dropping the time of day.
    val millis = time ?: return
    val formatter = SupportUiUtils.getCachedDateTimeFormatter(spec.pattern, locale, source.formatterCache)
    val formatted = Instant.ofEpochMilli(millis)
        .atZone(ComposeModifier.zoneId)
        .toLocalDate()
        .format(formatter)
    // The cursor goes at the end: for a ten-character date both range ends are 10, and empty text
    // uses TextOffset.Zero.
    state.value = DrawState(
        formatted,
        if (formatted.isEmpty()) TextOffset.Zero
        else ComposeUiHelpers.packTextRange(formatted.length, formatted.length),
    )
}

private fun dispatchActionState(
    actionState: ReadableState<UiAction?>,
    enabledState: ReadableState<Boolean>,
    first: () -> Unit,
    second: () -> Unit,
    third: () -> Unit,
) {
    if (!enabledState.value || actionState.value == null) return
    when (actionState.value) {
        is ActionFirst -> first()
        is ActionSecond -> second()
        is ActionThird -> third()
        else -> {}
    }
}

private fun resetVideoAndSwitchToImage(
    owner: AnswerBotController,
    renderer: ScreenRenderer?,
    client: WssWebSocketClient,
    inputs: List<Any>,
    pending: List<Any>,
) {
    owner.videoDecoder()?.release(emergency = false, clearBackMode = false)
    owner.pendingRender.value = null

    if (renderer != null) {
        val image = owner.imageProcessor()
        if (image != null) {
            // Re-arm the image pipeline with the new renderer, a live scope and fresh channels.
            image.rendererView = renderer
            if (!image.scope.isActive) {
                image.scope = CoroutineScope(Dispatchers.IO)
            }
            // Closing the old channels ends their readers instead of leaving them waiting on
            // channels nothing feeds.
            image.inputChannel.close()
            image.retryChannel.close()
            // With capacity 5 and DROP_OLDEST a send never suspends; a sixth unread item evicts
            // the oldest.
            image.inputChannel = Channel(capacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            image.retryChannel = Channel(capacity = 5, onBufferOverflow = BufferOverflow.DROP_OLDEST)

            val cachedWidth = image.maxWidth
            val cachedHeight = image.maxHeight

            // Both sizes must be positive; 1080x0, for instance, is reported as unusable and
            // nothing restarts.
            if (cachedWidth > 0 && cachedHeight > 0) {
                image.canvas = null
                val cached = image.currentBitmap
                // The bitmap is kept only on an exact size match; a 1920x1080 one with a cached
                // size of 1280x720 is recycled and reallocated.
                if (cached == null || cached.width != cachedWidth || cached.height != cachedHeight) {
                    cached?.recycle()
                    image.currentBitmap = image.allocateBitmap(cachedWidth, cachedHeight)
                }
                when {
                    image.currentBitmap == null ->
                        image.reportUnavailable("not enough memory for a ${cachedWidth}x${cachedHeight} buffer after video fallback")

                    else -> {
                        image.running = true
                        image.restart("IMAGE")
                    }
                }
            } else {
                image.reportUnavailable("switchToImageMode: unusable screen size (${cachedWidth}x$cachedHeight)")
            }
        }

        renderer.setStreamingMode("IMAGE")
        flushPendingEvents(owner, client, inputs, pending)
    }
    // Runs even when the renderer is null, in which case no image setup, mode switch or flush
    // happened.
    client.resumeSuspendedShare()
}
