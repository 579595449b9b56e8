/*
 * BasePendingResult tied to a GoogleApiClient, adding nothing beyond passing the client to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class CallbackPendingResult extends BasePendingResult {
    public CallbackPendingResult(GoogleApiClient client) {
        super(client);
    }
}
