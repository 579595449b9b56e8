/*
 * Adds a pointer-input modifier keyed on key. A PointerInputEventHandler block is passed on as it
 * is, while a two-argument function is wrapped so the library calls it with the pointer scope and
 * continuation; c makes the same call as b.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** pointerInput(key, block) under the shrunk code's names; the block is a suspend lambda or a PointerInputEventHandler. */
public final class y96 {
    private y96() {
    }

    public static Modifier b(Modifier modifier, Object key, Object block) {
        if (block instanceof PointerInputEventHandler) {
            return SuspendingPointerInputFilterKt.pointerInput(modifier, key, (PointerInputEventHandler) block);
        }
        // A block that is neither type fails this cast with ClassCastException.
        Function2 suspendBlock = (Function2) block;
        // A new key value makes Compose cancel and relaunch the handler.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, (PointerInputEventHandler) (scope, continuation) -> suspendBlock.invoke(scope, continuation));
    }

    public static Modifier c(Modifier modifier, Object key, Object block) {
        return b(modifier, key, block);
    }
}
