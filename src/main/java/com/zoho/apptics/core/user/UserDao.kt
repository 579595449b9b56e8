/*
 * Room access to appticsUserTable, with lookups by id plus orgId, appticsUserId, rowId or the
 * isCurrent flag, along with insert, update and bulk flag resets. The transactional method clears
 * isCurrent on all rows before writing one user, inside a single transaction.
 */
package com.zoho.apptics.core.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface UserDao {

    @Query("SELECT * from appticsUserTable WHERE id=:id AND orgId=:orgId")
    suspend fun getUserWithId(id: String, orgId: String): AppticsUserInfo?

    @Query("SELECT * from appticsUserTable WHERE appticsUserId=:appticsUserId")
    suspend fun getUserWithAppticsId(appticsUserId: String): AppticsUserInfo?

    @Query("SELECT * from appticsUserTable WHERE rowId=:rowId")
    suspend fun getUserWithRowId(rowId: Int): AppticsUserInfo?

    @Query("SELECT * from appticsUserTable WHERE isCurrent=1")
    suspend fun getCurrentUser(): AppticsUserInfo?


    @Insert(entity = AppticsUserInfo::class)
    suspend fun insert(userInfo: AppticsUserInfo):Long

    @Update(entity = AppticsUserInfo::class)
    suspend fun update(userInfo:AppticsUserInfo)

    /**
     * Has no WHERE clause, so it clears both the sync and current flags on every row.
     */
    @Query("UPDATE appticsUserTable SET isNeedSync=0,isCurrent=0")
    suspend fun resetUsers()

    @Query("UPDATE appticsUserTable SET isCurrent=0")
    suspend fun updateIsCurrentToFalse()

    // Clears the current flag on all users, then stores the given user.
    @Transaction
    suspend fun updateUserAndUpdateIsCurrent(info:AppticsUserInfo){
        // This must run before update, because in the reverse order it would also clear the flag
        // just written for info.
        updateIsCurrentToFalse()
        update(info)
    }
}
