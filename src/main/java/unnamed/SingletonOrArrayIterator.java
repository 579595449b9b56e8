/*
 * A list iterator that moves both ways over either an array or a single element. The constructor
 * used sets the kind: the array constructor sets kind 0, and the item constructor sets kind 1 with
 * a size of 1. The inherited index is the cursor: next returns the element at the old index and
 * moves forward, and previous moves back and then returns the element at the new index.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

public final class SingletonOrArrayIterator extends AbstractListIterator {
    public final byte kind;
    public final Object items;

    public SingletonOrArrayIterator(Object[] items, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.items = items;
    }

    @Override
    public final Object next() {
        byte kind = this.kind;
        Object result = null;
        Object items = this.items;
        switch (kind) {
            case 0:
                if (hasNext()) {
                    // The index is advanced first, so the element read is at the old index. For
                    // example, from index 2 the call returns items[2] and leaves the index at 3.
                    setIndex(getIndex() + 1); result = ((Object[]) items)[getIndex() - 1];
                } else {
                    Errors2.throwNoSuchElement();
                }
                return result;
            default:
                if (hasNext()) {
                    setIndex(getIndex() + 1);
                    result = items;
                } else {
                    Errors2.throwNoSuchElement();
                }
                return result;
        }
    }

    @Override
    public final Object previous() {
        byte kind = this.kind;
        Object result = null;
        Object items = this.items;
        switch (kind) {
            case 0:
                if (hasPrevious()) {
                    setIndex(getIndex() - 1); result = ((Object[]) items)[getIndex()];
                } else {
                    Errors2.throwNoSuchElement();
                }
                return result;
            default:
                if (hasPrevious()) {
                    setIndex(getIndex() - 1);
                    result = items;
                } else {
                    Errors2.throwNoSuchElement();
                }
                return result;
        }
    }

    public SingletonOrArrayIterator(int index, Object item) {
        super(index, 1);
        this.kind = 1;
        this.items = item;
    }
}
