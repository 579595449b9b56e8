/*
 * Holds one set of profiler readings as public final fields fixed at construction, so a sample can
 * be kept and compared later without changing. Nothing is derived or checked here; any difference,
 * rate or unit conversion is left to the code that compares two samples.
 */
package unnamed;

/**
 * One reading of the session profiler (SessionProfiler.batterySample): clocks, frame and byte
 * counters, battery state and the remote-audio counters. sample() compares two of them.
 */
public final class ProfileSample {
    public final long elapsedRealtime;
    public final long cpuTime;
    public final long videoFrames;
    public final long imageFrames;
    public final long rxBytes;
    public final int batteryPercent;
    public final long chargeCounter;
    public final double temperature;
    public final int voltage;
    /**
     * The plug state as text. Nothing here checks it, so it can be null.
     */
    public final String plugged;
    public final long audioFrames;
    public final long audioBytes;
    public final long audioErrors;
    public final long audioDrops;
    public final long audioCpuTicks;

    /**
     * Each argument goes to the field of the same name. With eleven long parameters, a swapped
     * pair still compiles, so callers must keep this exact order.
     */
    public ProfileSample(long elapsedRealtime, long cpuTime, long videoFrames, long imageFrames, long rxBytes,
            int batteryPercent, long chargeCounter, double temperature, int voltage, String plugged,
            long audioFrames, long audioBytes, long audioErrors, long audioDrops, long audioCpuTicks) {
        this.elapsedRealtime = elapsedRealtime;
        this.cpuTime = cpuTime;
        this.videoFrames = videoFrames;
        this.imageFrames = imageFrames;
        this.rxBytes = rxBytes;
        this.batteryPercent = batteryPercent;
        this.chargeCounter = chargeCounter;
        this.temperature = temperature;
        this.voltage = voltage;
        this.plugged = plugged;
        this.audioFrames = audioFrames;
        this.audioBytes = audioBytes;
        this.audioErrors = audioErrors;
        this.audioDrops = audioDrops;
        this.audioCpuTicks = audioCpuTicks;
    }
}
