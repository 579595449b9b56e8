/*
 * Read-only collection with two modes that share one source field, chosen by kind. Size,
 * membership, emptiness and iteration each switch on kind and cast source to match, so source must
 * fit the kind given at construction or those calls throw ClassCastException. In the regex mode,
 * entries are built one index at a time through groupAt.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.text.MatchGroup;
import kotlin.collections.AbstractCollection;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValuesIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

/**
 * When kind is 0, this views the groups of a RegexMatch. Any other kind views the values of a
 * PersistentHashMap.
 */
public final class MatchGroupList extends AbstractCollection {
    public final byte kind;
    public final Object source;

    public MatchGroupList(byte b, Object obj) {
        this.kind = b;
        this.source = obj;
    }

    @Override // unnamed.BaseCollection
    public final int getSize() {
        switch (kind) {
            case 0:
                // groupCount leaves out group 0, the whole match, so one is added; a pattern with
                // two capture groups gives size 3.
                return ((RegexMatch) source).matcher.groupCount() + 1;
            default:
                return ((PersistentHashMap) source).count;
        }
    }

    @Override // unnamed.BaseCollection, java.util.Collection
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                // Null passes this check, so a search for null can find a group that did not take
                // part in the match.
                if (obj == null ? true : obj instanceof MatchGroup) {
                    return super.contains((MatchGroup) obj);
                }
                return false;
            default:
                return ((PersistentHashMap) source).containsValue(obj);
        }
    }

    public MatchGroup groupAt(int i) {
        Matcher matcher = ((RegexMatch) source).matcher;
        IntRange range = ContextUtil.rangeUntil(matcher.start(i), matcher.end(i));
        // A group that did not take part in the match reports start -1 and becomes a null entry
        // rather than a MatchGroup.
        if (range.first < 0) {
            return null;
        }
        String group = matcher.group(i);
        Objects.requireNonNull(group);
        return new MatchGroup(group, range);
    }

    @Override // unnamed.BaseCollection
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                // A match always contains group 0, so this view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override // unnamed.BaseCollection, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        int i = 0;
        switch (kind) {
            case 0:
                Object empty = IntRange.EMPTY;
                // Walks indices 0 through size() - 1, turning each index into an entry through a
                // mapper that holds this collection.
                return new MappedSequenceIterator(new MappedSequence(new MultiSourceIterable((byte) 1, new IntRange(0, size() - 1, 1)), new GroupMapperLambda((byte) 15, this)));
            default:
                TrieNode root = ((PersistentHashMap) source).root;
                // The values iterator starts at the map's root node with a fixed array of eight
                // node iterators, each of kind 2.
                ReadOnlyArrayIterator[] readOnlyArrayIteratorArr = new ReadOnlyArrayIterator[8];
                while (i < 8) {
                    readOnlyArrayIteratorArr[i] = new TrieNodeValuesIterator((byte) 2);
                    i++;
                }
                return new PersistentHashMapValuesIterator(root, readOnlyArrayIteratorArr);
        }
    }
}
