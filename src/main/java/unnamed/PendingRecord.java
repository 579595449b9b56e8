/*
 * Mutable record of an owner, key, value and index, with a composable link that starts null and
 * can be set later.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class PendingRecord {

    public final RecordOwner owner;
    public final Object key;
    public final Object value;
    public ComposableLambda link;
    public int index;

    public PendingRecord(RecordOwner owner, int index, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.index = index;
    }
}
