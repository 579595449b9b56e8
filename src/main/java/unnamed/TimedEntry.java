/*
 * Extends `EntryBase` with mutable fields for a source, a completion flag and a timestamp.
 */
package unnamed;

public final class TimedEntry extends EntryBase {
    public EntrySource source;
    public boolean completed;
    public long timestamp;
}
