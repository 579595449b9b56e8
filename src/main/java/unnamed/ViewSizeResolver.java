/*
 * A Coil SizeResolver for an ImageView. resolve returns the view's current size when
 * DeferredAwaitKt.currentSize yields one. Otherwise it suspends until a pre-draw listener on the
 * view's ViewTreeObserver resumes the continuation, and cancelling the wait removes that listener.
 * Equality and hash depend only on the wrapped view.
 */
package unnamed;

import coil3.size.Size;
import coil3.size.SizeResolver;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class ViewSizeResolver implements SizeResolver {
    public final ImageView view;

    public ViewSizeResolver(ImageView imageView) {
        this.view = imageView;
    }

    @Override
    public final Object resolve(SuspendContinuation continuation) {
        Size size = DeferredAwaitKt.currentSize(this);
        if (size != null) {
            return size;
        }
        // Wait for the next pre-draw pass to measure the view
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(ContinuationUtils.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // The observer is read once and shared by the listener and the remover, so removal targets
        // the same observer the listener was added to.
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener(this, viewTreeObserver, cancellableContinuationImpl, (byte) 1);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // Registered after the listener is added, so a cancelled wait still detaches it.
        cancellableContinuationImpl.invokeOnCancellation(new ListenerRemover(this, viewTreeObserver, preDrawListener, (byte) 1));
        // Returns the suspension marker until the listener resumes the continuation, or the size
        // directly if it has already resumed.
        return cancellableContinuationImpl.getResult();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ViewSizeResolver) && this.view.equals(((ViewSizeResolver) obj).view));
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(true) is 1231, so the result is view.hashCode() * 31 + 1231. This
        // matches equals, which compares only the views.
        return Boolean.hashCode(true) + (this.view.hashCode() * 31);
    }
}
