/*
 * Exposes a shared flow of AnimationSpec events as a ProbeSource, which callers feed through a
 * suspending or a non-suspending emit.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.foundation.interaction.Interaction as AnimationSpec
import androidx.compose.foundation.interaction.InteractionSource as ProbeSource

class EventBus : ProbeSource {
    /**
     * With no replay, events emitted while nobody collects are lost; DROP_OLDEST means emits never
     * suspend, and a slow collector loses the oldest of 16 buffered events.
     */
    private val events = MutableSharedFlow<AnimationSpec>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val interactions: Flow<AnimationSpec> get() = events
    suspend fun emitEvent(event: AnimationSpec) = events.emit(event)
    fun tryEmitEvent(event: AnimationSpec) { events.tryEmit(event) }
}
