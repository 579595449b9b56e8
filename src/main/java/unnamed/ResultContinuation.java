/*
 * Suspension frame for SubscriptionViewModel.buildPurchaseRecord, keeping a record state, two
 * strings, the resume result and the step label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    public RecordState state;
    public String firstText;
    public String secondText;
    public Object result;
    public int label;
    public final SubscriptionViewModel viewModel;

    public ResultContinuation(SubscriptionViewModel subscriptionViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, and buildPurchaseRecord is re-entered with
        // this frame and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildPurchaseRecord(null, this);
    }
}
