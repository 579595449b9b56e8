/*
 * Reports whether an optional CancellationSignal has been cancelled: a null or still active signal
 * gives false, a cancelled one gives true, and both the null and cancelled cases log under the
 * same tag.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

public final class CancellationUtils {
    public static boolean checkCancelled(CancellationSignal cancellationSignal) {
        if (cancellationSignal == null) {
            Log.i("PlayServicesImpl", "No cancellationSignal found");
            return false;
        } else if (!cancellationSignal.isCanceled()) {
            return false;
        } else {
            Log.i("PlayServicesImpl", "the flow has been canceled");
            return true;
        }
    }
}
