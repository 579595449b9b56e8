/*
 * Holds a long and three byte payloads as an immutable value and writes them into an Android
 * Parcel in the safe-parcel field layout. The constructor checks each array with
 * BitmaskUtils.checkNotNull and wraps it in a ByteBlob through ByteBlob.copyFrom, so equality and
 * hashing compare ByteBlob objects. writeToParcel stores the long as field 1 and the three blobs
 * as fields 2 to 4 between begin and finish, and CREATOR is the reading side.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BlobBundle extends AbstractSafeParcelable {
    /**
     * Reader for this type, built on BundleParcelCreator with selector byte 5; it must agree with
     * the field numbers written by writeToParcel.
     */
    public static final Parcelable.Creator<BlobBundle> CREATOR = new BundleParcelCreator((byte) 5);
    public final long value;
    public final ByteBlob first;
    public final ByteBlob second;
    public final ByteBlob third;

    public BlobBundle(long j, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        BitmaskUtils.checkNotNull(bArr);
        ByteBlob byteBlob = ByteBlob.copyFrom(bArr.length, bArr);
        BitmaskUtils.checkNotNull(bArr2);
        ByteBlob byteBlob2 = ByteBlob.copyFrom(bArr2.length, bArr2);
        BitmaskUtils.checkNotNull(bArr3);
        ByteBlob byteBlob3 = ByteBlob.copyFrom(bArr3.length, bArr3);
        this.value = j;
        this.first = byteBlob;
        this.second = byteBlob2;
        this.third = byteBlob3;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof BlobBundle)) {
            return false;
        }
        BlobBundle blobBundle = (BlobBundle) obj;
        // All four fields must match, and the blobs are compared through ObjectUtils.equal, so
        // blob equality rests on ByteBlob.equals.
        if (this.value != blobBundle.value || !ObjectUtils.equal(this.first, blobBundle.first) || !ObjectUtils.equal(this.second, blobBundle.second) || !ObjectUtils.equal(this.third, blobBundle.third)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value), this.first, this.second, this.third});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // begin returns the header position that finish needs to close the object, so every field
        // write must sit between the two calls.
        int header = ParcelWriter.begin(parcel, 20293);
        long j = this.value;
        // Field 1 gets an explicit header declaring 8 bytes, the size of the long written next.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(j);
        // Blobs go out as fields 2, 3 and 4 after conversion back to arrays; renumbering them
        // would break readers that look fields up by number.
        ParcelWriter.writeBytes(parcel, 2, this.first.toByteArray());
        ParcelWriter.writeBytes(parcel, 3, this.second.toByteArray());
        ParcelWriter.writeBytes(parcel, 4, this.third.toByteArray());
        ParcelWriter.finish(parcel, header);
    }
}
