/*
 * Clock event carrying a time-zone id and a display label. equals and hashCode both use the two
 * strings, and equals calls them on this object, so neither is expected to be null.
 */
package unnamed;

public final class TimeZoneChangedEvent extends ClockEvent {
    public final String id;
    public final String label;

    public TimeZoneChangedEvent(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeZoneChangedEvent)) return false;
        TimeZoneChangedEvent that = (TimeZoneChangedEvent) other;
        return this.id.equals(that.id) && this.label.equals(that.label);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Uses the usual 31 multiplier; for example, id "a" (97) and label "b" (98) give 97*31+98
        // = 3105.
        result = 31 * result + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TimeZoneChanged(id=" + id + ", label=" + label + ")";
    }
}
