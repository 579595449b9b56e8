package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator;

/**
 * Kind 0 walks an array; kind 1 yields a single item in a list of size 1.
 */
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
                    result = ((Object[]) items)[index++];
                } else {
                    // Past either end, noSuchElement is called; if it returns, the result is null.
                    Errors2.noSuchElement();
                }
                return result;
            default:
                if (hasNext()) {
                    index++;
                    result = items;
                } else {
                    Errors2.noSuchElement();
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
                    result = ((Object[]) items)[--index];
                } else {
                    Errors2.noSuchElement();
                }
                return result;
            default:
                if (hasPrevious()) {
                    index--;
                    result = items;
                } else {
                    Errors2.noSuchElement();
                }
                return result;
        }
    }

    /**
     * Single-item form: index 0 is before the item and 1 is after it.
     */
    public SingletonOrArrayIterator(int index, Object item) {
        super(index, 1);
        this.kind = 1;
        this.items = item;
    }
}
