/*
 * CancellationException with a fixed message that carries the DelegatingHolder passed in, for
 * handlers to inspect.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class IsolatedRunnerCancellationException extends CancellationException {
    public final DelegatingHolder runner;

    public IsolatedRunnerCancellationException(DelegatingHolder delegatingHolder) {
        super("Cancelled isolated runner");
        this.runner = delegatingHolder;
    }
}
