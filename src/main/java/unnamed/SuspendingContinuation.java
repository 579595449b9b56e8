package unnamed;

public final class SuspendingContinuation extends Continuation2 {
    public int label;
    public Object result;
    public CapturedState captured;
    public NoOpHandler state;
    public final BasePlaybackState owner;

    public SuspendingContinuation(BasePlaybackState owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
