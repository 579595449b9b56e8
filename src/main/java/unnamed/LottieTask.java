/*
 * Runs a Callable on a shared executor and holds its single LottieResult for success and failure
 * listeners. setResult stores the result once and calls notifyListeners directly when already on
 * the main looper; otherwise it posts a NotifyRunnable to a main-looper Handler. A listener added
 * after the result exists is called at once and still registered. The second constructor skips the
 * executor and sets a ready value immediately.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.utils.Logger;

public final class LottieTask {
    public static Executor executor;
    public final LinkedHashSet successListeners;
    public final LinkedHashSet failureListeners;
    public final Handler handler;
    public volatile LottieResult result;

    static {
        // The system property is read once, when the class loads, to pick between DirectExecutor
        // and the cached thread pool.
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            executor = new DirectExecutor((byte) 2);
        } else {
            executor = Executors.newCachedThreadPool(new LottieThreadFactory());
        }
    }

    public LottieTask(Callable task) {
        this.successListeners = new LinkedHashSet<>(1);
        this.failureListeners = new LinkedHashSet<>(1);
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        LottieTaskRunnable runnable = new LottieTaskRunnable(task);
        // owner is set before execute so the runnable can reach this task when it runs.
        runnable.owner = this;
        executor.execute(runnable);
    }

    /**
     * If the task has already failed, the listener receives the error immediately and is still
     * kept.
     */
    public final synchronized void addFailureListener(LottieListener listener) {
        Throwable th;
        LottieResult outcome = this.result;
        if (outcome != null && (th = outcome.error) != null) {
            listener.onResult(th);
        }
        this.failureListeners.add(listener);
    }

    public final synchronized void addSuccessListener(LottieListener listener) {
        StateValue stateValue;
        LottieResult outcome = this.result;
        if (outcome != null && (stateValue = outcome.value) != null) {
            listener.onResult(stateValue);
        }
        this.successListeners.add(listener);
    }

    public final void notifyListeners() {
        LottieResult outcome = this.result;
        if (outcome == null) {
            return;
        }
        StateValue stateValue = outcome.value;
        if (stateValue != null) {
            synchronized (this) {
                // Iterates over a copy so a listener may add listeners during its callback without
                // a ConcurrentModificationException.
                ArrayList arrayList = new ArrayList(this.successListeners);
                for (int i = 0; i < arrayList.size(); i++) {
                    ((LottieListener) arrayList.get(i)).onResult(stateValue);
                }
            }
            return;
        }
        Throwable th = outcome.error;
        synchronized (this) {
            ArrayList arrayList2 = new ArrayList(this.failureListeners);
            // An error with no failure listener is only logged.
            if (arrayList2.isEmpty()) {
                Logger.warning("Lottie encountered an error but no failure listener was added:", th);
                return;
            }
            for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                ((LottieListener) arrayList2.get(i2)).onResult(th);
            }
        }
    }

    public final void setResult(LottieResult outcome) {
        // Only the first result is kept; a later call goes to Errors2.stateError and leaves the
        // stored result unchanged.
        if (this.result != null) {
            Errors2.stateError("A task may only be set once.");
            return;
        }
        this.result = outcome;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notifyListeners();
        } else {
            this.handler.post(new NotifyRunnable((byte) 18, this));
        }
    }

    public LottieTask(StateValue result) {
        this.successListeners = new LinkedHashSet(1);
        this.failureListeners = new LinkedHashSet(1);
        this.handler = new Handler(Looper.getMainLooper());
        this.result = null;
        // On the main thread the listener sets are still empty at this point, so the value reaches
        // listeners only as they are added.
        setResult(new LottieResult(result));
    }
}
