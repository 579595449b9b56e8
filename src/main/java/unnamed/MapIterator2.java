/*
 * Base for iterators over a Kotlin MapBuilder. index walks the slot array, lastReturned names the
 * slot to remove, and expectedModCount detects outside changes. The no-argument constructor also
 * creates a shared kind-5 PdfDocumentOpener if none exists.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import kotlin.collections.builders.MapBuilder;

/**
 * Fields serve two roles. source is an MapBuilder while iterating, or a ByteBuffer for getShortAt.
 * In the ByteBuffer case, expectedModCount and lastReturned act as length and base offset.
 */
public abstract class MapIterator2 {
    public int index;
    public Object source;
    public int expectedModCount;
    public int lastReturned;

    public MapIterator2() {
        if (PdfDocumentOpener.instance == null) {
            PdfDocumentOpener.instance = new PdfDocumentOpener((byte)5);
        }

    }

    public MapIterator2(int ignored) {
    }

    public int getShortAt(int offset) {
        // Offsets at or past the stored length return 0. Otherwise the short is read at base plus
        // offset: length 4 and base 10 read offset 2 from byte 12.
        return offset < this.expectedModCount ? ((ByteBuffer)this.source).getShort(this.lastReturned + offset) : 0;
    }

    public void checkForComodification() {
        if (((MapBuilder)this.source).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToNextValidSlot() {
        while(true) {
            int current = this.index;
            MapBuilder map = (MapBuilder)this.source;
            // Stops on the first slot with a non-negative presence value, or at map.length.
            if (current >= map.length || map.presence[current] >= 0) {
                return;
            }

            ++current;
            this.index = current;
        }
    }

    public boolean hasNext() {
        int current = this.index;
        MapBuilder map = (MapBuilder)this.source;
        // Does not skip empty slots itself, so index must already have been advanced past them.
        return current < map.length;
    }

    public void remove() {
        MapBuilder map = (MapBuilder)this.source;
        this.checkForComodification();
        if (this.lastReturned != -1) {
            map.checkMutable();
            map.removeEntryAt(this.lastReturned);
            // Resetting to -1 makes a second remove without an intervening next fail. Resyncing
            // expectedModCount keeps this iterator's own removal from tripping
            // checkForComodification.
            this.lastReturned = -1;
            this.expectedModCount = map.modCount;
        } else {
            Errors2.throwIllegalState("Call next() before removing element from the iterator.");
        }
    }
}
