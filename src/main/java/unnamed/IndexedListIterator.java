/*
 * Read-only list iterator over a List, with a cursor between elements that starts at a given
 * index. The list size is captured once at construction, so hasNext compares against that snapshot
 * rather than the list's current size. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.List;

public final class IndexedListIterator extends IteratorBase implements ListIterator {
    public final int size;
    public int index;
    public final List list;

    public IndexedListIterator(List list, int index) {
        super((byte) 0);
        int size = list.size();
        // index may equal size, which places the cursor after the last element; e.g. for a
        // 3-element list, 0 to 3 are accepted.
        if (index < 0 || index > size) {
            Errors2.illegalIndex(BitmaskUtils.indexMessage(index, size, "index"));
            throw null;
        } else {
            this.size = size;
            this.index = index;
            this.list = list;
        }
    }

    public final Object elementAt(int position) {
        return this.list.get(position);
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        boolean hasPrevious;
        if (this.index > 0) {
            hasPrevious = true;
        } else {
            hasPrevious = false;
        }

        return hasPrevious;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // Post-increment returns the element at the old cursor and moves the cursor past it;
            // from index 1, next returns element 1 and leaves index at 2.
            int current = this.index++;
            return this.elementAt(current);
        } else {
            Errors2.noSuchElement();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            // The cursor moves back before the read, so calling next and then previous returns the
            // same element twice.
            int current = this.index - 1;
            this.index = current;
            return this.elementAt(current);
        } else {
            Errors2.noSuchElement();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
