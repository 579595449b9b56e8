package unnamed;

/**
 * A task run on the session profiler's thread; kind picks it: 5 takes the first sample when
 * profiling starts, 3 the last one when the session ends. Other kinds do nothing.
 */
public final class ProfilerTask implements Runnable {
    public final int kind;

    public ProfilerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 5:
                SessionProfiler.sample("START");
                break;
            case 3:
                SessionProfiler.sample("END");
                break;
            default:
                break;
        }
    }
}
