/*
 * Gathers periodic performance readings of the running app and writes them as one-line PROFILE and
 * DEBUGVIEW records to a logger, an in-memory list and a size-capped file. start resets all static
 * session state, starts a background handler thread and posts tasks on it. sample combines the
 * readings from batterySample, memorySnapshot and thermalStatus. It turns them into per-interval
 * rates against the previous sample and session figures against the first one, then formats a line
 * for appendLog and follows it with the dump from logDebugView. sample does nothing until start
 * has set the context and logger.
 */
package unnamed;

import kotlin.Pair;
import kotlin.sequences.FilteringSequence;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.TrafficStats;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.os.SystemClock;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionProfiler {
    public static final SessionProfiler INSTANCE;
    /**
     * Matches text that begins with "PROFILE " or "DEBUGVIEW ", the two prefixes of the records
     * written by sample and logDebugView.
     */
    public static final LogFilter logFilter = new LogFilter("^(PROFILE|DEBUGVIEW) ");

    static {
        SessionProfiler sessionProfiler = new SessionProfiler();
        INSTANCE = sessionProfiler;
    }

    public static volatile Logger2 logger;
    public static volatile Context appContext;
    /**
     * Printed as codec= in every PROFILE line; start resets it to "-".
     */
    public static volatile String codec = "-";
    public static HandlerThread profilerThread;
    public static Handler profilerHandler;
    /**
     * Read by batterySample; sample logs only differences between readings, so only growth between
     * samples affects the output.
     */
    public static final AtomicLong videoFrameCount = new AtomicLong(0L);
    public static final AtomicLong imageFrameCount = new AtomicLong(0L);
    public static volatile String sessionId = "-";
    /**
     * Receives every line that appendLog is told to keep; start clears it at the beginning of each
     * session.
     */
    public static final ArrayList<String> sessionLog = new ArrayList<>();
    public static volatile DebugViewSupplier debugViewSupplier;
    /**
     * Baseline for session figures, set by the first sample after start.
     */
    public static ProfileSample firstSample;
    /**
     * Previous sample, the reference for per-interval rates.
     */
    public static ProfileSample lastSample;
    /**
     * Sums over every sample except the baseline; sampleCount counts exactly those samples.
     */
    public static double totalCpuPercent;
    public static double totalFps;
    public static int sampleCount;
    /**
     * Highest PSS in MB and battery temperature in °C seen since start.
     */
    public static double peakPssMb;
    public static double peakTemperature;

    /**
     * Must run before sample has any effect. It removes queued callbacks before quitting the old
     * thread, so no pending task begins after the reset. Every session field is cleared before the
     * new thread exists, so nothing posted to it can see the old session's values.
     */
    public final synchronized void start(Context context, Logger2 logger, String sessionId) {
        Handler oldHandler = this.profilerHandler;
        if (oldHandler != null) oldHandler.removeCallbacksAndMessages(null);
        HandlerThread oldThread = this.profilerThread;
        if (oldThread != null) {
            oldThread.quitSafely();
            // Waits for a sample already running on the old thread, so it cannot write into the new session.
            try {
                oldThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        this.profilerThread = null;
        this.profilerHandler = null;

        this.logger = logger;
        this.appContext = context.getApplicationContext();
        // A blank session id is logged as "-".
        SessionProfiler.sessionId = StringUtils2.isBlank(sessionId) ? "-" : sessionId;
        this.sessionLog.clear();
        this.codec = "-";
        this.videoFrameCount.set(0L);
        this.imageFrameCount.set(0L);
        this.firstSample = null;
        this.lastSample = null;
        this.totalCpuPercent = 0.0;
        this.totalFps = 0.0;
        this.sampleCount = 0;
        this.peakPssMb = 0.0;
        this.peakTemperature = 0.0;

        // Background priority ranks the profiling work below the UI threads in scheduling.
        HandlerThread thread = new HandlerThread("SessionProfiler", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        this.profilerThread = thread;
        Handler handler = new Handler(thread.getLooper());
        this.profilerHandler = handler;
        handler.post(new ProfilerTask((byte) 5));
        // periodic sampling, every minute
        handler.postDelayed(new IntervalTicker(handler), 60000L);
    }

    /**
     * Sends a line to up to three sinks: the logger at debug level under "SessionProfile",
     * sessionLog when addToLog is true, and session_profile.txt in the app's files directory. The
     * file step is skipped while appContext is null. Any file error is swallowed, so callers never
     * see an exception from logging.
     */
    public static void appendLog(String str, boolean addToLog) {
        Logger2 l = logger;
        if (l != null) l.d("SessionProfile", str);
        if (addToLog) {
            sessionLog.add(str);
        }
        Context ctx = appContext;
        if (ctx == null) return;

        try {
            File file = new File(ctx.getFilesDir(), "session_profile.txt");
            // once the file passes 256 KB, keep only its newer half
            if (file.length() > 256 * 1024) {
                String currentText = FileTexts.readText(file);
                String trimmed = currentText.substring(currentText.length() / 2);
                FileTexts.writeText(file, StringUtils2.substringAfter('\n', trimmed, trimmed));
            }
            // A new SimpleDateFormat is built on each call, so no formatter instance is shared
            // between threads; it uses the device's default time zone.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(new Date());
            FileTexts.appendText(file, timestamp + " " + str + "\n");
        } catch (Exception exception) {
        }
    }

    /**
     * A throwing supplier produces a failure line that names the exception class and message. A
     * null or blank result produces an "unavailable" line. Both end the call. Otherwise the header
     * goes through appendLog, so it reaches sessionLog and the file, but each line of the dump
     * goes only to the logger.
     */
    public static void logDebugView(String tag, double uptimeMinutes) {
        String debugViewString;
        try {
            DebugViewSupplier func = debugViewSupplier;
            debugViewString = func != null ? (String) func.invoke() : null;
        } catch (Throwable exception) {
            String className = exception.getClass().getSimpleName();
            String message = exception.getMessage();
            String sid = sessionId;
            appendLog("DEBUGVIEW " + tag + " failed: " + className + ": " + message + " sid=" + sid, true);
            return;
        }

        if (debugViewString == null || StringUtils2.isBlank(debugViewString)) {
            String sid = sessionId;
            String reason = "DEBUGVIEW " + tag + " unavailable (debug view not shown: release build or PiP) sid=" + sid;
            appendLog(reason, true);
            return;
        }

        Object[] args = {tag, uptimeMinutes, sessionId};
        // Example: tag "start" with uptimeMinutes 12.34 and sid "abc" gives "DEBUGVIEW start
        // t=12.3m sid=abc".
        String formatted = String.format(Locale.US, "DEBUGVIEW %s t=%.1fm sid=%s", Arrays.copyOf(args, args.length));
        appendLog(formatted, true);

        String raw = debugViewString;
        TaggedSequence lineSource = new TaggedSequence((byte) 6, raw);
        TaggedPredicate lineFilter = new TaggedPredicate((byte) 8);
        // With sendWhen true, FilteringSequence keeps only lines for which the predicate returns
        // true; lines are produced lazily as the loop below iterates.
        FilteringSequence lines = new FilteringSequence(lineSource, true, lineFilter);
        FilteredSequenceIterator iterator = new FilteredSequenceIterator(lines);

        while (iterator.hasNext()) {
            String line = (String) iterator.next();
            Logger2 l = logger;
            if (l != null) l.d("SessionProfile", "DEBUGVIEW " + tag + " | " + line);
        }
    }

    /**
     * Reads the sticky battery broadcast by registering a null receiver, which returns the last
     * battery intent without keeping a registration. A null intent falls back to level -1, scale
     * 100, plugged 0, temperature 0 and voltage 0. The returned snapshot also carries process CPU
     * and wall time, received network bytes, frame counters, audio statistics and the audio
     * thread's CPU ticks.
     */
    public static ProfileSample batterySample(Context context) {
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int rawLevel = batteryIntent != null ? batteryIntent.getIntExtra("level", -1) : -1;
        int scale = batteryIntent != null ? batteryIntent.getIntExtra("scale", 100) : 100;
        // A zero or negative scale would divide by zero or invert the percentage, so 100 is used
        // instead.
        if (scale <= 0) scale = 100;

        // Example: level 180 with scale 200 gives 90; a missing level stays -1.
        int batteryPct = rawLevel >= 0 ? rawLevel * 100 / scale : -1;

        int statusCode = batteryIntent != null ? batteryIntent.getIntExtra("plugged", 0) : 0;
        String pluggedLabel;
        // Codes follow BatteryManager's plug constants: 1 AC, 2 USB and 4 wireless. Any other
        // nonzero code maps to "other".
        switch (statusCode) {
            case 0:
                pluggedLabel = "none";
                break;
            case 1:
                pluggedLabel = "AC";
                break;
            case 2:
                pluggedLabel = "USB";
                break;
            case 4:
                pluggedLabel = "WIRELESS";
                break;
            default:
                pluggedLabel = "other";
        }

        Object batteryService = context.getSystemService(Context.BATTERY_SERVICE);
        BatteryManager batteryManager = (BatteryManager) batteryService;

        int myUid = android.os.Process.myUid();
        long netRxBytes = TrafficStats.getUidRxBytes(myUid);
        MediaStats stats = SessionDiagnostics.getStats();

        // elapsedRealtime includes time spent in deep sleep, so an interval containing sleep
        // yields a lower CPU percentage in sample.
        long wallClockMs = SystemClock.elapsedRealtime();
        // CPU time used by the process, in milliseconds.
        long cpuTimeMs = android.os.Process.getElapsedCpuTime();

        long videoFrames = videoFrameCount.get();
        long imageFrames = imageFrameCount.get();
        // TrafficStats returns -1 when the count is unsupported; 0 keeps later subtractions from
        // mixing in that marker.
        long safeRxBytes = netRxBytes == -1L ? 0L : netRxBytes;
        int safeBatteryPct = batteryPct;

        long chargeCounterRaw = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        // The charge counter is in µAh; a negative reading, as returned when the property is
        // unavailable, becomes 0.
        long chargeCounter = chargeCounterRaw >= 0 ? chargeCounterRaw : 0L;

        int rawTemp = batteryIntent != null ? batteryIntent.getIntExtra("temperature", 0) : 0;
        // Battery temperature arrives in tenths of a degree Celsius, so 312 becomes 31.2.
        double temperature = rawTemp / 10.0;

        int voltage = batteryIntent != null ? batteryIntent.getIntExtra("voltage", 0) : 0;

        long audioDecodedFrames = stats.audioFrames;
        long audioDecodedBytes = stats.audioBytes;
        long audioErrors = stats.audioErrors;
        long audioDrops = stats.audioDrops;
        // Stays -1 when no thread named "RemoteAudioPlay" is found or its stat can't be read;
        // sample then reports aCpu as 0.
        long audioCpuTicks = -1;

        try {
            File[] threadDirs = new File("/proc/self/task").listFiles();
            if (threadDirs != null) {
                for (File tidDir : threadDirs) {
                    File commFile = new File(tidDir, "comm");
                    String comm = FileTexts.readText(commFile);
                    String commName = StringUtils2.trim(comm).toString();

                    if (!SupportUiUtils.equal(commName, "RemoteAudioPlay")) continue;

                    File statFile = new File(tidDir, "stat");
                    String statText = FileTexts.readText(statFile);
                    // Fields are taken after the last ')' because the thread name inside the
                    // parentheses may itself contain spaces. Index 0 is then the state field, so
                    // indexes 11 and 12 are stat fields 14 and 15.
                    String afterParen = StringUtils2.trim(StringUtils2.substringAfterLast(')', statText, statText)).toString();
                    List fields = StringUtils2.split(afterParen, new char[]{' '});
                    // utime + stime of the audio thread, in clock ticks
                    audioCpuTicks = Long.parseLong((String) fields.get(11)) + Long.parseLong((String) fields.get(12));
                    break;
                }
            }
        } catch (Exception exception) {
        }

        return new ProfileSample(
                wallClockMs,
                cpuTimeMs,
                videoFrames,
                imageFrames,
                safeRxBytes,
                safeBatteryPct,
                chargeCounter,
                temperature,
                voltage,
                pluggedLabel,
                audioDecodedFrames,
                audioDecodedBytes,
                audioErrors,
                audioDrops,
                audioCpuTicks
        );
    }

    /**
     * The status needs API 29; below that, both values are "n/a". Headroom also needs API 30 and a
     * non-NaN reading, and is printed with two decimals, so 0.734 appears as "0.73".
     */
    public static Pair<String, String> thermalStatus(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return new Pair<>("n/a", "n/a");
        }

        Object powerService = context.getSystemService(Context.POWER_SERVICE);
        PowerManager powerManager = (PowerManager) powerService;

        int statusCode = powerManager.getCurrentThermalStatus();
        String statusLabel;
        // Codes 0 to 6 follow PowerManager's THERMAL_STATUS constants, from NONE to SHUTDOWN.
        switch (statusCode) {
            case 0:
                statusLabel = "NONE";
                break;
            case 1:
                statusLabel = "LIGHT";
                break;
            case 2:
                statusLabel = "MODERATE";
                break;
            case 3:
                statusLabel = "SEVERE";
                break;
            case 4:
                statusLabel = "CRITICAL";
                break;
            case 5:
                statusLabel = "EMERGENCY";
                break;
            case 6:
                statusLabel = "SHUTDOWN";
                break;
            default:
                statusLabel = "?";
        }

        String headroomStr = "n/a";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            float headroom = SystemStatsUtil.thermalHeadroom(powerManager);
            if (!Float.isNaN(headroom)) {
                headroomStr = String.format(Locale.US, "%.2f", headroom);
            }
        }

        return new Pair<>(statusLabel, headroomStr);
    }

    /**
     * Checks run from most to least severe and the first match wins. SEVERE or worse gives
     * THROTTLING; MODERATE or at least 45 °C gives VERY_HOT; LIGHT or at least 40 °C gives HOT; at
     * least 35 °C gives WARM. Example: NONE at 41.0 gives HOT, while MODERATE at 30.0 still gives
     * VERY_HOT. "n/a" and "?" leave the decision to temperature alone.
     */
    public static String thermalLevel(String thermalStatus, double temperature) {
        List<String> overrideStatuses = ArrayHelpers.listOf(new String[]{"SEVERE", "CRITICAL", "EMERGENCY", "SHUTDOWN"});
        if (overrideStatuses.contains(thermalStatus)) {
            return "THROTTLING";
        }

        if (SupportUiUtils.equal(thermalStatus, "MODERATE") || temperature >= 45.0) {
            return "VERY_HOT";
        }
        if (SupportUiUtils.equal(thermalStatus, "LIGHT") || temperature >= 40.0) {
            return "HOT";
        }
        if (temperature >= 35.0) {
            return "WARM";
        }
        return "NORMAL";
    }

    /**
     * Every size ends up in MB. Total PSS arrives in KB and is divided by 1024, and the summary
     * stats pass through memoryStatKb. The ActivityManager byte counts are integer-divided by
     * 1048576, which drops any fraction of a MB.
     */
    public static MemorySnapshot memorySnapshot(Context context) {
        Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
        Debug.getMemoryInfo(memInfo);

        double totalPssMb = memInfo.getTotalPss() / 1024.0;
        double javaHeapMb = memoryStatKb(memInfo, "summary.java-heap");
        double nativeHeapMb = memoryStatKb(memInfo, "summary.native-heap");
        double graphicsMb = memoryStatKb(memInfo, "summary.graphics");

        Object activityService = context.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager activityManager = (ActivityManager) activityService;
        ActivityManager.MemoryInfo activityMemInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(activityMemInfo);

        long availMemMb = activityMemInfo.availMem / (1024 * 1024);
        long totalMemMb = activityMemInfo.totalMem / (1024 * 1024);
        boolean lowMemory = activityMemInfo.lowMemory;

        return new MemorySnapshot(
                totalPssMb,
                javaHeapMb,
                nativeHeapMb,
                graphicsMb,
                availMemMb,
                totalMemMb,
                lowMemory
        );
    }

    /**
     * Parses the KB string and divides by 1024, so "204800" gives 200.0 MB; a missing or
     * unparseable stat gives 0.
     */
    public static final double memoryStatKb(Debug.MemoryInfo memInfo, String key) {
        String value = memInfo.getMemoryStat(key);
        Double numericValue = value != null ? NumberParsing.parseDoubleOrNull(value) : null;
        double parsed = 0.0;
        if (numericValue != null) parsed = numericValue.doubleValue();
        return parsed / 1024.0;
    }

    /**
     * The first call after start becomes both the baseline and the previous sample, so all of its
     * rates are zero. Later calls measure rates over the gap since the previous call and session
     * figures against the baseline. Any failure, including a mismatch between arguments and
     * format, is caught and logged as a "failed" line at error level.
     */
    public static void sample(String samplePoint) {
        Context ctx = appContext;
        if (ctx == null) return;
        Logger2 log = logger;
        if (log == null) return;

        try {
            ProfileSample currentSample = batterySample(ctx);

            ProfileSample baseline = firstSample;
            if (baseline == null) {
                firstSample = currentSample;
                baseline = currentSample;
            }

            ProfileSample prev = lastSample;
            if (prev == null) prev = currentSample;
            lastSample = currentSample;

            long elapsedMs = currentSample.elapsedRealtime - prev.elapsedRealtime;
            // Clamping to 1 ms avoids division by zero when both readings share a timestamp, as on
            // the first call.
            long safeElapsed = elapsedMs >= 1 ? elapsedMs : 1;

            // CPU milliseconds per wall millisecond, times 100, so it can exceed 100 on several
            // cores. Example: 1500 ms of CPU over 60000 ms gives 2.5.
            double cpuPercent = (currentSample.cpuTime - prev.cpuTime) * 100.0 / safeElapsed;

            long videoDelta = currentSample.videoFrames - prev.videoFrames;
            long imageDelta = currentSample.imageFrames - prev.imageFrames;
            // Video takes precedence: if any video frame arrived in the interval, mode and fps use
            // video, otherwise image frames. Example: 1800 video frames over 60000 ms give fps
            // 30.0.
            String frameMode = videoDelta > 0 ? "VIDEO" : (imageDelta > 0 ? "IMAGE" : "-");
            long framesDelta = videoDelta > 0 ? videoDelta : imageDelta;
            double fps = framesDelta * 1000.0 / safeElapsed;

            double rxKbpsDelta = (currentSample.rxBytes - prev.rxBytes) / 1024.0;
            // KB received per second elapsed: 6144000 bytes over 60 s give 100.0 KB/s.
            double rxKbps = rxKbpsDelta / (safeElapsed / 1000.0);

            MemorySnapshot memory = memorySnapshot(ctx);
            double pssMb = memory.totalPssMb;
            if (pssMb > peakPssMb) peakPssMb = pssMb;

            double temperature = currentSample.temperature;
            if (temperature > peakTemperature) peakTemperature = temperature;

            // The baseline is kept out of the running totals because all of its rates are zero.
            boolean isNotBaseline = currentSample != baseline;
            if (isNotBaseline) {
                totalCpuPercent += cpuPercent;
                totalFps += fps;
                sampleCount += 1;
            }

            double uptimeMinutes = (currentSample.elapsedRealtime - baseline.elapsedRealtime) / 60000.0;
            // Dividing the µAh drop by 1000 gives mAh, and average draw divides that by hours.
            // Example: a drop of 150000 µAh over 30 minutes is 150 mAh, or 300 mA. While charging,
            // the drop can be negative.
            double totalChargeDrop = (baseline.chargeCounter - currentSample.chargeCounter) / 1000.0;
            double totalDrawMa = uptimeMinutes > 0.0 ? totalChargeDrop / (uptimeMinutes / 60.0) : 0.0;

            Pair<String, String> thermal = thermalStatus(ctx);
            String thermalStatus = thermal.getFirst();
            String thermalHeadroom = thermal.getSecond();

            MediaStats audioStats = SessionDiagnostics.getStats();

            double audioCpuPercent = 0.0;
            // Both samples must have found the audio thread; otherwise aCpu stays 0.
            if (currentSample.audioCpuTicks >= 0 && prev.audioCpuTicks >= 0) {
                double deltaTicks = currentSample.audioCpuTicks - prev.audioCpuTicks;
                // ticks of 10 ms, as a percentage of the elapsed milliseconds
                double tickPercent = deltaTicks * 100.0 * 10.0 / safeElapsed;
                // A negative difference leaves aCpu at 0.
                if (!(tickPercent < 0.0)) audioCpuPercent = tickPercent;
            }

            double elapsedSeconds = safeElapsed / 1000.0;
            double aFps = (currentSample.audioFrames - prev.audioFrames) / elapsedSeconds;
            // Bytes times 8, divided by 1000, give kilobits: 16000 bytes in one second are 128.0
            // aKbps.
            double aKbps = (currentSample.audioBytes - prev.audioBytes) * 8 / 1000.0 / elapsedSeconds;
            long aErr = currentSample.audioErrors - prev.audioErrors;
            long aDrop = currentSample.audioDrops - prev.audioDrops;

            String rawCodecName = audioStats.audioName;
            String audioCodecName = rawCodecName != null ? rawCodecName : "-";
            // The codec name is cut before any '(' and its spaces become underscores, and the
            // display name keeps only its first word. Each stays a single space-free token in the
            // line.
            String codecWithoutParens = StringUtils2.substringBefore(audioCodecName, '(');
            String aCodecStr = codecWithoutParens.replace(' ', '_');

            String rawDisplay = audioStats.audioCodec;
            String audioDisplayName = rawDisplay != null ? rawDisplay : "-";
            String displayClean = StringUtils2.substringBefore(audioDisplayName, ' ');

            Locale usLocale = Locale.US;
            Object[] audioArgs = new Object[]{
                    aCodecStr,
                    displayClean,
                    aFps,
                    aKbps,
                    aErr,
                    aDrop,
                    audioCpuPercent
            };
            String audioFormat = " audio=%s audioCodec=%s aFps=%.1f aKbps=%.1f aErr=%d aDrop=%d aCpu=%.2f%%";
            String audioSection = String.format(usLocale, audioFormat, Arrays.copyOf(audioArgs, audioArgs.length));

            // Holds exactly one value per specifier in formatStr, 33 in order. Adding or
            // reordering a field means changing both in step, and each %d slot needs an integer
            // value or String.format throws.
            Object[] profileArgs = new Object[33];
            int i = 0;
            profileArgs[i++] = samplePoint;
            profileArgs[i++] = uptimeMinutes;
            profileArgs[i++] = codec;
            profileArgs[i++] = frameMode;
            profileArgs[i++] = fps;

            // frames is the interval's video plus image count, while framesTotal, videoFrames and
            // imageFrames count from the baseline.
            long totalMediaFrames = videoDelta + imageDelta;
            long sessionVideoDelta = currentSample.videoFrames - baseline.videoFrames;
            long sessionImageDelta = currentSample.imageFrames - baseline.imageFrames;
            long sessionTotalFrames = sessionVideoDelta + sessionImageDelta;

            profileArgs[i++] = Long.valueOf(totalMediaFrames);
            profileArgs[i++] = Long.valueOf(sessionTotalFrames);
            profileArgs[i++] = Long.valueOf(currentSample.videoFrames - baseline.videoFrames);
            profileArgs[i++] = Long.valueOf(currentSample.imageFrames - baseline.imageFrames);
            profileArgs[i++] = cpuPercent;

            int processorCount = Runtime.getRuntime().availableProcessors();
            profileArgs[i++] = processorCount;

            profileArgs[i++] = pssMb;
            double javaHeap = memory.javaHeapMb;
            double nativeHeap = memory.nativeHeapMb;
            double graphics = memory.graphicsMb;
            profileArgs[i++] = javaHeap;
            profileArgs[i++] = nativeHeap;
            profileArgs[i++] = graphics;

            profileArgs[i++] = memory.availMemMb;
            profileArgs[i++] = memory.totalMemMb;
            profileArgs[i++] = memory.lowMemory;

            int currentBatteryPct = currentSample.batteryPercent;
            // Positive when the battery percentage has fallen since the baseline.
            int batteryDrop = baseline.batteryPercent - currentBatteryPct;
            profileArgs[i++] = currentBatteryPct;
            profileArgs[i++] = batteryDrop;

            double capacityMah = currentSample.chargeCounter / 1000.0;
            double usedMah = totalChargeDrop;
            double drawMa = totalDrawMa;
            profileArgs[i++] = capacityMah;
            profileArgs[i++] = usedMah;
            profileArgs[i++] = drawMa;

            profileArgs[i++] = currentSample.voltage;
            profileArgs[i++] = currentSample.plugged;

            double tempNow = currentSample.temperature;
            // Temperature rise in °C since the baseline sample.
            double tempRise = currentSample.temperature - baseline.temperature;
            String heatLevel = thermalLevel(thermalStatus, currentSample.temperature);
            profileArgs[i++] = tempNow;
            profileArgs[i++] = tempRise;
            profileArgs[i++] = heatLevel;

            profileArgs[i++] = thermalStatus;
            profileArgs[i++] = thermalHeadroom;
            profileArgs[i++] = rxKbps;
            profileArgs[i++] = audioSection;

            String sessionIdValue = sessionId;
            // Last slot, index 32, so no increment follows.
            profileArgs[i] = sessionIdValue;

            Object[] finalArgs = profileArgs;
            String formatStr = "PROFILE %s t=%.1fm codec=%s mode=%s fps=%.1f frames=%d framesTotal=%d videoFrames=%d"
                    + " imageFrames=%d cpu=%.1f%% cores=%d pss=%.1fMB java=%.1fMB native=%.1fMB gfx=%.1fMB"
                    + " ramAvail=%d/%dMB lowMem=%b batt=%d%% battDrop=%d charge=%.0fmAh used=%.1fmAh"
                    + " avgDraw=%.0fmA volt=%dmV plugged=%s temp=%.1fC tempRise=%.1fC heat=%s thermal=%s"
                    + " headroom=%s rx=%.1fKB/s%s sid=%s";

            // Locale.US keeps '.' as the decimal separator whatever the device locale is.
            String formatted = String.format(Locale.US, formatStr, Arrays.copyOf(finalArgs, finalArgs.length));
            appendLog(formatted, true);
            // Follows the PROFILE line with the debug-view dump, labelled with the same sample
            // point and uptime.
            logDebugView(samplePoint, uptimeMinutes);
        } catch (Throwable exception) {
            String message = exception.getMessage();
            log.error("SessionProfile", "PROFILE " + samplePoint + " failed: " + message, null);
        }
    }
}
