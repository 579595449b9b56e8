package unnamed;

import java.util.Map;

public interface ErrorLogger {
    /** Records a named analytics event (e.g. "PRIVACY_POLICY_SHOWN-UserActions"). */
    void trackEvent(String event);

    /** Records a named analytics event with its properties. */
    void trackEventWithProps(String event, Map<String, Object> props);

    /** The same as trackEventWithProps, under the call form the view models use. */
    @SuppressWarnings("unchecked")
    default void trackEvent(String event, Map<String, ?> props) {
        trackEventWithProps(event, (Map<String, Object>) props);
    }

    void logMessage(LogLevel level, String tag, String message, Throwable throwable);

    /** The same as logMessage, under the call form the view models and coroutines use. */
    default void log(LogLevel level, String tag, String message, Throwable throwable) {
        logMessage(level, tag, message, throwable);
    }

    /** Records a named analytics event (the name the view models use for trackEvent). */
    default void logEvent(String event) {
        trackEvent(event);
    }

    /**
     * errorLogger must be a FeedbackAnalyticsManager or the cast throws. The message is logged at
     * ERROR with no throwable.
     */
    static void logError(ErrorLogger errorLogger, String logTag, String message) {
        FeedbackAnalyticsManager logger = ((FeedbackAnalyticsManager) errorLogger);
        logger.logMessage(LogLevel.ERROR, logTag, message, null);
    }
}
