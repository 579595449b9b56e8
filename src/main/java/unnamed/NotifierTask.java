package unnamed;

/** Work on the AudioNotifier's main-looper handler: kind 1 stops the network watch. */
public final class NotifierTask implements Runnable {
    public final AudioNotifier notifier;
    public final byte kind;

    public NotifierTask(AudioNotifier notifier, byte kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("NotifierTask kind " + kind);
        }
        notifier.unregister();
    }
}
