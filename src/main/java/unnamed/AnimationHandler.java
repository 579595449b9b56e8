/*
 * Keeps animation frame state for one thread: a map, a callback list, two helper objects built
 * with this handler, a time source, and flags for scheduling and scale. current() gives each
 * thread its own instance and builds it lazily with a fresh registry.
 */
package unnamed;

import java.util.ArrayList;
import androidx.collection.SimpleArrayMap;

public final class AnimationHandler {
    public static final ThreadLocal CURRENT = new ThreadLocal();
    public final SimpleArrayMap frameClock = new SimpleArrayMap(0);
    public final ArrayList callbacks = new ArrayList();
    public final Canvas2 choreographerCallback = new Canvas2((byte) 4, this);
    public final VsyncCallbackHolder vsyncCallback = new VsyncCallbackHolder((byte) 5, this);
    public final Registry timeSource;
    public FrameListener listener;
    /**
     * isScheduled starts false and scale starts at 1.0; nothing in this class changes either of
     * them.
     */
    public boolean isScheduled = false;
    public float scale = 1.0f;

    public AnimationHandler(Registry registry) {
        this.timeSource = registry;
    }

    // one handler per thread, created on first use
    public static AnimationHandler current() {
        // ThreadLocal.get returns null the first time on each thread, so only that first call
        // builds an instance; later calls on the same thread get the same object back.
        ThreadLocal threadLocal = CURRENT;
        if (threadLocal.get() == null) {
            threadLocal.set(new AnimationHandler(new Registry((byte) 4)));
        }
        return (AnimationHandler) threadLocal.get();
    }
}
