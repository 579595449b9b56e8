package unnamed;

public final class BatchCompletionTracker extends ComposeRemember {
    public final BatchTask batch;
    public boolean started;
    public int finishedCount;

    public BatchCompletionTracker(BatchTask batch) {
        this.batch = batch;
        this.started = false;
        this.finishedCount = 0;
    }

    @Override
    public final void onStart() {
        if (!this.started) {
            this.started = true;
            BatchCallback callback = (BatchCallback) this.batch.callback;

            if (callback != null) {
                callback.onStart();
            }
        }
    }

    @Override
    public final void onEnd() {
        if (++this.finishedCount == this.batch.tasks.size()) {
            BatchCallback callback = (BatchCallback) this.batch.callback;

            if (callback != null) {
                callback.onEnd();
            }

            this.finishedCount = 0;
            this.started = false;
            this.batch.running = false;
        }
    }
}
