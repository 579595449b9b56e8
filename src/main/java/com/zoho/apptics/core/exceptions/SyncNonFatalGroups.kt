/*
 * Returns the non-fatal groups exactly as the non-fatal DAO reports them.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal suspend fun syncNonFatalGroups(
    db: AppticsDB
): List<ExceptionGroups> = db.nonFatalDao.getNonFatalGroups()
