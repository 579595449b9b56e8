package com.zoho.apptics.logger

/**
 * Level of a remote log entry; value is what is sent as "level" and what
 * AppticsLogger.addLogWithLineInfo takes. The values follow android.util.Log's priorities, the
 * ones AppticsLogTree receives.
 */
enum class LogLevel(val value: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARNING(5),
    ERROR(6)
}
