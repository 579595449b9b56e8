/*
 * Iterator over a SnapshotStateMap's entries that yields entry wrappers for kind 0, keys for kind
 * 1 and values for any other kind. The current and pending state and the advance step come from
 * EntryIteratorBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.internal.markers.KMutableIterator;

public final class MapIterator extends EntryIteratorBase implements Iterator, KMutableIterator {
    public final byte kind;

    public MapIterator(SnapshotStateMap stateMap, Iterator it, byte b) {
        super(stateMap, it);
        this.kind = b;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Kind 0 advances first and then wraps current, throwing if advance left nothing
                // there.
                advance();
                if (this.current != null) {
                    return new IteratorEntry(this);
                }
                throw new IllegalStateException();
            case 1:
                // Keys and values read pending before advancing, so the element returned was
                // staged by the previous advance, and a null pending throws IllegalStateException.
                Map.Entry entry = (Map.Entry) this.pending;
                if (entry != null) {
                    advance();
                    return entry.getKey();
                }
                throw new IllegalStateException();
            default:
                Map.Entry entry2 = (Map.Entry) this.pending;
                if (entry2 != null) {
                    advance();
                    return entry2.getValue();
                }
                throw new IllegalStateException();
        }
    }
}
