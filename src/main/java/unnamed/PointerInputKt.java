package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function2;

public abstract class PointerInputKt {
    public static final RemoteStateList noPointerInput;

    static {
        EmptyListObject emptyListObject = EmptyListObject.INSTANCE;
        // One shared empty instance is built once at class load.
        noPointerInput = new RemoteStateList(emptyListObject, null);
    }

    public static final ChatFlow pointerInput(PointerInputEventHandler pointerInputEventHandler) {
        return new ChatFlow(null, null, pointerInputEventHandler);
    }

    public static final Modifier2 pointerInputWithScope(Modifier2 modifier, Object obj, Function2 suspendFunction2) {
        // The adapter wraps the suspend function so that both overloads add the same modifier
        // type. obj is passed through unchanged.
        return modifier.then(new PointerInputModifier(obj, null, new PointerInputHandlerAdapter(suspendFunction2), 6));
    }

    public static final Modifier2 pointerInputWithHandler(Modifier2 modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        return modifier.then(new PointerInputModifier(obj, null, pointerInputEventHandler, 6));
    }
}
