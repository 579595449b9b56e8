package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectingContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final SwitchingFlowCollector flow;

    public CollectingContinuation(SwitchingFlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
