/*
 * Simulates a split install session on a FakeSplitInstallManager in two phases, chosen by the mode
 * byte. A mode 1 task posts three progress updates one second apart, then queues a mode 0 task on
 * the manager's executor with the same lists and total. It stops early, without queueing, if the
 * session status becomes 9, 7 or 6 in between. A mode 0 task does one of three things: it reports
 * status 6 with code -6 when forceFailure is set, hands listA to the current SplitIngester, or
 * adds listB and listC to the manager's installed sets and reports status 5.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;

public final class BackgroundTask implements Runnable {

    /**
     * Set only by the constructor chosen: 0 for the (lists, delay) argument order, 1 for the
     * (delay, lists) order.
     */
    public final byte mode;
    public final FakeSplitInstallManager uploader;
    /**
     * Used as the total in every session update, never as a wait time.
     */
    public final long delay;

    public final ArrayList listA;

    public final ArrayList listB;

    public final ArrayList listC;

    public BackgroundTask(FakeSplitInstallManager simulator, ArrayList listA, ArrayList listB, ArrayList listC, long delay) {
        this.mode = 0;
        this.uploader = simulator;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.delay = delay;
    }

    public BackgroundTask(FakeSplitInstallManager simulator, long delay, ArrayList listA, ArrayList listB, ArrayList listC) {
        this.mode = 1;
        this.uploader = simulator;
        this.delay = delay;
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FakeSplitInstallManager manager = this.uploader;
                if (!manager.forceFailure.get()) {
                    SplitIngester ingester = (SplitIngester) IngesterRegistry.current.get();
                    ArrayList secondList = this.listB;
                    ArrayList thirdList = this.listC;
                    long total = this.delay;
                    // With an ingester present, a BatchTask is built and run on the ingester's
                    // executor. This requires SplitCompatHolder.instance to be set; otherwise
                    // Errors2.throwIllegalState is called.
                    if (ingester != null) {
                        SplitIngester currentIngester = (SplitIngester) IngesterRegistry.current.get();
                        ArrayList firstList = this.listA;
                        BatchTask batchTask = new BatchTask(manager, secondList, thirdList, total, false, firstList);
                        currentIngester.getClass();
                        if (SplitCompatHolder.instance.get() != null) {
                            currentIngester.executor.execute(new IngestRunnable(currentIngester, firstList, batchTask, (byte) 2));
                        } else {
                            Errors2.throwIllegalState("Ingestion should only be called in SplitCompat mode.");
                        }
                    } else {
                        manager.installedModules.addAll(secondList);
                        manager.installedLanguages.addAll(thirdList);
                        Long totalValue = total;
                        // The downloaded and total values are both the total, so the session ends
                        // at full progress.
                        manager.updateSessionState(5, 0, totalValue, totalValue, null, null, null);
                    }
                } else {
                    manager.updateSessionState(6, -6, null, null, null, null, null);
                }
                return;
            default:
                int i = 0;
                long progress = 0;
                while (true) {
                    FakeSplitInstallManager simulator = this.uploader;
                    long total = this.delay;
                    // After three updates the rest of the work moves to a fresh mode 0 task on the
                    // executor instead of running on this thread.
                    if (i >= 3) {
                        simulator.executor.execute(new BackgroundTask(simulator, this.listA, this.listB, this.listC, total));
                        return;
                    }
                    // Integer division with a cap: for a total of 10, progress goes 3, 6, 9, and
                    // the mode 0 task then reports 10. For a total of 2, each step adds 0.
                    progress = Math.min(total, total / 3L + progress);
                    simulator.updateSessionState(2, 0, Long.valueOf(progress), Long.valueOf(total), null, null, null);
                    SystemClock.sleep(1000);
                    // The status is read after the sleep, so a status of 9, 7 or 6 set meanwhile
                    // ends the loop before the mode 0 task is queued.
                    int status = ((SessionState) simulator.sessionState.get()).status;
                    if (status == 9 || status == 7 || status == 6) {
                        break;
                    }
                    i++;
                }
                return;
        }
    }
}
