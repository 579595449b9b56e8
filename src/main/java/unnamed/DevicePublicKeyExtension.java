/*
 * A parcelable extension with no fields that stands for a disabled device-public-key flag. Any two
 * instances are equal, every instance hashes as the single false value, and each is written to a
 * parcel as one field holding a zero int, read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DevicePublicKeyExtension extends AbstractSafeParcelable {

    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new DevicePublicKeyCreator((byte) 7);

    public DevicePublicKeyExtension() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DevicePublicKeyExtension;
    }

    @Override
    public final int hashCode() {
        // Hashes the constant false, which keeps the hash consistent with equals treating every
        // instance as equal.
        return Arrays.hashCode(new Object[]{Boolean.FALSE});
    }

    @Override
    public final String toString() {
        return "DevicePublicKeyExtension{devicePublicKey=false}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeaderField(parcel, 1, 4);
        // The zero is the false flag that toString reports.
        parcel.writeInt(0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
