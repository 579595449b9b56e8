/*
 * A Runnable that records a session profiler sample labelled with the elapsed minutes, then
 * reposts itself on its handler for the next mark.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

public final class IntervalTicker implements Runnable {
    public final Handler handler;
    public long markOffsetMs;

    public IntervalTicker(Handler handler) {
        this.handler = handler;
        this.markOffsetMs = 60000L;
    }

    @Override
    public final void run() {
        SessionProfiler.sample("+" + (this.markOffsetMs / 60000) + "m");
        long previous = this.markOffsetMs;
        // The first mark comes after one minute, the later ones every five minutes.
        if (previous == 60000) {
            previous = 0;
        }
        this.markOffsetMs = previous + 300000;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ProfileSample firstSample = SessionProfiler.firstSample;
        // The delay is the next offset minus the time since the first sample; for example 300000
        // minus 65000 elapsed gives 235000, so marks stay anchored to the first sample and a late
        // run adds no drift.
        long delay = this.markOffsetMs - (elapsedRealtime - (firstSample != null ? firstSample.elapsedRealtime : 0L));
        this.handler.postDelayed(this, delay);
    }
}
