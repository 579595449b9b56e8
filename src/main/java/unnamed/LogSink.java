package unnamed;

/**
 * A place log lines go to: the writers of a {@link LogConfig} (logcat, the app's log file) and
 * the analytics manager's own fallback. Declared in Java so its implementers may take the tag and
 * message as nullable or not.
 */
public interface LogSink {
    void logMessage(LogLevel level, String tag, String message, Throwable throwable);

    /** Writes to android.util.Log. */
    LogSink Logcat = (level, tag, message, throwable) -> {
        switch (level) {
            case VERBOSE: android.util.Log.v(tag, message, throwable); break;
            case DEBUG: android.util.Log.d(tag, message, throwable); break;
            case INFO: android.util.Log.i(tag, message, throwable); break;
            case WARN: android.util.Log.w(tag, message, throwable); break;
            case ERROR: android.util.Log.e(tag, message, throwable); break;
            default: break;
        }
    };
}
