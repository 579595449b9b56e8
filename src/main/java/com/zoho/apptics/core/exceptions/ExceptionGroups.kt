package com.zoho.apptics.core.exceptions

/**
 * One (device, user, first attempt) group of stored crashes, non-fatals or ANRs; each group is
 * synced on its own.
 */
data class ExceptionGroups(val deviceRowId: Int, val userRowId: Int, val firstAttemptTimestamp: Long)
