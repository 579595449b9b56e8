package unnamed;

/**
 * Callback receiving either a result or an error.
 */

public interface ResultCallback<R, E> {
    
    /**
     * Called with the value when the work succeeds.
     */
    void onResult(R result);
    
    /**
     * Called with the failure instead of a result.
     */
    void onError(E error);
    
}
