/*
 * Returns the crash groups exactly as the crash DAO reports them.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun syncCrashGroups(
    db: AppticsDB
): List<ExceptionGroups> = db.crashDao.getCrashGroups()
