/*
 * Function1 that takes a cause and forwards it, together with the captured CompletableJob, to one
 * of two Ktor helpers chosen by the kind byte.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.websocket.PingPongKt;

import kotlinx.coroutines.CompletableJob;

public final class JobCancelHandler implements Function1 {
    public final byte type;
    public final CompletableJob job;

    public JobCancelHandler(CompletableJob job, byte type) {
        this.type = type;
        this.job = job;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.type) {
            case 0 -> {
                return HttpRequestLifecycleKt.b(this.job, (Throwable)cause);
            }
            // Any kind other than 0 uses the PingPongKt helper. Casting a null cause to Throwable
            // succeeds, so null passes through.
            default -> {
                return PingPongKt.a(this.job, (Throwable)cause);
            }
        }
    }
}
