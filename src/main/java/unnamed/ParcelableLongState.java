/*
 * Snapshot-aware mutable long state that can also be written to a Parcel. Reads go through
 * SnapshotManager.readable to pick the record visible to the current snapshot. Writes go through
 * writableRecord under SnapshotManager.LOCK, followed by notifyWrite. Records chain from
 * stateRecord, and prependStateRecord replaces that head. Parceling writes only the current long
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;

public final class ParcelableLongState extends StateObjectImpl implements Parcelable, SnapshotMutableState, MutableLongState, MutableState {
    public static final Parcelable.Creator<ParcelableLongState> CREATOR = new ResultCreator((byte) 18);
    public LongRecord stateRecord;

    public ParcelableLongState(long l) {
        Snapshot snapshot = SnapshotManager.currentSnapshot();
        LongRecord record = new LongRecord(snapshot.snapshotId(), l);
        // When created inside a non-global snapshot, the state also gets a record with id 1
        // holding the same value, chained after the snapshot's own record.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.next = new LongRecord(1L, l);
        }
        this.stateRecord = record;
    }

    @Override
    public final EqualityChecker policy() {
        return PolicyHolder.DEFAULT_POLICY;
    }

    @Override
    public final StateRecord firstStateRecord() {
        return this.stateRecord;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        LongRecord first = (LongRecord) current;
        LongRecord second = (LongRecord) applied;
        // Conflicting writes merge only when current and applied hold the same long, in which case
        // current is kept. Returning null tells the snapshot system the conflict cannot be merged.
        if (first.value == second.value) {
            return current;
        }
        return null;
    }

    public final long getLongValue() {
        return ((LongRecord) SnapshotManager.readable(this.stateRecord, this)).value;
    }

    public final void setLongValue(long value) {
        LongRecord latest = (LongRecord) SnapshotManager.latestRecord(this.stateRecord);
        // Writing the value already held is skipped, so no writable record is made and notifyWrite
        // is not called.
        if (latest.value != value) {
            LongRecord stateRecord = this.stateRecord;
            Snapshot snapshot;
            // The snapshot lookup and the record write happen together under SnapshotManager.LOCK;
            // notifyWrite runs after the lock is released, for that same snapshot.
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                ((LongRecord) SnapshotManager.writableRecord(stateRecord, this, snapshot, latest)).value = value;
            }
            SnapshotManager.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final Object getValue() {
        return Long.valueOf(getLongValue());
    }

    @Override
    public final void prependStateRecord(StateRecord record) {
        this.stateRecord = (LongRecord) record;
    }

    @Override
    public final void setValue(Object obj) {
        // setValue requires a Number, so any other type fails the cast. The value is narrowed
        // through longValue; for example, 2.9 becomes 2.
        setLongValue(((Number) obj).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongRecord) SnapshotManager.latestRecord(this.stateRecord)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getLongValue());
    }
}
