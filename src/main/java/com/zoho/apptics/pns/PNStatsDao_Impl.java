/*
 * Implements the stats DAO on a Room database: every write runs through CoroutinesRoom inside a
 * transaction, while the single read runs without one and can be cancelled. Fixed-text deletes
 * reuse shared compiled statements acquired and released per call, whereas deleteStats and
 * updateSyncFailedCounter build their IN clause at call time from the list size. Rows map to
 * PNStats by column name, with isAnon stored as 1 or 0. The constructor builds the insert adapter
 * and shared statements against the given database, so it must finish before any method runs.
 */
package com.zoho.apptics.pns;

import androidx.room.CoroutinesRoom;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class PNStatsDao_Impl implements PNStatsDao {
    // Database that every query and transaction runs against; it is also handed to the insert
    // adapter and each shared statement.
    private final RoomDatabase db;

    // Binds a PNStats to the INSERT statement; it is a raw type, so the Object bind overload below
    // casts to PNStats.
    private final EntityInsertionAdapter insertionAdapterOfPNStats;

    // One reusable compiled DELETE per field; acquire hands out the cached statement and release
    // must follow so the next call can reuse it.
    private final SharedSQLiteStatement preparedStmtOfDeleteWithSyncFailedThreshold;

    private final SharedSQLiteStatement preparedStmtOfDeleteOlderData;

    public PNStatsDao_Impl(RoomDatabase db) {
        this.db = db;
        insertionAdapterOfPNStats = new EntityInsertionAdapter(db) {
            @Override
            public String createQuery() {
                // nullif binds a rowId of 0 as NULL, so a stat with id 0 does not insert a literal
                // 0 while non-zero ids are kept; OR ABORT makes a conflicting row fail the
                // statement with an exception.
                return "INSERT OR ABORT INTO `PNStats` (`rowId`,`deviceRowId`,`isAnon`,`status`,`timeStamp`,`notificationId`,`syncFailedCounter`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, PNStats value) {
                // Parameter indexes 1 to 7 follow the column list in the query above; reordering
                // either one breaks the mapping.
                stmt.bindLong(1, value.getRowId());
                stmt.bindLong(2, value.getDeviceRowId());
                // The boolean is stored as an integer, true as 1 and false as 0, and fetchStats
                // reads any non-zero value back as true.
                final int tmp = value.isAnon() ? 1 : 0;
                stmt.bindLong(3, tmp);
                stmt.bindLong(4, value.getStatus());
                stmt.bindLong(5, value.getTimeStamp());
                stmt.bindLong(6, value.getNotificationId());
                stmt.bindLong(7, value.getSyncFailedCounter());
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                bind(stmt, (PNStats) value);
            }
        };
        preparedStmtOfDeleteWithSyncFailedThreshold = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes rows whose failure count has reached the threshold; with threshold 3, a
                // row at 3 or above is deleted and one at 2 stays.
                final String query = "DELETE FROM PNStats WHERE syncFailedCounter >= ?";
                return query;
            }
        };
        preparedStmtOfDeleteOlderData = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Strict less-than: a row whose timeStamp equals the cutoff is kept.
                final String query = "DELETE FROM PNStats WHERE timeStamp < ?";
                return query;
            }
        };
    }

    @Override
    public Object deleteWithSyncFailedThreshold(final int threshold,
            Continuation<? super Unit> $completion) {
        // The true flag has Room run the callable on its transaction executor; the same pattern
        // wraps every write below.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The threshold is bound on the statement just acquired, and release in finally
                // returns it even when the delete throws.
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteWithSyncFailedThreshold.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, threshold);
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Without this call endTransaction rolls the delete back, so an exception
                    // thrown before it leaves the table unchanged.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeleteWithSyncFailedThreshold.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insert(final PNStats pnStat, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                db.beginTransaction();
                try {
                    // insert binds the entity and executes once inside the open transaction; a
                    // failure skips setTransactionSuccessful and rolls back.
                    insertionAdapterOfPNStats.insert(pnStat);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteStats(final List<Integer> listOfStatsRowId,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Builds one placeholder per id; for example, ids [4, 9, 12] give "DELETE FROM
                // PNStats WHERE rowId IN (?,?,?)" with 4, 9 and 12 bound to indexes 1 to 3.
                final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM PNStats WHERE rowId IN (");
                final int _inputSize = listOfStatsRowId.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // Compiled fresh on each call because its text depends on the list size, unlike
                // the shared statements.
                final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
                int _argIndex = 1;
                for (Integer _item : listOfStatsRowId) {
                    // A null id binds NULL, which matches no row in an IN test.
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object fetchStats(int lastRowId, Continuation<? super List<PNStats>> $completion) {
        // Reads rows after lastRowId but returns the highest ids first, at most 20: with rows 1 to
        // 30 and lastRowId 5, the result is ids 30 down to 11.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM PNStats WHERE rowId > ? ORDER BY rowId DESC LIMIT 20", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, lastRowId);
        // Lets Room cancel the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // The false flag makes this a plain read that is not wrapped in a transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<PNStats>>() {
            @Override
            public List<PNStats> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    // Column positions are looked up by name once per query, so the column order
                    // of SELECT * does not matter; a missing column throws.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
                    final int _cursorIndexOfIsAnon = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnon");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
                    final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
                    final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
                    // Pre-sized to the row count; an empty table yields an empty list, not null.
                    final List<PNStats> _result = new ArrayList<PNStats>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PNStats _item;
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        final int _tmpDeviceRowId;
                        _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
                        final boolean _tmpIsAnon;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAnon);
                        _tmpIsAnon = _tmp != 0;
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        final long _tmpTimeStamp;
                        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
                        final long _tmpNotificationId;
                        _tmpNotificationId = _cursor.getLong(_cursorIndexOfNotificationId);
                        // The constructor takes six fields, so syncFailedCounter is applied
                        // separately just below.
                        _item = new PNStats(_tmpRowId,_tmpDeviceRowId,_tmpIsAnon,_tmpStatus,_tmpTimeStamp,_tmpNotificationId);
                        final int _tmpSyncFailedCounter;
                        _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
                        _item.setSyncFailedCounter(_tmpSyncFailedCounter);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Closes the cursor and returns the pooled query object even if mapping a row
                    // throws.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateSyncFailedCounter(final List<Integer> listOfStatsRowId,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Adds one to the counter of every listed row in a single statement, and ids not
                // in the table are ignored; rows that reach the threshold are later removed by
                // deleteWithSyncFailedThreshold.
                final StringBuilder _stringBuilder = new StringBuilder("UPDATE PNStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId IN (");
                final int _inputSize = listOfStatsRowId.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // Placeholders and bindings follow deleteStats: one placeholder per list entry,
                // bound in list order.
                final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
                int _argIndex = 1;
                for (Integer _item : listOfStatsRowId) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindLong(_argIndex, _item);
                    }
                    _argIndex++;
                }
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteOlderData(final long timeInMillisBefore,
            Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = preparedStmtOfDeleteOlderData.acquire();
                int _argIndex = 1;
                // Follows the same acquire, bind, execute and release cycle as
                // deleteWithSyncFailedThreshold, using the age-based statement.
                _stmt.bindLong(_argIndex, timeInMillisBefore);
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                    preparedStmtOfDeleteOlderData.release(_stmt);
                }
            }
        }, $completion);
    }

    // The empty list reports that no type converters are required, since every column maps to int,
    // long or boolean.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
