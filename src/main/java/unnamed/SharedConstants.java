/*
 * Static values shared across the program: one empty MutableLongObjectMap and five Compose
 * Alignment constants read from Alignment.Companion.
 */
package unnamed;

import androidx.collection.MutableLongObjectMap;

public abstract class SharedConstants
{
    /**
     * A single mutable instance shared by every reader, so entries written by one user are seen by
     * all.
     */
    public static final MutableLongObjectMap defaultValue;

    /** The Alignment.Companion values the inlined layouts read. */
    public static final androidx.compose.ui.Alignment.Horizontal Start = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment TopStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment Center = androidx.compose.ui.Alignment.Companion.getCenter();

    static {
        // Starts with initial capacity 0.
        defaultValue = new MutableLongObjectMap(0);
    }
}
