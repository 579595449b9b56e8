/*
 * Continuation bound to one PageManager. Each resume stores the result, sets the sign bit of flags
 * and calls removePage(0, this) on that manager; savedTarget and resumeLabel are not touched here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public PageManager savedTarget;
    public final PageManager target;
    public Object resultValue;
    public int resumeLabel;
    public int flags;

    public SuspendWrapper(PageManager pageManager, ContinuationImpl continuation) {
        super(continuation);
        this.target = pageManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.flags |= Integer.MIN_VALUE;
        return this.target.removePage(0, this);
    }
}
