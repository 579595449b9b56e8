/*
 * Disposable handle whose dispose action is picked by the kind byte. Kind 0 passes the target as a
 * ByteChannel and the argument as a Function1 to ByteChannel.b. Every other kind passes them as a
 * HandlerContext and a Runnable to HandlerContext.Q.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.ktor.utils.io.ByteChannel;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class DisposableAction implements DisposableHandle {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public DisposableAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        byte b = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        // The casts happen only at dispose time. A handle built with a kind that does not match
        // its target and argument types fails with ClassCastException there, not at construction.
        switch (b) {
            case 0:
                ByteChannel.b((ByteChannel) obj2, (Function1) obj);
                return;
            default:
                HandlerContext.Q((HandlerContext) obj2, (Runnable) obj);
                return;
        }
    }
}
