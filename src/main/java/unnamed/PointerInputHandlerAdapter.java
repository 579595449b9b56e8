/*
 * Wraps a two-argument function so it can serve as a Compose pointer input handler, passing each
 * invoke's scope and continuation straight to the delegate and returning its result.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class PointerInputHandlerAdapter implements PointerInputEventHandler, FunctionAdapter {
    public final Function2 delegate;

    @Override
    public final boolean equals(Object object) {
        // Equality is delegated to SupportUiUtils.areEqualNullable on the two delegates; an object
        // that is not both a handler and an adapter is never equal.
        if (object instanceof PointerInputEventHandler
                && object instanceof FunctionAdapter) {
            return SupportUiUtils.areEqualNullable(this.getFunctionDelegate(),
                    ((FunctionAdapter) object).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final int hashCode() {
        // Hashes only the delegate, matching what equals compares.
        return this.delegate.hashCode();
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return this.delegate.invoke(scope, continuation);
    }

    public PointerInputHandlerAdapter(Function2 delegate) {
        this.delegate = delegate;
    }
}
