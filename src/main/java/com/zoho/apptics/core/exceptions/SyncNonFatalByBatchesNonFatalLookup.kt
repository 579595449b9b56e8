/*
 * Queries non-fatals for the group's device and user, using the row id and first attempt timestamp
 * of the record held in nextNonFatal.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB
import kotlin.jvm.internal.Ref

internal suspend fun syncNonFatalByBatchesNonFatalLookup(
    db: AppticsDB,
    nonFatalGroup: ExceptionGroups,
    nextNonFatal: Ref.ObjectRef<NonFatalStats?>
): NonFatalStats? = nextNonFatal.element?.let {
    db.nonFatalDao.getNonFatal(
        nonFatalGroup.deviceRowId, nonFatalGroup.userRowId,
        it.rowId, it.firstAttemptTimestamp
    )
}
