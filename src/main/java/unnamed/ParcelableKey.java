/*
 * Immutable six-field value object that is written to a Parcel in the SafeParcelable
 * field-numbered format, with CREATOR used to read it back. Equality and hashing use five fields,
 * key, name, email, verified and status, and leave out label, so two objects that differ only in
 * label compare equal and share a hash code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableKey extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableKey> CREATOR = new ParcelableCreator((byte)7);

    public final String email;
    public final String key;
    public final boolean verified;
    public final String name;
    public final int status;
    public final String label;

    public ParcelableKey(final String key, final String name, final String label, final String email, final boolean verified, final int status) {
        BitmaskUtils.checkNotNull(key);
        this.key = key;
        this.name = name;
        this.label = label;
        this.email = email;
        this.verified = verified;
        this.status = status;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ParcelableKey)) {
            return false;
        }
        final ParcelableKey parcelableKey = (ParcelableKey)o;
        // Each string field goes through DeviceNotesScreen.areEqual, while status is compared as a
        // plain int.
        return DeviceNotesScreen.areEqual(this.key, parcelableKey.key) && DeviceNotesScreen.areEqual(this.email, parcelableKey.email) && DeviceNotesScreen.areEqual(this.name, parcelableKey.name) && DeviceNotesScreen.areEqual(this.verified, parcelableKey.verified) && this.status == parcelableKey.status;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.key, this.name, this.email, this.verified, this.status });
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int flags) {
        // The returned position is passed to finishObjectHeader at the end so the object's total
        // length can be filled in after all fields are written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.key);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeString(parcel, 4, this.email);
        // Primitive fields need an explicit header with their field number and a 4-byte size
        // before the raw int; verified is stored as 1 or 0.
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt((int)(this.verified ? 1 : 0));
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.status);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
