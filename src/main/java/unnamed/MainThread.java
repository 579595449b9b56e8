/*
 * Captures the main looper thread's id once at class load, and keeps -1 if that lookup throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThread {
    public static final long MAIN_THREAD_ID;

    static {
        long threadId = -1L;
        try {
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception exception) {
        }
        MAIN_THREAD_ID = threadId;
    }
}
