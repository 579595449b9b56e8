package unnamed;

import java.lang.ref.WeakReference;

/**
 * The referent is held weakly, so get() returns null once it has been collected.
 */
public final class WeakValue extends WeakReference {
    /**
     * Creates a new weak reference that refers to the given object.  The new
     * reference is not registered with any queue.
     *
     * @param obj object the new weak reference will refer to
     */
    public WeakValue(Object obj) {
        super(obj);
    }
}
