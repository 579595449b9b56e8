package unnamed;

public interface ErrorLogger {
    /**
     * errorLogger must be a FeedbackAnalyticsManager or the cast throws. The message is logged at
     * ERROR with no throwable.
     */
    static void logError(ErrorLogger errorLogger, String logTag, String message) {
        FeedbackAnalyticsManager logger = ((FeedbackAnalyticsManager) errorLogger);
        logger.logMessage(LogLevel.ERROR, logTag, message, null);
    }
}
