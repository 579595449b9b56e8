/*
 * Value-style action recording which filter section had select-all tapped. Two instances are equal
 * when their section strings are equal.
 */
package unnamed;

public final class FilterSelectAllTapped extends PowerAction {
    public final String section;

    /**
     * section must be non-null, since equals and hashCode call methods on it.
     */
    public FilterSelectAllTapped(String section) {
        this.section = section;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FilterSelectAllTapped) {
                FilterSelectAllTapped other = (FilterSelectAllTapped) obj;
                if (this.section.equals(other.section)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.section.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeSteps.concat("FilterSelectAllTapped(section=", this.section, ")");
    }
}
