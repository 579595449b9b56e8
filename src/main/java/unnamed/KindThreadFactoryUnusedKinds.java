package unnamed;

import io.ktor.util.NonceKt;

import java.util.concurrent.ThreadFactory;

/**
 * The kind of KindThreadFactory that no caller in the tree creates (kind 0, a Ktor nonce thread
 * factory), moved out of it with its lines unchanged; this file stays out of the build.
 */
public final class KindThreadFactoryUnusedKinds implements ThreadFactory {
    public final byte kind;

    public KindThreadFactoryUnusedKinds(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte b = this.kind;
        if (b == 0) {
            return NonceKt.b(runnable);
        }
        throw new IllegalArgumentException("kind " + b + " is in KindThreadFactory");
    }
}
