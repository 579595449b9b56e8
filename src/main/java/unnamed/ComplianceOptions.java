/*
 * Parcelable value holding two product ids, a processing reason and a user-data flag. equals,
 * hashCode and toString all cover the same four fields. writeToParcel serialises them as numbered
 * fields inside one object frame.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ComplianceOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ComplianceOptions> CREATOR = new ParcelCreator((byte) 19);
    public final int callerProductId;
    public final int dataOwnerProductId;
    public final boolean isUserData;
    public final int processingReason;

    public ComplianceOptions(int callerProductId, int dataOwnerProductId, int processingReason, boolean isUserData) {
        this.callerProductId = callerProductId;
        this.dataOwnerProductId = dataOwnerProductId;
        this.processingReason = processingReason;
        this.isUserData = isUserData;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof also rejects null, so comparing with null returns false.
        if (!(obj instanceof ComplianceOptions)) {
            return false;
        }
        ComplianceOptions complianceOptions = (ComplianceOptions) obj;
        return this.callerProductId == complianceOptions.callerProductId && this.dataOwnerProductId == complianceOptions.dataOwnerProductId && this.processingReason == complianceOptions.processingReason && this.isUserData == complianceOptions.isUserData;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal instances hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.callerProductId), Integer.valueOf(this.dataOwnerProductId), Integer.valueOf(this.processingReason), Boolean.valueOf(this.isUserData)});
    }

    @Override
    public final String toString() {
        int callerId = this.callerProductId;
        int length = String.valueOf(callerId).length();
        int ownerId = this.dataOwnerProductId;
        int ownerLength = String.valueOf(ownerId).length();
        int reason = this.processingReason;
        int reasonLength = String.valueOf(reason).length();
        boolean userData = this.isUserData;
        // The constants are the lengths of the literal labels. 34 for
        // "ComplianceOptions{callerProductId=" plus 21 for ", dataOwnerProductId=" gives 55, then
        // 19, 13 and 1 cover the remaining labels and the closing brace, so the buffer fits
        // exactly.
        StringBuilder sb = new StringBuilder(length + 55 + ownerLength + 19 + reasonLength + 13 + String.valueOf(userData).length() + 1);
        ComplianceBuilder.appendIntPair(callerId, ownerId, "ComplianceOptions{callerProductId=", ", dataOwnerProductId=", sb);
        sb.append(", processingReason=");
        sb.append(reason);
        sb.append(", isUserData=");
        sb.append(userData);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start records where the object begins so that finishObject can close it after all four
        // fields are written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.callerProductId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.dataOwnerProductId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.processingReason);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // The boolean is written as an int: 1 for true, 0 for false.
        parcel.writeInt(this.isUserData ? 1 : 0);
        ParcelWriter.finishObject(parcel, start);
    }
}
