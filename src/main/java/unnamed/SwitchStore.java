/*
 * Implements a mutable Map whose contents live in Compose snapshot records, each holding an
 * immutable PersistentMap and a modCount. Reads resolve the record visible in the current snapshot
 * and delegate to its map. The entry, key and value views are MapView objects bound to this store.
 * put, putAll and remove read the map and modCount under ViewBase.lock, build a new map outside
 * any lock, then under SnapshotManager.lock commit through tryCommit only if modCount is
 * unchanged, looping otherwise; each attempt then passes the snapshot to
 * SnapshotManager.closeSnapshot.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableMap;
import androidx.compose.runtime.snapshots.SnapshotStateMap.StateMapStateRecord;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap;

public final class SwitchStore implements StateObject, java.util.Map, KMutableMap {

    public final MapView entries;

    public final MapView keys;

    public final MapView valueCollection;

    /**
     * Head of the record chain; the snapshot system replaces it through setFirstRecord.
     */
    public StateMapStateRecord first;

    public SwitchStore() {
        final PersistentMap persistentMap = PersistentMap.EMPTY;
        final Snapshot currentSnapshot = SnapshotManager.currentSnapshot();
        final StateMapStateRecord mapRecord = new StateMapStateRecord(currentSnapshot.id(), persistentMap);
        // Outside the global snapshot, a second record with id 1 holding the same empty map is
        // chained after the first.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            mapRecord.next = new StateMapStateRecord(1L, persistentMap);
        }
        this.first = mapRecord;
        // The byte selects the view: 0 backs entrySet, 1 backs keySet and 2 backs values, as the
        // getters below show.
        this.entries = new MapView(this, (byte) 0);
        this.keys = new MapView(this, (byte) 1);
        this.valueCollection = new MapView(this, (byte) 2);
    }

    // Stores the new map only if no other write happened since expectedModCount was read.
    public static boolean tryCommit(final StateMapStateRecord mapRecord, final int expectedModCount, final PersistentMap persistentMap) {
        // The writers read value and modCount under this same lock, so this check-and-set cannot
        // interleave with those reads.
        final Object lock = ViewBase.lock;
        synchronized (lock) {
            final int modCount = mapRecord.modCount;
            boolean committed = false;
            if (modCount == expectedModCount) {
                mapRecord.value = persistentMap;
                // Bumping modCount makes any other writer that read the old count fail its commit
                // and retry.
                mapRecord.modCount += 1;
                committed = true;
            }
            return committed;
        }
    }

    public final StateMapStateRecord currentRecord() {
        // Picks the record in the chain that is readable for this state object in the current
        // snapshot.
        return (StateMapStateRecord)SnapshotManager.readableRecordFor(this.first, this);
    }

    @Override
    public final TimeNode firstRecord() {
        return this.first;
    }

    @Override
    public final void clear() {
        // The comparison is by identity, so only the shared EMPTY instance itself skips the write.
        final PersistentMap value = ((StateMapStateRecord)SnapshotManager.readableRecord(this.first)).value;
        final PersistentMap empty = PersistentMap.EMPTY;
        if (empty != value) {
            final StateMapStateRecord first = this.first;
            final Object lock = SnapshotManager.lock;
            Snapshot currentSnapshot;
            synchronized (lock) {
                currentSnapshot = SnapshotManager.currentSnapshot();
                final StateMapStateRecord mapRecord = (StateMapStateRecord)SnapshotManager.writableRecord(first, this, currentSnapshot);
                synchronized (ViewBase.lock) {
                    // Unlike put, clear writes without checking modCount, but it still bumps it,
                    // so any put, putAll or remove in progress fails its commit and retries on the
                    // cleared map.
                    mapRecord.value = empty;
                    ++mapRecord.modCount;
                }
            }
            // Runs after SnapshotManager.lock is released, as in the other writers.
            SnapshotManager.closeSnapshot(currentSnapshot, this);
            return;
        }
    }

    @Override
    public final boolean containsKey(final Object key) {
        return this.currentRecord().value.containsKey(key);
    }

    @Override
    public final boolean containsValue(final Object value) {
        return this.currentRecord().value.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }

    @Override
    public final Object get(final Object key) {
        return this.currentRecord().value.get(key);
    }

    @Override
    public final void setFirstRecord(final TimeNode timeNode) {
        this.first = (StateMapStateRecord)timeNode;
    }

    @Override
    public final boolean isEmpty() {
        return this.currentRecord().value.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keys;
    }

    @Override
    public final Object put(final Object key, final Object value) {
        Object put;
        boolean committed;
        do {
            PersistentMap persistentMap;
            int modCount;
            synchronized (ViewBase.lock) {
                // Value and modCount are captured together under ViewBase.lock, so they form a
                // consistent pair for the later tryCommit.
                final StateMapStateRecord mapRecord = (StateMapStateRecord)SnapshotManager.readableRecord(this.first);
                persistentMap = mapRecord.value;
                modCount = mapRecord.modCount;
            }
            persistentMap.getClass();
            final PersistentMap.Builder builder = persistentMap.builder();
            put = builder.put(key, value);
            final PersistentMap build = builder.build();
            // If the new map equals the old one, nothing is written and the previous value is
            // still returned.
            if (SupportUiUtils.areEqualNullable(build, persistentMap)) {
                return put;
            }
            final StateMapStateRecord first = this.first;
            Snapshot currentSnapshot;
            synchronized (SnapshotManager.lock) {
                currentSnapshot = SnapshotManager.currentSnapshot();
                // If another write bumped modCount since the read, tryCommit returns false and the
                // loop rebuilds from the current map.
                committed = tryCommit((StateMapStateRecord)SnapshotManager.writableRecord(first, this, currentSnapshot), modCount, build);
            }
            SnapshotManager.closeSnapshot(currentSnapshot, this);
        } while (!committed);
        return put;
    }

    @Override
    public final void putAll(final Map map) {
        boolean committed;
        do {
            PersistentMap persistentMap;
            int modCount;
            synchronized (ViewBase.lock) {
                final StateMapStateRecord mapRecord = (StateMapStateRecord)SnapshotManager.readableRecord(this.first);
                persistentMap = mapRecord.value;
                modCount = mapRecord.modCount;
            }
            persistentMap.getClass();
            final PersistentMap.Builder builder = persistentMap.builder();
            // All entries go into one builder, so the whole batch commits as a single write or
            // retries as a whole. An empty argument leaves the map equal and returns without
            // writing.
            builder.putAll(map);
            final PersistentMap build = builder.build();
            if (SupportUiUtils.areEqualNullable(build, persistentMap)) {
                return;
            }
            final StateMapStateRecord first = this.first;
            Snapshot currentSnapshot;
            synchronized (SnapshotManager.lock) {
                currentSnapshot = SnapshotManager.currentSnapshot();
                committed = tryCommit((StateMapStateRecord)SnapshotManager.writableRecord(first, this, currentSnapshot), modCount, build);
            }
            SnapshotManager.closeSnapshot(currentSnapshot, this);
        } while (!committed);
    }

    @Override
    public final Object remove(final Object key) {
        Object remove;
        boolean committed;
        do {
            PersistentMap persistentMap;
            int modCount;
            synchronized (ViewBase.lock) {
                final StateMapStateRecord mapRecord = (StateMapStateRecord)SnapshotManager.readableRecord(this.first);
                persistentMap = mapRecord.value;
                modCount = mapRecord.modCount;
            }
            persistentMap.getClass();
            final PersistentMap.Builder builder = persistentMap.builder();
            // Removing an absent key yields an equal map, so the early return below hands back the
            // builder's result without writing.
            remove = builder.remove(key);
            final PersistentMap build = builder.build();
            if (SupportUiUtils.areEqualNullable(build, persistentMap)) {
                return remove;
            }
            final StateMapStateRecord first = this.first;
            Snapshot currentSnapshot;
            synchronized (SnapshotManager.lock) {
                currentSnapshot = SnapshotManager.currentSnapshot();
                committed = tryCommit((StateMapStateRecord)SnapshotManager.writableRecord(first, this, currentSnapshot), modCount, build);
            }
            SnapshotManager.closeSnapshot(currentSnapshot, this);
        } while (!committed);
        return remove;
    }

    @Override
    public final int size() {
        return this.currentRecord().value.size();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SnapshotStateMap(value=");
        // hashCode is not overridden here, so the suffix is the identity hash, not a hash of the
        // contents.
        sb.append(((StateMapStateRecord)SnapshotManager.readableRecord(this.first)).value);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }

    @Override
    public final Collection values() {
        return this.valueCollection;
    }
}
