package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.ws.RealWebSocket;

/**
 * The kind of GestureStateGetter that no caller in the tree creates (an OkHttp web-socket step),
 * moved out of it with its lines unchanged; this file stays out of the build.
 */
public final class GestureStateGetterUnusedKinds implements Function0 {
    public final byte kind;
    public final ObjectRef owner;

    public GestureStateGetterUnusedKinds(ObjectRef objectRef, byte kind) {
        this.kind = kind;
        this.owner = objectRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This entry calls the owner directly and does not read owner.value.
                return RealWebSocket.c(this.owner);
            default:
                throw new IllegalStateException();
        }
    }
}
