package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Locale;

/**
 * Collects per-frame latency and queue depth, then logs one summary line per window.
 */
public final class FramePipelineStats {

    /** Clock for measuring the reporting window. */
    public final Function0 clock;

    /** Where to log the summary line. */
    public final LogSink logger;

    /**
     * Latency samples for the current 5-second window; samples beyond
     * the 512 entries are dropped.
     */
    public final long[] timestamps = new long[512];
    public int frameCount;
    public int maxQueueDepth;
    public long windowStartNanos;

    public FramePipelineStats(LogSink logger) {
        TimeSourceLambda clock = new TimeSourceLambda((byte) 28);
        this.clock = clock;
        this.logger = logger;
    }

    /**
     * Records one frame and logs a summary once the window has elapsed.
     *
     * @param queueDepth      queue depth reported with the frame
     * @param recvToDecodedMs receive-to-decoded latency in milliseconds
     */
    public final void recordFrame(int queueDepth, long recvToDecodedMs) {
        long currentNanos = ((Number) this.clock.invoke()).longValue();
        long windowStart = this.windowStartNanos;

        // A start of 0 means no window is open yet, so the first frame opens one at the current
        // time.
        if (windowStart == 0L) {
            windowStart = currentNanos;
            this.windowStartNanos = currentNanos;
        }

        int count = this.frameCount;
        long[] buffer = this.timestamps;

        // Once the buffer is full, further latencies are not stored, but queue depth is still
        // tracked. Negative latencies are stored as 0.
        if (count < buffer.length) {
            this.frameCount = count + 1;
            buffer[count] = (recvToDecodedMs < 0L) ? 0L : recvToDecodedMs;
        }

        if (queueDepth > this.maxQueueDepth) {
            this.maxQueueDepth = queueDepth;
        }

        long elapsedNanos = currentNanos - windowStart;
        if (elapsedNanos >= 5_000L) {
            int frames = this.frameCount;
            if (frames != 0) {
                // Sort the collected samples to compute percentiles.
                long[] sorted = Arrays.copyOf(buffer, frames);
                // Sorting must come before the indexed reads. The index (frames * 9) / 10 always
                // stays below frames: 10 frames read sorted[9], the same as max, and 3 frames read
                // sorted[2].
                if (sorted.length > 1) {
                    Arrays.sort(sorted);
                }

                // FPS = frames / elapsed-seconds. frameCount=3 over 5 s = 0.6fps.
                Object[] fpsArgs = new Object[]{frames * 1000.0f / elapsedNanos};
                // Locale.US keeps a period as the decimal mark, giving "0.6" rather than "0,6".
                String fpsFormatted = String.format(Locale.US, "%.1f", Arrays.copyOf(fpsArgs, fpsArgs.length));

                // Arithmetic average.
                double sum = 0.0;
                int sampleCount = 0;
                for (long sample : sorted) {
                    sum += sample;
                    ++sampleCount;
                }
                // Integer truncation: samples 3 and 4 average 3.5 and report 3.
                long avgMs = (sampleCount == 0) ? (long) Double.NaN : (long) (sum / sampleCount);

                // 90th percentile: index = count * 9 / 10.
                long p90Ms = sorted[(frames * 9) / 10];

                // Maximum (last element of sorted array).
                long maxMs = sorted[frames - 1];

                // Peak queue depth observed during this window.
                int peakQueue = this.maxQueueDepth;

                StringBuilder sb = new StringBuilder();
                sb.append("PIPELINE frames=");
                sb.append(frames);
                sb.append(" fps=");
                sb.append(fpsFormatted);
                sb.append(" recv→decoded avg=");
                sb.append(avgMs);
                HashUtils.appendLabeledLong(sb, " p90=", p90Ms, " max=");
                sb.append(maxMs);
                sb.append(" ms queue=");
                sb.append(peakQueue);

                this.logger.invoke(sb.toString());

                // Reset for the next window.
                this.frameCount = 0;
                this.maxQueueDepth = 0;
                // The next window starts at this frame's time, while this frame's sample was
                // counted in the window just logged.
                this.windowStartNanos = currentNanos;
            }
        }
    }
}
