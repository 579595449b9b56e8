/*
 * Pointer input block that hands a GestureTarget to one of two gesture detectors. Variant 0 runs
 * tap detection through ConnectionKt.handleTaps with two callbacks that wrap the handler, and any
 * other variant runs drag detection through CoroutineUtil.handleDrags. In both cases the detector
 * is a suspending call made with the caller's Continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final byte variant;
    public final GestureTarget handler;

    public PointerGestureHandler(GestureTarget handler, byte variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final Object invoke(PointerInputScope chatDispatcher, Continuation continuation) {
        byte variant = this.variant;
        GestureTarget handler = this.handler;

        switch (variant) {
            case 0: {
                Object object = ConnectionKt.handleTaps(
                        chatDispatcher,
                        null,
                        new SwitchedTask((byte) 12, handler),
                        new ComposeLambdaDispatcher((byte) 7, handler),
                        continuation,
                        5);
                Unit unitValue = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A COROUTINE_SUSPENDED result is passed straight back, so the caller's coroutine
                // stays suspended until the detector resumes it; any other result is replaced with
                // Unit.
                return object == suspended ? object : unitValue;
            }

            default: {
                Object result = CoroutineUtil.handleDrags(
                        chatDispatcher,
                        null,
                        null,
                        new DragOffsetLambda((byte) 0, handler, null),
                        new ActionRunnable((byte) 26, handler),
                        continuation,
                        3);
                Unit unitValue = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Follows the same suspension rule as the tap branch.
                return result == suspended ? result : unitValue;
            }
        }
    }
}
