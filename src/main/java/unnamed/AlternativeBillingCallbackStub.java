/*
 * Handles one incoming Binder transaction for the descriptor passed to BinderStub. Code 1 carries
 * a Bundle, which is read from the Parcel and handed to handleDialogResult for a subclass to act
 * on.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class AlternativeBillingCallbackStub extends BinderStub {
    public AlternativeBillingCallbackStub() {
        super("com.android.vending.billing.IInAppBillingGetAlternativeBillingOnlyDialogIntentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, so the transaction is reported as not handled here.
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
        enforceNoDataAvail(data);
        handleDialogResult(bundle);
        return true;
    }

    public abstract void handleDialogResult(Bundle bundle);
}
