/*
 * Parcelable holder of five settings. It writes them in SafeParcelable layout as fields 1 to 5,
 * with booleans stored as the ints 1 or 0, and they are read back through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSettings extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableSettings> CREATOR;

    static {
        // The creator is a ParcelableCreator with tag 25, and its reading order must match the
        // field ids written below.
        CREATOR = new ParcelableCreator((byte)25);
    }

    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final int mode;
    public final int limit;

    public ParcelableSettings(int count, boolean enabled, boolean visible, int mode, int limit) {
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.mode = mode;
        this.limit = limit;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is passed to finishObjectHeader after the last field, so the
        // begin and finish calls must bracket all field writes.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each field is written as a header with its id and 4, followed by one int. Ids 1 to 5 map
        // to count, enabled, visible, mode and limit in that order.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.mode);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.limit);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
