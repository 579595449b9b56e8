/*
 * Binder stub base that handles only transaction code 1. For that code it reads a Bundle from the
 * incoming parcel, calls enforceNoDataAvail on the parcel, and hands the Bundle to the subclass's
 * onBundleReceived. Any other code returns false and stays unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub extends BinderStub {
    public BundleCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            Parcelable.Creator<Bundle> creator = android.os.Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtils.readBundle(data);
            enforceNoDataAvail(data);
            onBundleReceived(bundle);
            return true;
        }
        return false;
    }

    public abstract void onBundleReceived(Bundle bundle);
}
