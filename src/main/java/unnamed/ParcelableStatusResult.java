/*
 * Holds a list of results and an optional message that can be written to a Parcel, and reports a
 * status chosen by whether the message is present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.api.Result;

public final class ParcelableStatusResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<ParcelableStatusResult> CREATOR = new ResultCreator((byte) 27);
    public final List results;
    public final String message;

    public ParcelableStatusResult(ArrayList results, String message) {
        this.results = results;
        this.message = message;
    }

    @Override
    public final Status getStatus() {
        // A non-null message selects one status constant and a null message selects the other; the
        // list does not affect the choice.
        if (message != null) {
            return Status.i;
        }
        return Status.m;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned value must be passed to finishObjectHeader after the fields, so the header
        // wraps fields 1 and 2.
        int v = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, results);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.finishObjectHeader(parcel, v);
    }
}
