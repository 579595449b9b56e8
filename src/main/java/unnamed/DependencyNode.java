/*
 * Keeps a cached value for snapshot state along with a table of the state objects it depends on,
 * and decides whether that cache still holds. isValid trusts the cache outright when the snapshot
 * id and count match those saved at the last successful check. Otherwise it calls computeHash and
 * compares the result with cachedHash. computeHash folds the identity and timeUs of each
 * dependency's readable record into one int, bracketed by start and done calls on the current
 * DerivedStateObserver list. The table and the saved versions are read and written under
 * SnapshotState.lock.
 */
package unnamed;

import androidx.collection.ObjectIntMap;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class DependencyNode extends StateRecord {
    /**
     * Sentinel meaning no value has been stored; while value is UNSET, isValid returns false
     * whatever the hashes say.
     */
    public static final Object UNSET = new Object();
    /**
     * Dependency hash that isValid compares against a fresh computeHash result when the saved
     * versions are stale.
     */
    public int cachedHash;
    /**
     * Snapshot id and count saved at the last successful validation; while both still match, the
     * hash is not recomputed.
     */
    public long cachedVersionA;
    public int cachedVersionB;

    public ObjectIntMap table;
    public Object value;

    public DependencyNode(long timeUs) {
        super(timeUs);
        // Starting from the shared empty table makes computeHash return 7 at once, with no
        // observer calls.
        ObjectIntMap empty = EmptyValueTable.INSTANCE;
        table = empty;
        value = UNSET;
    }

    /**
     * Copies table, value and cachedHash from the given record but not the saved snapshot
     * versions.
     */
    @Override
    public final void setNext(StateRecord sibling) {
        DependencyNode from = (DependencyNode) sibling;
        table = from.table;
        value = from.value;
        cachedHash = from.cachedHash;
    }

    public final boolean isValid(MutableStateObject state, Snapshot snapshot) {
        Object obj = SnapshotState.lock;
        boolean stale;
        boolean valid;
        synchronized (obj) {
            stale = !(cachedVersionA == snapshot.id() && cachedVersionB == snapshot.count());
        }
        // Short-circuits, so computeHash runs only when the versions are stale and a value exists.
        valid = !(value == UNSET || stale && cachedHash != computeHash(state, snapshot));
        // The versions are saved only on success, so a record that fails validation is rehashed on
        // every later check.
        if (valid && stale) {
            synchronized (obj) {
                cachedVersionA = snapshot.id();
                cachedVersionB = snapshot.count();
            }
        }
        return valid;
    }

    public final int computeHash(MutableStateObject stateObject, Snapshot readSnapshot) {
        ObjectIntMap valueTable;
        Object obj = SnapshotState.lock;
        synchronized (obj) {
            // The table reference is taken under the lock, and the scan then runs without holding
            // it.
            valueTable = table;
        }

        // Seed 7 is also the result for an empty table, so an empty dependency set always hashes
        // the same.
        int res = 7;
        if (valueTable.size != 0) {
            // Observers get start before any dependency is read, and the finally block calls done
            // on them even if reading throws.
            MutableVector observers = ObserverScopes.current();
            Object[] startObservers = observers.content;
            int startCount = observers.size;
            for (int observerIndex = 0; observerIndex < startCount; observerIndex++) {
                ((DerivedStateObserver) startObservers[observerIndex]).start();
            }
            try {
                Object[] keys = valueTable.keys;
                int[] values = valueTable.values;
                long[] metadata = valueTable.metadata;
                // The table stores its slots in groups of eight; each metadata byte below 0x80 marks a used slot
                int lastGroup = metadata.length - 2;
                // A metadata array shorter than 2 gives a negative last group, and nothing is
                // scanned.
                if (lastGroup >= 0) {
                    res = 7;
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // A group is skipped when every byte has its top bit set and lowest bit
                        // clear, so no byte is below 0x80 and no slot there is in use.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Earlier groups scan 8 slots; for group == lastGroup the shift yields
                            // 1, so the last group scans 7.
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    int readCount = values[index];
                                    StateObject dependency = (StateObject) key;
                                    // Only entries whose stored int is 1 feed the hash; any other
                                    // count is passed over.
                                    if (readCount == 1) {
                                        StateRecord head;
                                        if (dependency instanceof MutableStateObject) {
                                            MutableStateObject derived = (MutableStateObject) dependency;
                                            // A dependency that is itself a MutableStateObject
                                            // first adds the identity hashes of its own table's
                                            // keys, then its record like any other.
                                            DependencyNode current = derived.writableRecord(
                                                    (DependencyNode) SnapshotState.readable(derived.head, readSnapshot),
                                                    readSnapshot, false, derived.policy);
                                            head = current;
                                            ObjectIntMap nestedTable = current.table;
                                            Object[] nestedKeys = nestedTable.keys;
                                            long[] nestedMetadata = nestedTable.metadata;
                                            int nestedLastGroup = nestedMetadata.length - 2;
                                            if (nestedLastGroup >= 0) {
                                                int nestedGroup = 0;
                                                while (true) {
                                                    long nestedSlots = nestedMetadata[nestedGroup];
                                                    if ((~nestedSlots << 7 & nestedSlots & 0x8080808080808080L) != -9187201950435737472L) {
                                                        int nestedSlotCount = 8 - (~(nestedGroup - nestedLastGroup) >>> 31);
                                                        for (int nestedSlot = 0; nestedSlot < nestedSlotCount; nestedSlot++) {
                                                            if ((nestedSlots & 0xffL) < 128L) {
                                                                res = res * 31 + System.identityHashCode(nestedKeys[(nestedGroup << 3) + nestedSlot]);
                                                            }
                                                            nestedSlots >>= 8;
                                                        }
                                                        // Only the last group scans fewer than 8 slots, so
                                                        // this break ends the nested scan.
                                                        if (nestedSlotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (nestedGroup == nestedLastGroup) {
                                                        break;
                                                    }
                                                    nestedGroup++;
                                                }
                                            }
                                        } else {
                                            head = SnapshotState.readable(dependency.head(), readSnapshot);
                                        }
                                        // Example: res 7, record identity hash 100, timeUs 5 gives
                                        // (7*31+100)*31+5 = 9832.
                                        res = (res * 31 + System.identityHashCode(head)) * 31 + Long.hashCode(head.timeUs);
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                // Returning after the last group still runs the finally block, so
                                // done is called.
                                return res;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
            } finally {
                Object[] doneObservers = observers.content;
                int doneCount = observers.size;
                for (int observerIndex = 0; observerIndex < doneCount; observerIndex++) {
                    ((DerivedStateObserver) doneObservers[observerIndex]).done();
                }
            }
            return res;
        }
        return 7;
    }
}
