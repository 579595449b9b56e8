/*
 * Mutable holder for a list of entries with start and end times, both zero until set.
 */
package unnamed;

import java.util.ArrayList;

public final class ByteWindow {
    public final ArrayList entries = new ArrayList<>();
    public long startTime = 0;
    public long endTime = 0;
}
