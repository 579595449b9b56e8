/*
 * Writes a device record to a Parcel as one headered block. The Bundle, typed item array, int code
 * and nested result go in as fields 1 to 4, and finishHeader closes the block using the position
 * that beginHeader returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeviceParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceParcelable> CREATOR = new ParcelCreator((byte) 28);

    public Bundle extras;
    public ParcelableItem[] items;
    public int code;
    public ParcelableResult result;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, flags);
        int code = this.code;
        // The int field gets an explicit header for field 3 with size 4, which matches the four
        // bytes writeInt then writes.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 4, this.result, flags);
        ParcelWriter.finishHeader(parcel, header);
    }
}
