/*
 * Parcelable base that writes itself as a FlaggedParcelable: first payload, then flag as the int 1
 * or 0. CREATOR is a ParcelCreator built with the byte 11, and its reading must follow the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableRecord implements Parcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelCreator((byte) 11);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Any subclass that is not a FlaggedParcelable fails here with ClassCastException.
        FlaggedParcelable record = (FlaggedParcelable) this;
        parcel.writeParcelable(record.payload, 0);
        parcel.writeInt(record.flag ? 1 : 0);
    }
}
