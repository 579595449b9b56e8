/*
 * Continuation frame for SubscriptionViewModel.refreshSubscriptionState: on resume it stores the
 * result, marks the label and calls that method again with false and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class RestartingContinuation extends ContinuationImpl {
    public boolean hasResumed;
    public Object result;
    public int label;
    public final SubscriptionViewModel owner;

    public RestartingContinuation(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit marks the call as a resumption, so refreshSubscriptionState can
        // tell re-entry from a fresh call and continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSubscriptionState(false, this);
    }
}
