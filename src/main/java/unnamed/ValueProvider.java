package unnamed;

public interface ValueProvider {
    /**
     * Each call returns a TimePoint.
     */
    TimePoint provide();
}
