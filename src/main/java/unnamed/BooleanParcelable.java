/*
 * Wraps a single boolean as a safe-parcelable value. Equality and hash depend only on that
 * boolean, and writeToParcel stores it as field 1, an int of 1 or 0, inside an object header.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends AbstractSafeParcelable {
public static final Parcelable.Creator<BooleanParcelable> CREATOR = new ParcelableCreator((byte) 23);
public final boolean value;

public BooleanParcelable(boolean z) {
        this.value = Boolean.valueOf(z).booleanValue();
    }

@Override
public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.value == ((BooleanParcelable) obj).value;
    }

@Override
public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

@Override
public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here goes back to finishObjectHeader after the field is
        // written. The header must therefore be opened before any field is written and closed
        // after the last one.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
