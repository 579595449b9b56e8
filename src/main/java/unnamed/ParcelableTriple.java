/*
 * Immutable value of one int and two shorts that writes itself to a Parcel in the safe-parcel
 * layout. equals compares all three numbers, hashCode combines them with Arrays.hashCode, and
 * writeToParcel stores them as fields 1 to 3, each declared as 4 bytes. CREATOR is the reading
 * side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableTriple extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new ParcelCreator((byte) 18);
    public final int first;
    public final short second;
    public final short third;

    public ParcelableTriple(int i, short s, short s2) {
        this.first = i;
        this.second = s;
        this.third = s2;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableTriple)) {
            return false;
        }
        ParcelableTriple parcelableTriple = (ParcelableTriple) obj;
        if (this.first == parcelableTriple.first && this.second == parcelableTriple.second && this.third == parcelableTriple.third) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode folds the boxed values as h*31 + next starting from 1, and a short
        // hashes to its own value, so (1, 2, 3) gives 30817.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.first), Short.valueOf(this.second), Short.valueOf(this.third)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // begin returns the header that finish closes, so all fields must be written between the
        // two calls.
        int header = ParcelWriter.begin(parcel, 20293);
        int i3 = this.first;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i3);
        // Shorts are widened and written with writeInt under 4-byte headers, so a reader must
        // narrow them back; -1 goes out as the int -1.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.second);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.third);
        ParcelWriter.finish(parcel, header);
    }
}
