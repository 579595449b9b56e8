package unnamed;

/**
 * HTTP engine configuration.
 */
public abstract class HttpEngineConfig {
    /**
     * Volatile, so an engine swap made on one thread is seen by other threads.
     */
    public static volatile Engine engine = Engine.OKHTTP;
}
