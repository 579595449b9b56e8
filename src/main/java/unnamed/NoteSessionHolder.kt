/*
 * Keeps the current session and an event flow that replays the newest event to late collectors;
 * emitters never suspend.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class NoteSessionHolder {

    var session: NoteSession? = null

    val events = MutableSharedFlow<NoteSessionEvent>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
