/*
 * Holds the state of a suspended connectSession call on a ZAssistActivity; on resume it stores the
 * result and re-enters connectSession with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.zoho.assist.app.mobile.ZAssistActivity;

public final class ActivityCoroutine extends ContinuationImpl {
    public ZAssistActivity capturedActivity;
    public Object result;
    public int label;
    public final ZAssistActivity activity;

    public ActivityCoroutine(ZAssistActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry, which marks this continuation as being
        // resumed rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        ZAssistActivity.Companion companion = ZAssistActivity.Companion;
        return this.activity.connectSession(null, this);
    }
}
