/*
 * Receives binder transactions with code 1 by reading a typed Bundle from the data parcel, running
 * enforceNoDataAvail on that parcel and handing the Bundle to the subclass's onBundleReceived; any
 * other code returns false without reading anything.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleTransactionStub extends BinderStub {
    public abstract void onBundleReceived(Bundle bundle);

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelUtils.readTypedObject(data);
        enforceNoDataAvail(data);
        onBundleReceived(bundle);
        return true;
    }

    public BundleTransactionStub(String descriptor) {
        super(descriptor);
    }
}
