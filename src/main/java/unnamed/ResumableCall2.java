/*
 * Continuation for PagedDataSource.loadPage: on resume it stores the result, marks label and calls
 * loadPage again with itself so the call continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableCall2 extends ContinuationImpl {
    public int step;
    public int label;
    public Object result;
    public final PagedDataSource owner;

    public ResumableCall2(PagedDataSource pagedDataSource, Continuation continuation2) {
        super(continuation2);
        this.owner = pagedDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        this.result = obj;
        // Setting the sign bit of label tells loadPage that this is a resumption and not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        obj2 = this.owner.loadPage(null, this);
        return obj2;
    }
}
