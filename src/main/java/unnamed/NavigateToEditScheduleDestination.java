/*
 * A value-style navigation destination for editing a schedule, carrying a digest and a schedule
 * id; two instances are equal exactly when both strings are equal.
 */
package unnamed;

public final class NavigateToEditScheduleDestination extends NavigationDestination {

    public final String digest;
    public final String scheduleId;

    // constructor
    public NavigateToEditScheduleDestination(String str, String str2) {
        digest = str;
        scheduleId = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NavigateToEditScheduleDestination) {
                NavigateToEditScheduleDestination navigateToEditScheduleDestination = (NavigateToEditScheduleDestination) obj;
                // Calls equals on this instance's own fields, so both must be non-null here.
                if (this.digest.equals(navigateToEditScheduleDestination.digest) && this.scheduleId.equals(navigateToEditScheduleDestination.scheduleId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the digest hash times 31 plus the scheduleId hash, built from the same two
        // fields equals compares, so equal destinations hash alike.
        return this.scheduleId.hashCode() + (this.digest.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringFormatter.concat("NavigateToEditSchedule(digest=", this.digest, ", scheduleId=", this.scheduleId, ")");
    }
}
