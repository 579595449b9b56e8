/*
 * Helpers that build Compose suspend pointer-input modifiers, plus a shared empty PointerEvent.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import kotlin.collections.EmptyList;

public abstract class PointerInputKt {
    public static final PointerEvent noPointerInput;

    static {
        EmptyList emptyListObject = EmptyList.INSTANCE;
        // An event with no pointer changes, created once and shared as the no-input value.
        noPointerInput = new PointerEvent(emptyListObject, null);
    }

    public static final SuspendingPointerInputModifierNodeImpl pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        // Returns a bare node rather than a Modifier, so the caller attaches it itself.
        return new SuspendingPointerInputModifierNodeImpl(null, null, null, pointerInputEventHandler);
    }

    public static final Modifier pointerInputWithScope(Modifier modifier, Object obj, Function2 suspendFunction2) {
        // Adapts the suspend block to a PointerInputEventHandler; obj is the element's key, and a
        // change of key between compositions restarts the pointer input handling.
        return modifier.then(new SuspendPointerInputElement(obj, null, null, new PointerInputHandlerAdapter(suspendFunction2)));
    }

    public static final Modifier pointerInputWithHandler(Modifier modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new SuspendPointerInputElement(obj, null, null, pointerInputEventHandler));
    }
}
