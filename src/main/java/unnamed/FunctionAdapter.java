package unnamed;

import kotlin.Function;
import androidx.compose.ui.graphics.ColorProducer;
import kotlin.jvm.functions.Function0;

public final class FunctionAdapter implements ColorProducer, kotlin.jvm.internal.FunctionAdapter {
    public final Function0 function;

    public FunctionAdapter(Function0 function) {
        this.function = function;
    }

    /**
     * Invokes the function on every call; nothing is cached.
     */
    @Override
    public final long getTimestamp() {
        return ((ColorValue) function.invoke()).value;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    /**
     * Equal to any ColorProducer that is also a delegate provider with an equal function. hashCode
     * uses the same function, so equality and hashing agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ColorProducer && obj instanceof kotlin.jvm.internal.FunctionAdapter) {
            Function spark = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
            return this.function.equals(spark);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
