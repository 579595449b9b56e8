package unnamed;

import io.ktor.util.NonceKt;

import java.util.concurrent.ThreadFactory;

public final class KindThreadFactory implements ThreadFactory {
    public final byte kind;

    public KindThreadFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 0 delegates to NonceKt.b. Any other kind wraps the task and names the thread
        // "RemoteAudioPlayer".
        byte b = this.kind;
        if (b == 0) {
            return NonceKt.b(runnable);
        }
        return new Thread(new TaskRunnable((byte) 22, runnable), "RemoteAudioPlayer");
    }
}
