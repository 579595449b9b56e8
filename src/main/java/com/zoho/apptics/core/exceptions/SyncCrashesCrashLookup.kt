/*
 * Queries crashes for the group's device and user, using the row id and first attempt timestamp of
 * the crash held in nextCrash.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB
import kotlin.jvm.internal.Ref

internal suspend fun syncCrashesCrashLookup(
    db: AppticsDB,
    crashGroup: ExceptionGroups,
    nextCrash: Ref.ObjectRef<CrashStats?>
): CrashStats? = nextCrash.element?.let {
    db.crashDao.getCrash(
        crashGroup.deviceRowId, crashGroup.userRowId,
        it.rowId, it.firstAttemptTimestamp
    )
}
