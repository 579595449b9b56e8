/*
 * Forwards handwriting gesture handling to the InputConnection in the delegate field inherited
 * from HandwritingCallbackBase, reading that field again on each call. With no delegate,
 * performing a gesture does nothing and previewing reports false.
 */
package unnamed;

import android.view.inputmethod.InputConnection;
import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;
import kotlin.jvm.functions.Function1;

public final class DelegatingHandwritingCallback extends HandwritingCallbackBase {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer callback) {
        InputConnection handwritingDelegate = this.delegate;
        // When delegate is null the callback is never called, so a caller waiting on a result code
        // receives none.
        if (handwritingDelegate != null) {
            handwritingDelegate.performHandwritingGesture(handwritingGesture, executor, callback);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        InputConnection handwritingDelegate = this.delegate;
        if (handwritingDelegate != null) {
            return handwritingDelegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        return false;
    }

    /**
     * Both arguments go to the base class unchanged.
     */
    public DelegatingHandwritingCallback(InputConnection handwritingDelegate, Function1 delegateHost) {
        super(handwritingDelegate, delegateHost);
    }
}
