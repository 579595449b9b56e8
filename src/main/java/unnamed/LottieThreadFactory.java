/*
 * Thread factory that names threads "lottie-<factory number>-thread-<thread number>", both
 * counting from 1. For example, the second factory's third thread is "lottie-2-thread-3".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public LottieThreadFactory() {
        SecurityManager securityManager = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the creating
        // thread's group.
        this.group = securityManager == null ? Thread.currentThread().getThreadGroup() : securityManager.getThreadGroup();
        this.namePrefix = "lottie-" + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        sb.append(this.threadCounter.getAndIncrement());
        // A stack size of 0 leaves the JVM default. Threads are non-daemon and run at priority 10,
        // the Java maximum.
        Thread thread = new Thread(this.group, runnable, sb.toString(), 0L);
        thread.setDaemon(false);
        thread.setPriority(10);
        return thread;
    }
}
