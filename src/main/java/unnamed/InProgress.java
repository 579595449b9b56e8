/*
 * Navigation transition state for a gesture in progress, holding the latest NavigationEvent and an
 * int direction. The event must be non-null at construction, and both fields drive equality and
 * hashing.
 */
package unnamed;

import java.util.Objects;
import androidx.navigationevent.NavigationEventTransitionState;
import androidx.navigationevent.NavigationEvent;

public final class InProgress extends NavigationEventTransitionState {
    public final int direction;
    public final NavigationEvent latestEvent;

    public InProgress(NavigationEvent latestEvent, int direction) {
        super();
        Objects.requireNonNull(latestEvent);
        this.latestEvent = latestEvent;
        this.direction = direction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact InProgress class can match, so an instance of any other
        // NavigationEventTransitionState type is never equal.
        if (obj == null || InProgress.class != obj.getClass()) {
            return false;
        }
        InProgress inProgress = (InProgress) obj;
        return this.direction == inProgress.direction && SupportUiUtils.areEqualNullable(this.latestEvent, inProgress.latestEvent);
    }

    public final int hashCode() {
        // latestEvent is never null here because the constructor rejects null; a direction of 1
        // adds 31 to the event's hash.
        return this.latestEvent.hashCode() + (this.direction * 31);
    }

    public final String toString() {
        return BitmapLogMessages.finish(new StringBuilder("InProgress(latestEvent=").append(this.latestEvent).append(", direction="), this.direction, ')');
    }
}
