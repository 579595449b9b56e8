/*
 * Lazily created singleton that posts runnables to the main looper through a DefaultTaskExecutor's
 * handler.
 */
package unnamed;

import android.os.Looper;

import androidx.arch.core.executor.DefaultTaskExecutor;
public final class MainThreadPoster extends BitmaskUtils {
    public static volatile MainThreadPoster instance;

    public static final ThreadExecutor lockMa;
    static {
        lockMa = new ThreadExecutor((byte)1);
    }

    public final DefaultTaskExecutor mainHandlerHolder = new DefaultTaskExecutor();

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock. The second null
     * test, made under the class lock, stops two threads from each creating an instance.
     */
    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                MainThreadPoster.instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor runner = this.mainHandlerHolder;
        // Same pattern for the handler: it is created on the first post, under the executor's
        // lock, so concurrent posters share one handler.
        if (runner.mainHandler == null) {
            synchronized (runner.lock) {
                if (runner.mainHandler == null) {
                    runner.mainHandler = DefaultTaskExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }

        runner.mainHandler.post(runnable);
    }
}
