/*
 * Implements the EngagementDao contract on a Room database holding the EngagementStats table.
 * Writes go through one insertion adapter, one update adapter and seven fixed SQL statements, all
 * built in the constructor, and each write opens and closes its own transaction. Reads acquire a
 * pooled query, run it on a cursor, and either map at most one row into an EngagementStats or read
 * a single count, releasing cursor and query when done. Every method passes its work to
 * CoroutinesRoom.execute and returns what that suspending call returns, with the result delivered
 * through the continuation.
 */
package com.zoho.apptics.core.engage;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import kotlin.Unit;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;

/**
 * Built around a single RoomDatabase; every adapter and statement is tied to it in the constructor
 * and reused for the life of this object.
 */
public final class EngagementDao_Impl implements EngagementDao {
    /**
     * Database that every query, transaction and adapter in this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * Writes whole EngagementStats rows with INSERT OR ABORT; it is a raw type, so its bind
     * override receives Object and casts.
     */
    private final EntityInsertionAdapter __insertionAdapterOfEngagementStats;
    /**
     * Each of the seven SharedSQLiteStatement fields holds one fixed SQL text; acquire hands out a
     * compiled statement and release gives it back, so later calls can reuse it instead of
     * compiling again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAttemptsExceed;
    private final SharedSQLiteStatement __preparedStmtOfDeleteEngagement;
    private final SharedSQLiteStatement __preparedStmtOfDeleteOlderData;
    private final SharedSQLiteStatement __preparedStmtOfDeleteWithSyncFailedThreshold;
    private final SharedSQLiteStatement __preparedStmtOfResetAttempt;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePreviousSyncTime;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSyncFailedCounter;
    /**
     * Rewrites a whole row, matched by rowId, with UPDATE OR ABORT.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfEngagementStats;

    /**
     * Only stores the database and builds the SQL holders; Room calls each createQuery when it
     * needs the statement text.
     */
    public EngagementDao_Impl(RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfEngagementStats = new EntityInsertionAdapter(__db2) {
            public String createQuery() {
                // Nine placeholders for nine columns. nullif turns a bound rowId of 0 into NULL,
                // so an entity whose rowId is still 0 is inserted with NULL there instead of 0. On
                // a constraint conflict the statement aborts and the error reaches the caller.
                return "INSERT OR ABORT INTO `EngagementStats` (`deviceRowId`,`userRowId`,`rowId`,`sessionStartTime`,`statsJson`,`syncFailedCounter`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
            }

            // Placeholder order must match the column list above, from 1 deviceRowId to 9
            // lastAttemptTimestamp.
            public void bind(SupportSQLiteStatement statement, EngagementStats value) {
                statement.bindLong(1, value.getDeviceRowId());
                statement.bindLong(2, value.getUserRowId());
                statement.bindLong(3, value.getRowId());
                statement.bindLong(4, value.getSessionStartTime());
                // statsJson is the only nullable value bound here, so a null uses bindNull instead
                // of bindString.
                if (value.getStatsJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStatsJson());
                }
                statement.bindLong(6, value.getSyncFailedCounter());
                statement.bindLong(7, value.getRetryCount());
                statement.bindLong(8, value.getFirstAttemptTimestamp());
                statement.bindLong(9, value.getLastAttemptTimestamp());
            }

            // Bridge for the raw adapter type: Room calls this overload, which casts and
            // delegates, so anything other than an EngagementStats throws ClassCastException.
            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (EngagementStats) value);
            }
        };
        this.__updateAdapterOfEngagementStats = new EntityDeletionOrUpdateAdapter(__db2) {
            public String createQuery() {
                // rowId is both written (placeholder 3) and matched (placeholder 10) from the same
                // value, so the row keeps its key; when no row has that rowId nothing changes.
                return "UPDATE OR ABORT `EngagementStats` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`sessionStartTime` = ?,`statsJson` = ?,`syncFailedCounter` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
            }

            public void bind(SupportSQLiteStatement statement, EngagementStats value) {
                statement.bindLong(1, value.getDeviceRowId());
                statement.bindLong(2, value.getUserRowId());
                statement.bindLong(3, value.getRowId());
                statement.bindLong(4, value.getSessionStartTime());
                if (value.getStatsJson() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStatsJson());
                }
                statement.bindLong(6, value.getSyncFailedCounter());
                statement.bindLong(7, value.getRetryCount());
                statement.bindLong(8, value.getFirstAttemptTimestamp());
                statement.bindLong(9, value.getLastAttemptTimestamp());
                statement.bindLong(10, value.getRowId());
            }

            public void bind(SupportSQLiteStatement statement, Object value) {
                bind(statement, (EngagementStats) value);
            }
        };
        this.__preparedStmtOfUpdateSyncFailedCounter = new SharedSQLiteStatement(__db2) {
            public String createQuery() {
                // Increments inside SQL instead of reading and writing back, so the new value
                // builds on what is stored: a counter of 2 becomes 3.
                return "UPDATE EngagementStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId = ?";
            }
        };
        this.__preparedStmtOfDeleteEngagement = new SharedSQLiteStatement(__db2) {
            public String createQuery() {
                return "DELETE FROM EngagementStats WHERE rowId = ?";
            }
        };
        this.__preparedStmtOfDeleteWithSyncFailedThreshold = new SharedSQLiteStatement(__db2) {
            public String createQuery() {
                // The bound threshold is inclusive: with threshold 3, rows with counter 3 or 4 are
                // deleted and a row with 2 stays.
                return "DELETE FROM EngagementStats WHERE syncFailedCounter >= ?";
            }
        };
        this.__preparedStmtOfDeleteOlderData = new SharedSQLiteStatement(__db2) {
            public String createQuery() {
                // Deletes only rows strictly older than the cutoff, and never rows whose
                // sessionStartTime is 0: with cutoff 1000 a row at 500 goes, while rows at 0 and
                // at 1000 remain.
                return "DELETE FROM EngagementStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
            }
        };
        this.__preparedStmtOfDeleteAttemptsExceed = new SharedSQLiteStatement(__db2) {
            public String createQuery() {
                // The limit of 5 is written into the SQL rather than bound, so rows with
                // retryCount 5 or more are deleted.
                return "DELETE FROM EngagementStats WHERE retryCount >= 5";
            }
        };
        this.__preparedStmtOfResetAttempt = new SharedSQLiteStatement(__db2) {
            public String createQuery() {
                // Lowers retryCount by one without going below 0 and stamps lastAttemptTimestamp:
                // 3 becomes 2, 0 stays 0. Placeholder 1 is the time, placeholder 2 the rowId.
                return "UPDATE EngagementStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp = ? WHERE rowId = ?";
            }
        };
        this.__preparedStmtOfUpdatePreviousSyncTime = new SharedSQLiteStatement(__db2) {
            public String createQuery() {
                // Changes only lastAttemptTimestamp; retryCount and syncFailedCounter keep their
                // values.
                return "UPDATE EngagementStats SET lastAttemptTimestamp = ? WHERE rowId = ?";
            }
        };
    }

    /**
     * Room asks for this list; it is empty because every column maps directly to a long, int or
     * String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Passing true as the transaction flag makes Room run the callable as a write; the explicit
     * begin and end inside wrap the single insert in a transaction.
     */
    public Object insert(EngagementStats engagementStats, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                // If insert throws, setTransactionSuccessful is skipped, so endTransaction in the
                // finally rolls the insert back before the exception reaches the caller.
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    EngagementDao_Impl.this.__insertionAdapterOfEngagementStats.insert(engagementStats);
                    // Success is marked only after the insert returns, so endTransaction commits.
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Resolves once the transaction ends; an entity whose rowId matches no row completes normally
     * without writing anything.
     */
    public Object update(EngagementStats engagementStats, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is not used here.
                    EngagementDao_Impl.this.__updateAdapterOfEngagementStats.handle(engagementStats);
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Resolves to the row with the highest rowId, or null when the table is empty.
     */
    public Object fetchEngagement(Continuation<? super EngagementStats> $completion) {
        // Taken from Room's pool with zero arguments; it is released in the finally below, after
        // the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EngagementStats ORDER BY rowId DESC LIMIT 1", 0);
        // Read path: the transaction flag is false, and the cancellation signal lets a cancelled
        // coroutine cancel the running query.
        return CoroutinesRoom.execute(this.__db, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<EngagementStats>() {
            public EngagementStats call() {
                EngagementStats _result;
                // false means the cursor is read directly rather than copied first.
                Cursor _cursor = DBUtil.query(EngagementDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before any row is read, so a
                    // missing column throws here instead of producing a partly filled object.
                    int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
                    int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
                    int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
                    int _cursorIndexOfStatsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "statsJson");
                    int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
                    int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
                    int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAttemptTimestamp");
                    int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptTimestamp");
                    // With LIMIT 1 there is at most one row; moveToFirst is false on an empty
                    // result, which gives null.
                    if (_cursor.moveToFirst()) {
                        int deviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                        int userRowId = _cursor.getInt(_cursorIndexOfUserRowId);
                        // deviceRowId and userRowId go through the constructor; the other seven
                        // columns are set afterwards through setters.
                        EngagementStats _tmpStatsJson = new EngagementStats(deviceRowId, userRowId);
                        _tmpStatsJson.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        _tmpStatsJson.setSessionStartTime(_cursor.getLong(_cursorIndexOfSessionStartTime));
                        // The null check keeps a NULL statsJson as Java null instead of reading it
                        // as a string.
                        _tmpStatsJson.setStatsJson(_cursor.isNull(_cursorIndexOfStatsJson) ? null : _cursor.getString(_cursorIndexOfStatsJson));
                        _tmpStatsJson.setSyncFailedCounter(_cursor.getInt(_cursorIndexOfSyncFailedCounter));
                        _tmpStatsJson.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
                        _tmpStatsJson.setFirstAttemptTimestamp(_cursor.getLong(_cursorIndexOfFirstAttemptTimestamp));
                        _tmpStatsJson.setLastAttemptTimestamp(_cursor.getLong(_cursorIndexOfLastAttemptTimestamp));
                        _result = _tmpStatsJson;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the pooled query is released, and both happen
                    // even if mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Resolves to the row with the largest rowId strictly below the given one: with rows 3, 7 and
     * 9, passing 9 gives 7 and passing 3 gives null. Passing a result's rowId back steps down to
     * the next lower row.
     */
    public Object fetchEngagement(int rowId, Continuation<? super EngagementStats> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EngagementStats WHERE rowId < ? ORDER BY rowId DESC LIMIT 1", 1);
        // Bound before the callable is built, so the query already carries its argument when Room
        // runs it.
        _statement.bindLong(1, rowId);
        return CoroutinesRoom.execute(this.__db, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<EngagementStats>() {
            public EngagementStats call() {
                EngagementStats _result;
                Cursor _cursor = DBUtil.query(EngagementDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
                    int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
                    int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
                    int _cursorIndexOfStatsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "statsJson");
                    int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
                    int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
                    int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAttemptTimestamp");
                    int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptTimestamp");
                    if (_cursor.moveToFirst()) {
                        int deviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                        int userRowId = _cursor.getInt(_cursorIndexOfUserRowId);
                        EngagementStats _tmpStatsJson = new EngagementStats(deviceRowId, userRowId);
                        _tmpStatsJson.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        _tmpStatsJson.setSessionStartTime(_cursor.getLong(_cursorIndexOfSessionStartTime));
                        _tmpStatsJson.setStatsJson(_cursor.isNull(_cursorIndexOfStatsJson) ? null : _cursor.getString(_cursorIndexOfStatsJson));
                        _tmpStatsJson.setSyncFailedCounter(_cursor.getInt(_cursorIndexOfSyncFailedCounter));
                        _tmpStatsJson.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
                        _tmpStatsJson.setFirstAttemptTimestamp(_cursor.getLong(_cursorIndexOfFirstAttemptTimestamp));
                        _tmpStatsJson.setLastAttemptTimestamp(_cursor.getLong(_cursorIndexOfLastAttemptTimestamp));
                        _result = _tmpStatsJson;
                    } else {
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

    /**
     * Exact match on rowId, or null when no row has it; the row is mapped the same way as in both
     * fetchEngagement overloads.
     */
    public Object getEngagement(int rowId, Continuation<? super EngagementStats> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM EngagementStats WHERE rowId = ?", 1);
        _statement.bindLong(1, rowId);
        return CoroutinesRoom.execute(this.__db, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<EngagementStats>() {
            public EngagementStats call() {
                EngagementStats _result;
                Cursor _cursor = DBUtil.query(EngagementDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
                    int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
                    int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
                    int _cursorIndexOfStatsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "statsJson");
                    int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
                    int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
                    int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAttemptTimestamp");
                    int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptTimestamp");
                    if (_cursor.moveToFirst()) {
                        int deviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                        int userRowId = _cursor.getInt(_cursorIndexOfUserRowId);
                        EngagementStats _tmpStatsJson = new EngagementStats(deviceRowId, userRowId);
                        _tmpStatsJson.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        _tmpStatsJson.setSessionStartTime(_cursor.getLong(_cursorIndexOfSessionStartTime));
                        _tmpStatsJson.setStatsJson(_cursor.isNull(_cursorIndexOfStatsJson) ? null : _cursor.getString(_cursorIndexOfStatsJson));
                        _tmpStatsJson.setSyncFailedCounter(_cursor.getInt(_cursorIndexOfSyncFailedCounter));
                        _tmpStatsJson.setRetryCount(_cursor.getInt(_cursorIndexOfRetryCount));
                        _tmpStatsJson.setFirstAttemptTimestamp(_cursor.getLong(_cursorIndexOfFirstAttemptTimestamp));
                        _tmpStatsJson.setLastAttemptTimestamp(_cursor.getLong(_cursorIndexOfLastAttemptTimestamp));
                        _result = _tmpStatsJson;
                    } else {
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

    /**
     * Resolves to the total number of rows in EngagementStats as a boxed Integer.
     */
    public Object count(Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM EngagementStats", 0);
        return CoroutinesRoom.execute(this.__db, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<Integer>() {
            public Integer call() {
                Integer _result;
                Cursor _cursor = DBUtil.query(EngagementDao_Impl.this.__db, _statement, false, null);
                try {
                    // Reads column 0 of the first row; null results only if there is no row or
                    // that value is NULL.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getInt(0);
                    } else {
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

    /**
     * Adds one to syncFailedCounter for a single rowId; an unknown rowId changes nothing and still
     * completes normally.
     */
    public Object updateSyncFailedCounter(final int rowId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                // The statement is acquired and bound before the transaction opens, and the
                // release in the finally returns it even when the update throws.
                SupportSQLiteStatement _stmt = EngagementDao_Impl.this.__preparedStmtOfUpdateSyncFailedCounter.acquire();
                _stmt.bindLong(1, rowId);
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                    // The transaction ends first, then the statement goes back to its holder for
                    // the next call.
                    EngagementDao_Impl.this.__preparedStmtOfUpdateSyncFailedCounter.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes at most the one row with this rowId; an unknown rowId deletes nothing.
     */
    public Object deleteEngagement(final int rowId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement _stmt = EngagementDao_Impl.this.__preparedStmtOfDeleteEngagement.acquire();
                _stmt.bindLong(1, rowId);
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                    EngagementDao_Impl.this.__preparedStmtOfDeleteEngagement.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Clears every row whose syncFailedCounter has reached the threshold, in one statement and one
     * transaction.
     */
    public Object deleteWithSyncFailedThreshold(final int thresholdValue, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement _stmt = EngagementDao_Impl.this.__preparedStmtOfDeleteWithSyncFailedThreshold.acquire();
                _stmt.bindLong(1, thresholdValue);
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                    EngagementDao_Impl.this.__preparedStmtOfDeleteWithSyncFailedThreshold.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * The cutoff is compared directly with sessionStartTime, so it must use the same unit; rows
     * stamped 0 survive whatever the cutoff.
     */
    public Object deleteOlderData(final long timeInMillisBefore, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement _stmt = EngagementDao_Impl.this.__preparedStmtOfDeleteOlderData.acquire();
                _stmt.bindLong(1, timeInMillisBefore);
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                    EngagementDao_Impl.this.__preparedStmtOfDeleteOlderData.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Nothing is bound, because the retry limit is part of the SQL text.
     */
    public Object deleteAttemptsExceed(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement _stmt = EngagementDao_Impl.this.__preparedStmtOfDeleteAttemptsExceed.acquire();
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                    EngagementDao_Impl.this.__preparedStmtOfDeleteAttemptsExceed.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Bind order follows the SQL, not the parameter list: timeInMillis goes to placeholder 1 and
     * rowId to placeholder 2. Swapping them would match the timestamp against rowId and update the
     * wrong row or none.
     */
    public Object resetAttempt(final int rowId, final long timeInMillis, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement _stmt = EngagementDao_Impl.this.__preparedStmtOfResetAttempt.acquire();
                _stmt.bindLong(1, timeInMillis);
                _stmt.bindLong(2, rowId);
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                    EngagementDao_Impl.this.__preparedStmtOfResetAttempt.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Uses the same bind order as resetAttempt, time first and rowId second, and changes only
     * lastAttemptTimestamp.
     */
    public Object updatePreviousSyncTime(final int rowId, final long timeInMillis, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                SupportSQLiteStatement _stmt = EngagementDao_Impl.this.__preparedStmtOfUpdatePreviousSyncTime.acquire();
                _stmt.bindLong(1, timeInMillis);
                _stmt.bindLong(2, rowId);
                EngagementDao_Impl.this.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    EngagementDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EngagementDao_Impl.this.__db.endTransaction();
                    EngagementDao_Impl.this.__preparedStmtOfUpdatePreviousSyncTime.release(_stmt);
                }
            }
        }, $completion);
    }
}
