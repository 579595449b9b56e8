/*
 * Holds the suspended state for SubscriptionViewModel.loadCurrentSubscription. On resume,
 * invokeSuspend stores the result, sets the top bit of resumeState, and calls that method again
 * with this continuation. peer is a field for that method's use.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public ObjectRef peer;
    public Object result;
    public int resumeState;
    public final SubscriptionViewModel owner;

    public OwnerContinuation(SubscriptionViewModel subscriptionViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.loadCurrentSubscription(this);
    }
}
