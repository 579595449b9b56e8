/*
 * Read access to a backing buffer through int-keyed reads and a Placeable lookup.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public interface ValueReader {
    Object getBuffer();

    int readFirst(int length);

    int readCount(int distance);

    int readOffset(int code);

    int readQuick(int count);

    Placeable readAt(long position);
}
