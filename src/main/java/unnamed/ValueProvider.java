package unnamed;

import kotlin.time.ComparableTimeMark;

public interface ValueProvider {
    /**
     * Each call returns a ComparableTimeMark.
     */
    ComparableTimeMark provide();
}
