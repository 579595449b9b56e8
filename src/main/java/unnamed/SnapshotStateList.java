/*
 * Mutable List backed by a chain of StateListStateRecord entries, each holding an immutable
 * PersistentList, so that reads and writes go through the Compose snapshot system. Queries read
 * the list of the record chosen for the current snapshot. Most writes read the modification count
 * and list together, build a new persistent list with no lock held, return early if it is
 * unchanged, then give the writable record, the earlier count and the new list to tryUpdate and
 * call notifyWrite. They retry while tryUpdate returns false. Instances are Parcelable as a count
 * followed by the elements.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import kotlin.jvm.internal.markers.KMutableList;
import androidx.compose.runtime.snapshots.StateRecord;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.runtime.snapshots.SubList;
import androidx.compose.runtime.snapshots.StateListStateRecord;

public final class SnapshotStateList implements Parcelable, StateObject, List, RandomAccess, KMutableList {
    /**
     * Paired with writeToParcel, which writes an int count and then each element through
     * writeValue.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new StateListCreator((byte) 0);
    /**
     * Head of the record chain; prependStateRecord pushes new records in front of it and
     * getFirstStateRecord returns it.
     */
    public StateListStateRecord state;

    public SnapshotStateList(PersistentList initial) {
        Snapshot snapshot = Snapshots.current();
        StateListStateRecord first = new StateListStateRecord(snapshot.getId(), initial);
        // Outside the global snapshot, a base record is chained behind the current one.
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Both records start with the same initial list; only their ids differ.
            first.next = new StateListStateRecord(1L, initial);
        }
        this.state = first;
    }

    @Override
    public final boolean add(Object element) {
        PersistentList current;
        int modification;
        boolean updated;
        // Optimistic write loop: each pass takes a fresh snapshot of the list and the modification
        // count, so a retry rebuilds updatedList from the newest contents.
        do {
            Object lock = PaddingFactory.recordLock;
            // modification and list are read under the same lock so that the count handed to
            // tryUpdate matches the list the change was built from.
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updatedList = current.adding(element);
            // An unchanged list means no write and no notifyWrite, and add reports false.
            if (updatedList.equals(current)) {
                return false;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                // tryUpdate receives the modification read earlier. A false result sends the loop
                // back to read and rebuild, and true ends it.
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, true);
            }
            // notifyWrite runs after each attempt, including one whose tryUpdate returned false.
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final boolean addAll(Collection collection) {
        PersistentList current;
        int modification;
        boolean updated;
        do {
            Object lock = PaddingFactory.recordLock;
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updatedList = current.addingAll(collection);
            // Same loop as add, with equality checked through areEqualNullable; adding an empty
            // collection returns false without a write.
            if (SupportUiUtils.areEqualNullable(updatedList, current)) {
                return false;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, true);
            }
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final void clear() {
        StateListStateRecord first = this.state;
        first.getClass();
        Snapshot snapshot;
        synchronized (Snapshots.lock) {
            snapshot = Snapshots.current();
            StateListStateRecord writable = (StateListStateRecord) Snapshots.writable(first, this, snapshot);
            Object lock = PaddingFactory.recordLock;
            // recordLock is taken while Snapshots.lock is held, nesting the two locks in that
            // order.
            synchronized (lock) {
                writable.list = PersistentVector.EMPTY;
                writable.modification++;
                writable.structuralChange++;
            }
        }
        Snapshots.notifyWrite(snapshot, this);
    }

    @Override
    public final boolean contains(Object element) {
        // Read-only queries like this take no lock here; they delegate to the list of the record
        // returned by readRecord.
        return PaddingFactory.readRecord(this).list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return PaddingFactory.readRecord(this).list.containsAll(collection);
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel content holds no file descriptors.
        return 0;
    }

    @Override
    public final Object get(int index) {
        return PaddingFactory.readRecord(this).list.get(index);
    }

    @Override
    public final void prependStateRecord(StateRecord timeNode) {
        // The new record goes in front of the chain. timeNode must be a StateListStateRecord or the
        // cast throws.
        timeNode.next = this.state;
        this.state = (StateListStateRecord) timeNode;
    }

    @Override
    public final int indexOf(Object element) {
        return PaddingFactory.readRecord(this).list.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return PaddingFactory.readRecord(this).list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration uses the same StateListIterator as listIterator, starting at index 0.
        return listIterator();
    }

    /**
     * Removes the half-open range [fromIndex, toIndex) through a builder's subList; for [a, b, c,
     * d], removeRange(1, 3) leaves [a, d], and an empty range returns without a write.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        PersistentList current;
        int modification;
        boolean updated;
        do {
            Object lock = PaddingFactory.recordLock;
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList.Builder builder = current.builder();
            builder.subList(fromIndex, toIndex).clear();
            PersistentList updatedList = builder.build();
            if (SupportUiUtils.areEqualNullable(updatedList, current)) {
                return;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, true);
            }
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
    }

    @Override
    public final int lastIndexOf(Object element) {
        return PaddingFactory.readRecord(this).list.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        return new StateListIterator(this, 0);
    }

    @Override
    public final boolean remove(Object element) {
        PersistentList current;
        int modification;
        boolean updated;
        do {
            Object lock = PaddingFactory.recordLock;
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            // Only the first match is removed: removing x from [x, y, x] gives [y, x]. An index of
            // -1 leaves the list unchanged, so the method returns false.
            int indexOf = current.indexOf(element);
            PersistentList updatedList = indexOf != -1 ? current.removingAt(indexOf) : current;
            if (updatedList.equals(current)) {
                return false;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, true);
            }
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        PersistentList current;
        int modification;
        boolean updated;
        do {
            Object lock = PaddingFactory.recordLock;
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            // Removal keeps only the elements that the CollectionPredicate built from the
            // collection does not match. An unchanged result returns false with no write.
            PersistentList updatedList = current.removingAll(new CollectionPredicate(collection, (byte) 0));
            if (SupportUiUtils.areEqualNullable(updatedList, current)) {
                return false;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, true);
            }
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
        return true;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Delegates the whole read-modify-write to PaddingFactory.mutate with a kind-2
        // CollectionPredicate instead of an inline loop.
        return PaddingFactory.mutate(this, new CollectionPredicate(collection, (byte) 2));
    }

    @Override
    public final Object set(int index, Object element) {
        PersistentList current;
        int modification;
        boolean updated;
        // previous is read once before the loop through get; it is returned whether the
        // replacement changes the list or not.
        Object previous = get(index);
        do {
            Object lock = PaddingFactory.recordLock;
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updatedList = current.replacing(index, element);
            if (updatedList.equals(current)) {
                return previous;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                // set passes false as the last tryUpdate argument; add, addAll, remove, removeAll,
                // removeRange and add at an index pass true.
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, false);
            }
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
        return previous;
    }

    @Override
    public final int size() {
        // Size comes from the persistent list's count(); isEmpty asks the same list through its
        // own isEmpty.
        return PaddingFactory.readRecord(this).list.count();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Allows 0 <= fromIndex <= toIndex <= size: with size 3, (3, 3) gives an empty view and
        // (2, 1) fails.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size())) {
            ArgumentChecks.failArgument("fromIndex or toIndex are out of bounds");
        }
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final String toString() {
        StateListStateRecord first = this.state;
        first.getClass();
        PersistentList current = ((StateListStateRecord) Snapshots.readable(first)).list;
        // hashCode is not overridden in this class, so the suffix is Object's identity hash, not a
        // hash of the contents.
        int hashCode = hashCode();
        return "SnapshotStateList(value=" + current + ")@" + hashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // count and elements come from one record read, so the count written matches the number of
        // elements that follow.
        PersistentList current = PaddingFactory.readRecord(this).list;
        int count = current.count();
        parcel.writeInt(count);
        for (int index = 0; index < count; index++) {
            parcel.writeValue(current.get(index));
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toTypedArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new StateListIterator(this, index);
    }

    public SnapshotStateList() {
        // Starts from the empty persistent vector.
        this(PersistentVector.EMPTY);
    }

    @Override
    public final void add(int index, Object element) {
        PersistentList current;
        int modification;
        boolean updated;
        do {
            Object lock = PaddingFactory.recordLock;
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            // inserting puts the element at index and shifts later ones right; for [a, b],
            // inserting x at 1 gives [a, x, b].
            PersistentList updatedList = current.inserting(index, element);
            if (updatedList.equals(current)) {
                return;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, true);
            }
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        // Delegates to PaddingFactory.mutate with a kind-4 IndexedCollectionAction that carries
        // the index and the collection.
        return PaddingFactory.mutate(this, new IndexedCollectionAction(index, collection, (byte) 4));
    }

    @Override
    public final Object remove(int index) {
        PersistentList current;
        int modification;
        boolean updated;
        // The element is read through get before the loop, so an invalid index fails there before
        // any write.
        Object removed = get(index);
        do {
            Object lock = PaddingFactory.recordLock;
            synchronized (lock) {
                StateListStateRecord first = this.state;
                first.getClass();
                StateListStateRecord readable = (StateListStateRecord) Snapshots.readable(first);
                modification = readable.modification;
                current = readable.list;
            }
            current.getClass();
            PersistentList updatedList = current.removingAt(index);
            if (updatedList.equals(current)) {
                return removed;
            }
            StateListStateRecord first = this.state;
            first.getClass();
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.current();
                updated = PaddingFactory.tryUpdate((StateListStateRecord) Snapshots.writable(first, this, snapshot), modification, updatedList, true);
            }
            Snapshots.notifyWrite(snapshot, this);
        } while (!updated);
        return removed;
    }
}
