/*
 * Stores and reads AppticsUserInfo rows through Room's runtime classes. The constructor builds the
 * insert and update adapters and two reusable statements once. Insert, update and both reset
 * methods then run through CoroutinesRoom.execute inside an explicit transaction, and every
 * single-user read goes through queryOne, which maps the first row and can be cancelled with the
 * calling coroutine. updateUserAndUpdateIsCurrent instead hands UserDao's default body, through
 * the static a, to withTransaction so that its steps commit together. bindUser maps entity fields
 * to statement positions for both insert and update.
 */
package com.zoho.apptics.core.user;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements UserDao over __db, in the form Room generates for a DAO of suspend functions: every
 * write runs in its own transaction, reads can be cancelled with the calling coroutine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AppticsUserInfo> __insertionAdapterOfAppticsUserInfo;

    private final EntityDeletionOrUpdateAdapter<AppticsUserInfo> __updateAdapterOfAppticsUserInfo;

    private final SharedSQLiteStatement __preparedStmtOfResetUsers;

    private final SharedSQLiteStatement __preparedStmtOfUpdateIsCurrentToFalse;

    public UserDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Insert adapter; its compiled statement is reused across calls and bound by bindUser.
        this.__insertionAdapterOfAppticsUserInfo = new EntityInsertionAdapter<AppticsUserInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A rowId of 0 becomes NULL through nullif, so a new user gets the next row id.
                // OR ABORT makes a second user with the same (userId, orgId) fail the insert.
                return "INSERT OR ABORT INTO `AppticsUserInfo` (`userId`,`appVersionId`,`isCurrent`,`rowId`,`userProperties`,`fromOldSDK`,`appticsUserId`,`orgId`,`appticsOrgId`,`isCustomerTracked`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AppticsUserInfo entity) {
                bindUser(statement, entity);
            }
        };
        // Update adapter: the same ten values plus the row id to match, eleven positions in all.
        this.__updateAdapterOfAppticsUserInfo = new EntityDeletionOrUpdateAdapter<AppticsUserInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // rowId is set to the value it is matched on, so the key stays the same; a rowId
                // that matches no row updates nothing without error.
                return "UPDATE OR ABORT `AppticsUserInfo` SET `userId` = ?,`appVersionId` = ?,`isCurrent` = ?,`rowId` = ?,`userProperties` = ?,`fromOldSDK` = ?,`appticsUserId` = ?,`orgId` = ?,`appticsOrgId` = ?,`isCustomerTracked` = ? WHERE `rowId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AppticsUserInfo entity) {
                bindUser(statement, entity);
                // Position 11 is the WHERE value: the row is matched by its primary key.
                statement.bindLong(11, entity.getRowId());
            }
        };
        // Sets isCurrent to 0 on every user row, leaving none current until one is set again.
        this.__preparedStmtOfResetUsers = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE AppticsUserInfo SET isCurrent=0";
            }
        };
        // Runs the same SQL as the reset statement, under its own shared statement.
        this.__preparedStmtOfUpdateIsCurrentToFalse = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE AppticsUserInfo SET isCurrent=0";
            }
        };
    }

    /**
     * Binds positions 1 to 10 in the column order of the insert and update statements.
     */
    private static void bindUser(final SupportSQLiteStatement statement, final AppticsUserInfo entity) {
        // Positions 1–3 and 6–10 are bound without a null check; only userProperties at position 5
        // can be written as NULL.
        statement.bindString(1, entity.getUserId());
        statement.bindString(2, entity.getAppVersionId());
        // Booleans are stored as 1 or 0, which queryOne reads back with != 0.
        statement.bindLong(3, entity.isCurrent() ? 1 : 0);
        // In the insert this passes through nullif, so 0 means a new row; in the update it writes
        // back the row's own key.
        statement.bindLong(4, entity.getRowId());
        if (entity.getUserProperties() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getUserProperties());
        }
        statement.bindLong(6, entity.getFromOldSDK() ? 1 : 0);
        statement.bindString(7, entity.getAppticsUserId());
        statement.bindString(8, entity.getOrgId());
        statement.bindString(9, entity.getAppticsOrgId());
        statement.bindLong(10, entity.isCustomerTracked() ? 1 : 0);
    }

    @Override
    public Object insert(final AppticsUserInfo userInfo, final Continuation<? super Long> $completion) {
        // true marks a write, so Room runs the callable on its transaction executor; the explicit
        // begin and end make the insert atomic.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the new row's id; if the insert throws, setTransactionSuccessful is
                    // skipped and endTransaction rolls back.
                    final Long _result = __insertionAdapterOfAppticsUserInfo.insertAndReturnId(userInfo);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final AppticsUserInfo userInfo, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds and runs the update for this entity's rowId; the count of
                    // updated rows it returns is not used.
                    __updateAdapterOfAppticsUserInfo.handle(userInfo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateUserAndUpdateIsCurrent(final AppticsUserInfo info,
            final Continuation<? super Unit> $completion) {
        // The interface's own body (clear every current flag, then update) runs inside one
        // transaction, so no reader sees a moment with no current user.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> a(UserDao_Impl.this, info, __cont), $completion);
    }

    /**
     * Runs UserDao's default updateUserAndUpdateIsCurrent for daoImpl; the body of the transaction
     * started above.
     */
    public static Object a(final UserDao_Impl daoImpl, final AppticsUserInfo info,
            final Continuation<?> continuation) {
        // The continuation arrives untyped from the lambda and is cast for the default method.
        return daoImpl.defaultUpdateUserAndUpdateIsCurrent(info, (Continuation<? super Unit>) continuation);
    }

    private Object defaultUpdateUserAndUpdateIsCurrent(final AppticsUserInfo info,
            final Continuation<? super Unit> continuation) {
        // UserDao.super runs the interface's own default body, not this class's override, so the
        // call does not loop back into withTransaction.
        return UserDao.super.updateUserAndUpdateIsCurrent(info, continuation);
    }

    @Override
    public Object resetUsers(final Continuation<? super Unit> $completion) {
        return executeStatement(__preparedStmtOfResetUsers, $completion);
    }

    @Override
    public Object updateIsCurrentToFalse(final Continuation<? super Unit> $completion) {
        return executeStatement(__preparedStmtOfUpdateIsCurrentToFalse, $completion);
    }

    private Object executeStatement(final SharedSQLiteStatement statement,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement and release returns it for
                // reuse; release sits in the outer finally so it happens even when the update or
                // the transaction throws.
                final SupportSQLiteStatement _stmt = statement.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    statement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getUserWithId(final String id, final String orgId,
            final Continuation<? super AppticsUserInfo> $completion) {
        // The 2 is the number of bound arguments; the pooled query object is released in
        // queryOne's finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from AppticsUserInfo WHERE userId=? AND orgId=?", 2);
        _statement.bindString(1, id);
        _statement.bindString(2, orgId);
        return queryOne(_statement, $completion);
    }

    @Override
    public Object getUserWithAppticsId(final String appticsUserId,
            final Continuation<? super AppticsUserInfo> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from AppticsUserInfo WHERE appticsUserId=?", 1);
        _statement.bindString(1, appticsUserId);
        return queryOne(_statement, $completion);
    }

    @Override
    public Object getUserWithRowId(final int rowId,
            final Continuation<? super AppticsUserInfo> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from AppticsUserInfo WHERE rowId=?", 1);
        _statement.bindLong(1, rowId);
        return queryOne(_statement, $completion);
    }

    @Override
    public Object getCurrentUser(final Continuation<? super AppticsUserInfo> $completion) {
        // If more than one row has isCurrent=1, only the first the cursor returns comes back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from AppticsUserInfo WHERE isCurrent=1", 0);
        return queryOne(_statement, $completion);
    }

    /**
     * Reads the first row of the query as an AppticsUserInfo, or null when there is none. The
     * cursor is closed and the statement released even when mapping a column throws.
     */
    private Object queryOne(final RoomSQLiteQuery _statement,
            final Continuation<? super AppticsUserInfo> $completion) {
        // The signal ties the query to the coroutine, so cancelling the caller cancels the running
        // query; false says a read needs no transaction.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppticsUserInfo>() {
            @Override
            public AppticsUserInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // Each lookup throws when the column is missing, so a schema mismatch fails
                    // the whole read instead of returning a partly filled user.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionId");
                    final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfUserProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "userProperties");
                    final int _cursorIndexOfFromOldSDK = CursorUtil.getColumnIndexOrThrow(_cursor, "fromOldSDK");
                    final int _cursorIndexOfAppticsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsUserId");
                    final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
                    final int _cursorIndexOfAppticsOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsOrgId");
                    final int _cursorIndexOfIsCustomerTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustomerTracked");
                    final AppticsUserInfo _result;
                    if (_cursor.moveToFirst()) {
                        // The constructor takes the first three columns; the rest are set through
                        // setters afterwards.
                        _result = new AppticsUserInfo(_cursor.getString(_cursorIndexOfUserId),
                                _cursor.getString(_cursorIndexOfAppVersionId),
                                _cursor.getInt(_cursorIndexOfIsCurrent) != 0);
                        _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        // A SQL NULL stays null instead of being read as a string.
                        if (_cursor.isNull(_cursorIndexOfUserProperties)) {
                            _result.setUserProperties(null);
                        } else {
                            _result.setUserProperties(_cursor.getString(_cursorIndexOfUserProperties));
                        }
                        _result.setFromOldSDK(_cursor.getInt(_cursorIndexOfFromOldSDK) != 0);
                        _result.setAppticsUserId(_cursor.getString(_cursorIndexOfAppticsUserId));
                        _result.setOrgId(_cursor.getString(_cursorIndexOfOrgId));
                        _result.setAppticsOrgId(_cursor.getString(_cursorIndexOfAppticsOrgId));
                        _result.setCustomerTracked(_cursor.getInt(_cursorIndexOfIsCustomerTracked) != 0);
                    } else {
                        // No matching row gives null, not an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: every column is stored as text or an integer.
        return Collections.emptyList();
    }
}
