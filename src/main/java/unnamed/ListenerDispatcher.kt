/*
 * Keeps BoundsTarget listeners in a vector that starts with room for 16. For each event rectangle,
 * it calls requestBounds on every listener in turn with a SwitchedTask carrying 9 and the
 * rectangle.
 */
package unnamed

import androidx.compose.ui.geometry.Rect as FloatRect
import androidx.compose.runtime.collection.MutableVector as ObjectVector

class ListenerDispatcher {
    val listeners = ObjectVector(arrayOfNulls<BoundsTarget>(16))

    suspend fun dispatch(event: FloatRect) {
        val content = listeners.content
        val size = listeners.size
        // The backing array can be longer than size and its spare slots are null, so the loop
        // stops at size.
        for (i in 0 until size) {
            val listener = content[i] as BoundsTarget
            requestBounds(listener, SwitchedTask(9, event))
        }
    }
}
