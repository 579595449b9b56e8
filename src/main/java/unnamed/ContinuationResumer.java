/*
 * Callback whose behavior depends on mode. Mode 2 cancels the held DeviceItem and returns true.
 * Every other mode resumes that item's continuation with the action-performed snackbar result and
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuationImpl;
import androidx.compose.material3.SnackbarResult;

public final class ContinuationResumer implements Function0 {
    public final byte mode;
    public final DeviceItem waiter;

    public ContinuationResumer(DeviceItem waiter, byte mode) {
        this.mode = mode;
        this.waiter = waiter;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unitValue = Unit.INSTANCE;
        SnackbarResult reply = SnackbarResult.ActionPerformed;
        DeviceItem item = this.waiter;
        switch (mode) {
            case 2:
                item.cancel();
                return Boolean.TRUE;
            default:
                CancellableContinuationImpl continuation = item.continuation;
                // The isActive check skips resuming a continuation that has already completed or
                // been cancelled.
                if (continuation.isActive()) {
                    continuation.resumeWith(reply);
                }
                return unitValue;
        }
    }
}
