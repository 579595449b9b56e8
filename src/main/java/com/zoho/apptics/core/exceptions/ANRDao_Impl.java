/*
 * Implements ANRDao on a Room database for the ANRStats table by turning each operation into a
 * Callable that CoroutinesRoom.execute runs for the given Continuation. Reads pass false for the
 * transaction flag plus a cancellation signal, bind a pooled RoomSQLiteQuery, map cursor columns
 * into ANRStats or ExceptionGroups, and release cursor and query in finally. Writes pass true and
 * wrap their work in beginTransaction, setTransactionSuccessful and endTransaction, so a failure
 * rolls back. Fixed deletes reuse SharedSQLiteStatement objects built in the constructor, while
 * list-based statements are compiled per call with one placeholder per rowId.
 */
package com.zoho.apptics.core.exceptions;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class ANRDao_Impl implements ANRDao {
    /**
     * Database that every call runs against; it also supplies compileStatement and the transaction
     * calls.
     */
    private final RoomDatabase __db;
    /**
     * Builds and binds the INSERT for one ANRStats; only insert uses it.
     */
    private final EntityInsertionAdapter __insertionAdapterOfANRStats;
    /**
     * Builds and binds the full-row UPDATE keyed on rowId; only updateAll uses it.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfANRStats;
    /**
     * This statement and the next two have fixed SQL, so each is compiled on first use and reused
     * by later calls; every user must release it after use so it can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteANRWithSyncFailedThreshold;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOldANR;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAttemptsExceed;

    /**
     * Only builds the adapters and statements; no SQL runs until a DAO method is called.
     */
    public ANRDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfANRStats = new EntityInsertionAdapter(__db) {
            // Binds the ten columns in the same order as the column list in createQuery; anrJson
            // is the only value that may be bound as NULL.
            public void bind(SupportSQLiteStatement statement, ANRStats stats) {
                statement.bindLong(1, stats.getDeviceRowId());
                statement.bindLong(2, stats.getUserRowId());
                statement.bindLong(3, stats.getTimeStamp());
                // Through nullif(?, 0) in the query, a rowId of 0 is written as NULL rather than
                // 0, while any other value is stored as given.
                statement.bindLong(4, stats.getRowId());
                if (stats.getAnrJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, stats.getAnrJson());
                }
                statement.bindLong(6, stats.getSyncFailedCounter());
                statement.bindLong(7, stats.getSessionStartTime());
                statement.bindLong(8, stats.getRetryCount());
                statement.bindLong(9, stats.getFirstAttemptTimestamp());
                statement.bindLong(10, stats.getLastAttemptTimestamp());
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a conflicting row fail the statement with an exception instead of
                // replacing the existing row, and insert's transaction then rolls back.
                return "INSERT OR ABORT INTO `ANRStats` (`deviceRowId`,`userRowId`,`timeStamp`,`rowId`,`anrJson`,`syncFailedCounter`,`sessionStartTime`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
            }

            // Raw-typed entry point the adapter calls; it casts and forwards to the typed
            // overload, so anything other than an ANRStats throws ClassCastException.
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (ANRStats) entity);
            }
        };
        __updateAdapterOfANRStats = new EntityDeletionOrUpdateAdapter(__db) {
            // Binds the SET values in the same order as the insert binding, then binds rowId a
            // second time as parameter 11 for the WHERE clause.
            public void bind(SupportSQLiteStatement statement, ANRStats stats) {
                statement.bindLong(1, stats.getDeviceRowId());
                statement.bindLong(2, stats.getUserRowId());
                statement.bindLong(3, stats.getTimeStamp());
                statement.bindLong(4, stats.getRowId());
                if (stats.getAnrJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, stats.getAnrJson());
                }
                statement.bindLong(6, stats.getSyncFailedCounter());
                statement.bindLong(7, stats.getSessionStartTime());
                statement.bindLong(8, stats.getRetryCount());
                statement.bindLong(9, stats.getFirstAttemptTimestamp());
                statement.bindLong(10, stats.getLastAttemptTimestamp());
                // The row is matched by its current rowId, and since parameter 4 sets rowId to
                // that same value, an update through this adapter never changes the key.
                statement.bindLong(11, stats.getRowId());
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ANRStats` SET `deviceRowId` = ?,`userRowId` = ?,`timeStamp` = ?,`rowId` = ?,`anrJson` = ?,`syncFailedCounter` = ?,`sessionStartTime` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bind(statement, (ANRStats) entity);
            }
        };
        __preparedStmtOfDeleteANRWithSyncFailedThreshold = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose syncFailedCounter is at or above the bound threshold.
                return "DELETE FROM ANRStats WHERE syncFailedCounter >=?";
            }
        };
        __preparedStmtOfDeleteOldANR = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The sessionStartTime != 0 term keeps rows whose session start is 0 whatever the
                // cutoff; with a cutoff of 1000, a row at 500 is deleted while rows at 0 and 1500
                // stay.
                return "DELETE FROM ANRStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            }
        };
        __preparedStmtOfDeleteAttemptsExceed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The limit of 5 is fixed in the SQL rather than passed in; rows with retryCount 5
                // or more are removed.
                return "DELETE FROM ANRStats WHERE retryCount >= 5";
            }
        };
    }

    /**
     * These static accessors let the anonymous Callables read the private fields through
     * ANRDao_Impl.this.
     */
    public static RoomDatabase getDb(ANRDao_Impl impl) {
        return impl.__db;
    }

    public static EntityInsertionAdapter getInsertionAdapter(ANRDao_Impl impl) {
        return impl.__insertionAdapterOfANRStats;
    }

    public static SharedSQLiteStatement getDeleteWithSyncFailedThresholdStatement(ANRDao_Impl impl) {
        return impl.__preparedStmtOfDeleteANRWithSyncFailedThreshold;
    }

    public static SharedSQLiteStatement getDeleteAttemptsExceedStatement(ANRDao_Impl impl) {
        return impl.__preparedStmtOfDeleteAttemptsExceed;
    }

    public static SharedSQLiteStatement getDeleteOldANRStatement(ANRDao_Impl impl) {
        return impl.__preparedStmtOfDeleteOldANR;
    }

    public static EntityDeletionOrUpdateAdapter getUpdateAdapter(ANRDao_Impl impl) {
        return impl.__updateAdapterOfANRStats;
    }

    /**
     * No type converters are needed because every bound column is a number or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object count(Continuation<? super Integer> continuation) {
        // Pooled query with no arguments; the Callable releases it in finally after closing the
        // cursor.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ANRStats", 0);
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<Integer>() {
            @Override
            public Integer call() {
                Cursor cursor = DBUtil.query(ANRDao_Impl.getDb(ANRDao_Impl.this), _statement, false);
                try {
                    // COUNT(*) yields exactly one non-null row, so an empty table gives 0 and the
                    // null branch is reached only if the cursor has no usable first row.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteANR(List<Integer> rowIds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder builder = new StringBuilder("DELETE FROM ANRStats WHERE rowId in (");
                // Appends one placeholder per id, comma-separated, so three ids give rowId in
                // (?,?,?).
                StringUtil.appendPlaceholders(builder, rowIds.size());
                String sql = builder.append(")").toString();
                SupportSQLiteStatement statement = ANRDao_Impl.getDb(ANRDao_Impl.this).compileStatement(sql);
                // SQLite parameters are 1-based, so binding starts at 1 and advances once per list
                // entry, keeping each id aligned with its placeholder.
                int index = 1;
                for (Integer rowId : rowIds) {
                    if (rowId == null) {
                        // A null entry binds NULL, which never equals a rowId, so it matches no
                        // row.
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, rowId.intValue());
                    }
                    index++;
                }
                // The transaction begins only after binding; if setTransactionSuccessful is not
                // reached, endTransaction rolls the delete back.
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteANRWithSyncFailedThreshold(int threshold, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // acquire hands out the shared compiled statement, and binding parameter 1
                // overwrites any value left from the previous call.
                SupportSQLiteStatement statement = ANRDao_Impl.getDeleteWithSyncFailedThresholdStatement(ANRDao_Impl.this).acquire();
                statement.bindLong(1, threshold);
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                    // Released after endTransaction inside finally, so the shared statement is
                    // handed back even when the delete throws.
                    ANRDao_Impl.getDeleteWithSyncFailedThresholdStatement(ANRDao_Impl.this).release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAttemptsExceed(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = ANRDao_Impl.getDeleteAttemptsExceedStatement(ANRDao_Impl.this).acquire();
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                    ANRDao_Impl.getDeleteAttemptsExceedStatement(ANRDao_Impl.this).release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteOldANR(long timeInMillisBefore, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = ANRDao_Impl.getDeleteOldANRStatement(ANRDao_Impl.this).acquire();
                statement.bindLong(1, timeInMillisBefore);
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                    ANRDao_Impl.getDeleteOldANRStatement(ANRDao_Impl.this).release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getANR(int deviceRowId, int userRowId, int rowId, long firstAttemptTimestamp,
            Continuation<? super ANRStats> continuation) {
        // The query is acquired and bound on the calling thread before execute runs, and the
        // Callable releases it after reading.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ANRStats WHERE  deviceRowId = ? AND userRowId = ? AND firstAttemptTimestamp =? AND rowId > ? LIMIT 1", 4);
        _statement.bindLong(1, deviceRowId);
        _statement.bindLong(2, userRowId);
        // Bound in placeholder order: firstAttemptTimestamp comes before rowId in the query
        _statement.bindLong(3, firstAttemptTimestamp);
        _statement.bindLong(4, rowId);
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<ANRStats>() {
            @Override
            public ANRStats call() {
                Cursor cursor = DBUtil.query(ANRDao_Impl.getDb(ANRDao_Impl.this), _statement, false);
                ANRStats stats;
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter; a missing column throws IllegalArgumentException.
                    int deviceRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceRowId");
                    int userRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userRowId");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
                    int anrJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anrJson");
                    int syncFailedCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter");
                    int sessionStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionStartTime");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
                    int firstAttemptTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAttemptTimestamp");
                    int lastAttemptTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptTimestamp");
                    // Stays null when the cursor is empty, which is how a missing row is reported
                    // to the caller.
                    stats = null;
                    if (cursor.moveToFirst()) {
                        int statsDeviceRowId = cursor.getInt(deviceRowIdIndex);
                        int statsUserRowId = cursor.getInt(userRowIdIndex);
                        long timeStamp = cursor.getLong(timeStampIndex);
                        // The constructor takes only the first three columns; the remaining seven
                        // are applied through setters.
                        stats = new ANRStats(statsDeviceRowId, statsUserRowId, timeStamp);
                        stats.setRowId(cursor.getInt(rowIdIndex));
                        // A NULL anrJson is kept as null instead of being read with getString.
                        stats.setAnrJson(!cursor.isNull(anrJsonIndex) ? cursor.getString(anrJsonIndex) : null);
                        stats.setSyncFailedCounter(cursor.getInt(syncFailedCounterIndex));
                        stats.setSessionStartTime(cursor.getLong(sessionStartTimeIndex));
                        stats.setRetryCount(cursor.getInt(retryCountIndex));
                        stats.setFirstAttemptTimestamp(cursor.getLong(firstAttemptTimestampIndex));
                        stats.setLastAttemptTimestamp(cursor.getLong(lastAttemptTimestampIndex));
                    }
                } finally {
                    cursor.close();
                    _statement.release();
                }
                return stats;
            }
        }, continuation);
    }

    @Override
    public Object getANRGroups(Continuation<? super List<ExceptionGroups>> continuation) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT deviceRowId, userRowId,firstAttemptTimestamp FROM ANRStats GROUP BY deviceRowId, userRowId,firstAttemptTimestamp", 0);
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<ExceptionGroups>>() {
            @Override
            public List<ExceptionGroups> call() {
                Cursor cursor = DBUtil.query(ANRDao_Impl.getDb(ANRDao_Impl.this), _statement, false);
                ArrayList<ExceptionGroups> groups;
                try {
                    groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Read by position, which matches the three-column select list; reordering
                        // that list requires changing these indexes.
                        int deviceRowId = cursor.getInt(0);
                        int userRowId = cursor.getInt(1);
                        long firstAttemptTimestamp = cursor.getLong(2);
                        groups.add(new ExceptionGroups(deviceRowId, userRowId, firstAttemptTimestamp));
                    }
                } finally {
                    cursor.close();
                    _statement.release();
                }
                return groups;
            }
        }, continuation);
    }

    @Override
    public Object getANRs(List<Integer> anrList, Continuation<? super List<ANRStats>> continuation) {
        StringBuilder builder = new StringBuilder("SELECT * FROM ANRStats WHERE rowId IN (");
        int size = anrList.size();
        StringUtil.appendPlaceholders(builder, size);
        // The argument count equals the number of placeholders, so every placeholder has a slot in
        // the pooled query.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int index = 1;
        for (Integer rowId : anrList) {
            if (rowId == null) {
                _statement.bindNull(index);
            } else {
                _statement.bindLong(index, rowId.intValue());
            }
            index++;
        }
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, signal, new Callable<List<ANRStats>>() {
            @Override
            public List<ANRStats> call() {
                Cursor cursor = DBUtil.query(ANRDao_Impl.getDb(ANRDao_Impl.this), _statement, false);
                ArrayList<ANRStats> result;
                try {
                    int deviceRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deviceRowId");
                    int userRowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userRowId");
                    int timeStampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStamp");
                    int rowIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rowId");
                    int anrJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "anrJson");
                    int syncFailedCounterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncFailedCounter");
                    int sessionStartTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionStartTime");
                    int retryCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "retryCount");
                    int firstAttemptTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstAttemptTimestamp");
                    int lastAttemptTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastAttemptTimestamp");
                    // Sized from the cursor's row count so the list does not need to grow while
                    // filling.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int deviceRowId = cursor.getInt(deviceRowIdIndex);
                        int userRowId = cursor.getInt(userRowIdIndex);
                        long timeStamp = cursor.getLong(timeStampIndex);
                        ANRStats stats = new ANRStats(deviceRowId, userRowId, timeStamp);
                        stats.setRowId(cursor.getInt(rowIdIndex));
                        stats.setAnrJson(cursor.isNull(anrJsonIndex) ? null : cursor.getString(anrJsonIndex));
                        stats.setSyncFailedCounter(cursor.getInt(syncFailedCounterIndex));
                        stats.setSessionStartTime(cursor.getLong(sessionStartTimeIndex));
                        stats.setRetryCount(cursor.getInt(retryCountIndex));
                        stats.setFirstAttemptTimestamp(cursor.getLong(firstAttemptTimestampIndex));
                        stats.setLastAttemptTimestamp(cursor.getLong(lastAttemptTimestampIndex));
                        result.add(stats);
                    }
                } finally {
                    cursor.close();
                    _statement.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(ANRStats anrStats, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() {
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    long insertedRowId = ANRDao_Impl.getInsertionAdapter(ANRDao_Impl.this).insertAndReturnId(anrStats);
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return insertedRowId;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object resetAttempt(List<Integer> rowIds, long lastAttemptTime, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The CASE keeps retryCount from going negative when it is already 0.
                StringBuilder builder = new StringBuilder("UPDATE ANRStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp =?  WHERE rowId IN (");
                StringUtil.appendPlaceholders(builder, rowIds.size());
                String sql = builder.append(")").toString();
                SupportSQLiteStatement statement = ANRDao_Impl.getDb(ANRDao_Impl.this).compileStatement(sql);
                statement.bindLong(1, lastAttemptTime);
                // Parameter 1 holds the timestamp, so ids bind from index 2; with three ids the
                // parameters are the timestamp and the three ids at 1 to 4.
                int index = 2;
                for (Integer rowId : rowIds) {
                    if (rowId == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, rowId.intValue());
                    }
                    index++;
                }
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateAll(List<ANRStats> anrStats, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    // handleMultiple runs the bound UPDATE once per entity; an entity whose rowId
                    // has no row changes nothing.
                    ANRDao_Impl.getUpdateAdapter(ANRDao_Impl.this).handleMultiple(anrStats);
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updatePreviousSyncTime(List<Integer> rowIds, long lastAttemptTime,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                StringBuilder builder = new StringBuilder("UPDATE ANRStats SET lastAttemptTimestamp = ? WHERE rowId IN (");
                StringUtil.appendPlaceholders(builder, rowIds.size());
                String sql = builder.append(")").toString();
                SupportSQLiteStatement statement = ANRDao_Impl.getDb(ANRDao_Impl.this).compileStatement(sql);
                statement.bindLong(1, lastAttemptTime);
                // Index starts at 2 because the timestamp occupies parameter 1.
                int index = 2;
                for (Integer rowId : rowIds) {
                    if (rowId == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, rowId.intValue());
                    }
                    index++;
                }
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateSyncFailedCounter(List<Integer> rowIds, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The increment is done in SQL, so each row is raised in a single statement
                // without loading it first.
                StringBuilder builder = new StringBuilder("UPDATE ANRStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
                StringUtil.appendPlaceholders(builder, rowIds.size());
                String sql = builder.append(")").toString();
                SupportSQLiteStatement statement = ANRDao_Impl.getDb(ANRDao_Impl.this).compileStatement(sql);
                int index = 1;
                for (Integer rowId : rowIds) {
                    if (rowId == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, rowId.intValue());
                    }
                    index++;
                }
                ANRDao_Impl.getDb(ANRDao_Impl.this).beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ANRDao_Impl.getDb(ANRDao_Impl.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ANRDao_Impl.getDb(ANRDao_Impl.this).endTransaction();
                }
            }
        }, continuation);
    }
}
