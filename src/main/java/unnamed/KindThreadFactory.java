package unnamed;

import java.util.concurrent.ThreadFactory;

public final class KindThreadFactory implements ThreadFactory {
    public final byte kind;

    public KindThreadFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kind 0, which no caller creates, stands in KindThreadFactoryUnusedKinds, out of the
        // build. Any other kind wraps the task and names the thread "RemoteAudioPlayer".
        byte b = this.kind;
        if (b == 0) {
            throw new IllegalArgumentException("kind 0 has no thread in KindThreadFactory");
        }
        return new Thread(new TaskRunnable((byte) 22, runnable), "RemoteAudioPlayer");
    }
}
