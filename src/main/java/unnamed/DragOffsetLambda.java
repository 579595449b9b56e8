/*
 * A suspend lambda takes a coroutine scope and an Offset, then writes that position into a target
 * chosen by the kind byte. invoke does not resume itself. It builds a fresh instance with the same
 * kind and target, stores the Offset's packed long in offset, and runs invokeSuspend at once with
 * Unit. Kind 0 copies both coordinates into a td0. Any other kind turns one coordinate into a
 * SliderState value and hands it to state.t.g.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.SliderState;

public final class DragOffsetLambda extends SuspendLambda implements Function3 {
    /**
     * invoke writes this just before invokeSuspend reads it, and nothing reads it before that
     * write.
     */
    public long offset;
    public final byte value;
    public final Object target;

    public DragOffsetLambda(byte value, Object target, Continuation continuation) {
        super(3, continuation);
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scopeObj, Object offsetObj, Object continuationObj) {
        byte kind = this.value;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        CoroutineScope scope = (CoroutineScope) scopeObj;
        Offset position = (Offset) offsetObj;
        switch (kind) {
            case 0:
                {
                    long packedOffset = position.a;
                    Continuation continuation = (Continuation) continuationObj;
                    // Each call gets a new instance, so this instance's offset stays untouched and
                    // one lambda can serve many events.
                    DragOffsetLambda dragOffsetLambda = new DragOffsetLambda((byte) 0, (td0) target, continuation);
                    dragOffsetLambda.offset = packedOffset;
                    dragOffsetLambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    long packedOffset = position.a;
                    Continuation continuation = (Continuation) continuationObj;
                    DragOffsetLambda dragOffsetLambda = new DragOffsetLambda((byte) 1, (SliderState) target, continuation);
                    dragOffsetLambda.offset = packedOffset;
                    dragOffsetLambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.value;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                // When invoke drives this, result is always Unit and throwOnFailure passes. It
                // rethrows only if a failed Result is delivered.
                ResultKt.throwOnFailure(result);
                long packed = this.offset;
                td0 node = (td0) target;
                // unpack x from the high and y from the low 32 bits
                node.y = Float.intBitsToFloat((int) (packed >> 32));
                node.z = Float.intBitsToFloat((int) (packed & 4294967295L));
                break;
            default:
                ResultKt.throwOnFailure(result);
                long packedPosition = this.offset;
                SliderState state = (SliderState) target;
                // Vertical sliders take y from the low bits. Horizontal ones take x from the high
                // bits, mirrored as state.k.f() minus x when state.m is true. Example: horizontal,
                // m true, k.f() 300 and x 40 gives 260.
                float position = state.p == Orientation.Vertical ? Float.intBitsToFloat((int) (packedPosition & 4294967295L))
                        : state.m ? state.k.f() - Float.intBitsToFloat((int) (packedPosition >> 32))
                        : Float.intBitsToFloat((int) (packedPosition >> 32));
                // The value passed on is relative to state.s.f(). With position 260 and s.f() 10,
                // g receives 250.
                state.t.g(position - state.s.f());
                break;
        }
        return unit;
    }
}
