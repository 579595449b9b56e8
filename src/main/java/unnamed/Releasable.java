package unnamed;

/**
 * An EventListener3 that can also be released through release().
 */
public interface Releasable extends EventListener3 {
    void release();
}
