/*
 * Stores, updates and prunes queued non-fatal exception records in the NonFatalStats SQLite table
 * through Room, one SQL statement per DAO method. Most methods are suspending: they hand a
 * Callable to CoroutinesRoom.execute and return its result through the Continuation. Writes run
 * inside a begin/setTransactionSuccessful/end block, so a thrown error rolls the change back.
 * Id-list methods build their IN clause at call time with one placeholder per id, while fixed
 * deletes reuse SharedSQLiteStatement instances built in the constructor. The retry and failure
 * counters tie the methods together: some raise or lower them, and the delete methods drop rows
 * once they pass a limit.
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

/**
 * Implements NonFatalDao over the one RoomDatabase passed to the constructor, and keeps the
 * adapters and reusable statements it needs as final fields.
 */
public final class NonFatalDao_Impl implements NonFatalDao {
  /**
   * Database every method runs against; it supplies transactions, statement compilation and the
   * executors used by CoroutinesRoom.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole NonFatalStats entity as one new row; used only by insert.
   */
  private final EntityInsertionAdapter<NonFatalStats> __insertionAdapterOfNonFatalStats;

  /**
   * Rewrites every column of the row whose rowId matches the entity; used only by updateAll.
   */
  private final EntityDeletionOrUpdateAdapter<NonFatalStats> __updateAdapterOfNonFatalStats;

  /**
   * Reusable compiled DELETE with one bound threshold, acquired and released around each call of
   * deleteNonFatalsWithSyncFailedThresold.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonFatalsWithSyncFailedThresold;

  /**
   * Reusable compiled DELETE bound with one cutoff time, used by deleteOlderNonFatals.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderNonFatals;

  /**
   * Reusable DELETE with no parameters, because its retry limit of 5 is written into the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttemptsExceed;

  /**
   * Only builds the adapters and statement holders; no SQL runs until a DAO method is called.
   */
  public NonFatalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNonFatalStats = new EntityInsertionAdapter<NonFatalStats>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so an entity that has no id yet is inserted
        // without an explicit key. INSERT OR ABORT makes a constraint conflict throw instead of
        // replacing an existing row.
        return "INSERT OR ABORT INTO `NonFatalStats` (`deviceRowId`,`userRowId`,`sessionId`,`rowId`,`nonFatalJson`,`syncFailedCounter`,`sessionStartTime`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NonFatalStats entity) {
        // Bind indexes 1 to 10 follow the column order in the INSERT text, so adding a column
        // means changing both together.
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getSessionId());
        statement.bindLong(4, entity.getRowId());
        // nonFatalJson is the only nullable column; bindString cannot take null, so null is bound
        // explicitly.
        if (entity.getNonFatalJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNonFatalJson());
        }
        statement.bindLong(6, entity.getSyncFailedCounter());
        statement.bindLong(7, entity.getSessionStartTime());
        statement.bindLong(8, entity.getRetryCount());
        statement.bindLong(9, entity.getFirstAttemptTimestamp());
        statement.bindLong(10, entity.getLastAttemptTimestamp());
      }
    };
    this.__updateAdapterOfNonFatalStats = new EntityDeletionOrUpdateAdapter<NonFatalStats>(__db) {
      @Override
      public String createQuery() {
        // Sets all ten columns, rowId included, and matches on the entity's own rowId, which is
        // bound a second time as parameter 11.
        return "UPDATE OR ABORT `NonFatalStats` SET `deviceRowId` = ?,`userRowId` = ?,`sessionId` = ?,`rowId` = ?,`nonFatalJson` = ?,`syncFailedCounter` = ?,`sessionStartTime` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NonFatalStats entity) {
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getSessionId());
        statement.bindLong(4, entity.getRowId());
        if (entity.getNonFatalJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getNonFatalJson());
        }
        statement.bindLong(6, entity.getSyncFailedCounter());
        statement.bindLong(7, entity.getSessionStartTime());
        statement.bindLong(8, entity.getRetryCount());
        statement.bindLong(9, entity.getFirstAttemptTimestamp());
        statement.bindLong(10, entity.getLastAttemptTimestamp());
        // Parameter 11 is the WHERE rowId, the same value as parameter 4, so an update never moves
        // a row to a new id.
        statement.bindLong(11, entity.getRowId());
      }
    };
    this.__preparedStmtOfDeleteNonFatalsWithSyncFailedThresold = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strictly greater than: with threshold 3, a row whose syncFailedCounter is 4 is deleted
        // and one at 3 is kept.
        final String _query = "DELETE FROM NonFatalStats WHERE syncFailedCounter > ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderNonFatals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose sessionStartTime is 0 are never removed by this age cutoff, however old the
        // cutoff.
        final String _query = "DELETE FROM NonFatalStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAttemptsExceed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A retryCount of 5 or more deletes the row; 4 keeps it.
        final String _query = "DELETE FROM NonFatalStats WHERE retryCount >= 5";
        return _query;
      }
    };
  }

  /**
   * Adds one record in its own transaction; the coroutine resumes only after the commit.
   */
  @Override
  public Object insert(final NonFatalStats nonFatalStats,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
          // finally block rolls back.
          __insertionAdapterOfNonFatalStats.insert(nonFatalStats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Unlike the other writes, this runs synchronously on the calling thread, so it must not be
   * called from the main thread or from inside a suspending Room transaction.
   */
  @Override
  public void resetAttempt(List<Integer> nonFatalRowIds, long time) {
    // Throws if the caller is inside a coroutine-based transaction, where a blocking write on this
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // Lowers retryCount by one but never below zero: 3 becomes 2, and 0 stays 0. This keeps a row
    // longer under the retryCount >= 5 delete.
    _stringBuilder.append("UPDATE NonFatalStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp =? ");
    _stringBuilder.append(" WHERE rowId IN (");
    final int _inputSize = nonFatalRowIds.size();
    // Adds one "?" per id, so the text length and the number of bound ids always match.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The time takes parameter 1 because lastAttemptTimestamp comes before the IN list in the SQL;
    // ids therefore start at 2. With ids [7, 9], 7 binds to 2 and 9 to 3.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    for (Integer _item : nonFatalRowIds) {
      // A null list element binds SQL NULL, which matches no row in an IN test.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens; only the execution is
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stamps lastAttemptTimestamp on the given rows and leaves retryCount as it is, unlike
   * resetAttempt.
   */
  @Override
  public Object updatePreviousSyncTime(final List<Integer> nonFatalIds, final long syncTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE NonFatalStats SET lastAttemptTimestamp = ?");
        _stringBuilder.append(" WHERE rowId IN (");
        final int _inputSize = nonFatalIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, syncTime);
        // Ids start at parameter 2 because syncTime fills the single "?" before the IN list.
        _argIndex = 2;
        for (Integer _item : nonFatalIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes back each entity in the list by rowId inside one transaction, so either every update
   * lands or none do. Entities whose rowId matches no row change nothing.
   */
  @Override
  public Object updateAll(final List<NonFatalStats> stats,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Runs the update statement once per entity.
          __updateAdapterOfNonFatalStats.handleMultiple(stats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Adds one to syncFailedCounter for each listed row. Repeated failures push rows toward the
   * threshold used by deleteNonFatalsWithSyncFailedThresold.
   */
  @Override
  public Object updateSyncFailedCounter(final List<Integer> rowIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE NonFatalStats SET syncFailedCounter = syncFailedCounter + 1");
        _stringBuilder.append(" WHERE rowId in (");
        final int _inputSize = rowIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        // No value comes before the IN list here, so ids bind from parameter 1.
        int _argIndex = 1;
        for (Integer _item : rowIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes rows whose syncFailedCounter is above the given threshold.
   */
  @Override
  public Object deleteNonFatalsWithSyncFailedThresold(final int thresold,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire hands out the shared compiled statement, and release at the end lets the next
        // call reuse it. Both must stay paired even when the delete throws, which is why release
        // is in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonFatalsWithSyncFailedThresold.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, thresold);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction so the statement is not reused while its transaction is
          // still open.
          __preparedStmtOfDeleteNonFatalsWithSyncFailedThresold.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes the listed rows by id. The SQL matches deleteNonFatals except for keyword case.
   */
  @Override
  public Object deleteOlderNonFatal(final List<Integer> nonFatalRowIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM NonFatalStats WHERE rowId in (");
        final int _inputSize = nonFatalRowIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : nonFatalRowIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes rows whose session started before the given time in milliseconds, skipping rows with a
   * sessionStartTime of 0.
   */
  @Override
  public Object deleteOlderNonFatals(final long timeInMillisBefore,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderNonFatals.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeInMillisBefore);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOlderNonFatals.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row that has reached five retries.
   */
  @Override
  public Object deleteAttemptsExceed(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttemptsExceed.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAttemptsExceed.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Lists each distinct deviceRowId, userRowId and firstAttemptTimestamp combination once. GROUP
   * BY on all three selected columns acts as a DISTINCT here.
   */
  @Override
  public Object getNonFatalGroups(
      final Continuation<? super List<ExceptionGroups>> $completion) {
    final String _sql = "SELECT deviceRowId, userRowId, firstAttemptTimestamp FROM NonFatalStats GROUP BY deviceRowId, userRowId, firstAttemptTimestamp";
    // The query holder is taken from Room's pool before execution and must be released in the
    // finally block below. The count of 0 means nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    // false marks a read that runs outside a transaction. The cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExceptionGroups>>() {
      @Override
      public List<ExceptionGroups> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<ExceptionGroups> _result = new ArrayList<ExceptionGroups>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpDeviceRowId;
            // Columns are read by position 0, 1 and 2, which follows the order of the SELECT list.
            _tmpDeviceRowId = _cursor.getInt(0);
            final int _tmpUserRowId;
            _tmpUserRowId = _cursor.getInt(1);
            final long _tmpFirstAttemptTimestamp;
            _tmpFirstAttemptTimestamp = _cursor.getLong(2);
            final ExceptionGroups _item = new ExceptionGroups(_tmpDeviceRowId,_tmpUserRowId,_tmpFirstAttemptTimestamp);
            _result.add(_item);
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
   * Returns one row from the group given by device, user and firstAttemptTimestamp whose rowId is
   * greater than the given rowId, or null when there is none.
   */
  @Override
  public Object getNonFatal(final int deviceRowId, final int userRowId, final int rowId,
      final long firstAttemptTimestamp, final Continuation<? super NonFatalStats> $completion) {
    final String _sql = "SELECT * FROM NonFatalStats WHERE deviceRowId = ? AND userRowId = ? AND firstAttemptTimestamp =? AND rowId > ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceRowId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userRowId);
    // Indexes follow the placeholder order in the SQL, not the method's parameter order:
    // firstAttemptTimestamp is bound third and rowId fourth.
    _argIndex = 3;
    _statement.bindLong(_argIndex, firstAttemptTimestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, rowId);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NonFatalStats>() {
      @Override
      public NonFatalStats call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name because SELECT * does not fix their positions.
          // getColumnIndexOrThrow fails if the table lacks a column.
          final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
          final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
          final int _cursorIndexOfNonFatalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "nonFatalJson");
          final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
          final int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAttemptTimestamp");
          final int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptTimestamp");
          final NonFatalStats _result;
          if (_cursor.moveToFirst()) {
            final int _tmpDeviceRowId;
            _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
            final int _tmpUserRowId;
            _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
            final long _tmpSessionId;
            _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
            // Only deviceRowId, userRowId and sessionId go through the constructor; the remaining
            // fields are filled by setters.
            _result = new NonFatalStats(_tmpDeviceRowId,_tmpUserRowId,_tmpSessionId);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpNonFatalJson;
            if (_cursor.isNull(_cursorIndexOfNonFatalJson)) {
              _tmpNonFatalJson = null;
            } else {
              _tmpNonFatalJson = _cursor.getString(_cursorIndexOfNonFatalJson);
            }
            _result.setNonFatalJson(_tmpNonFatalJson);
            final int _tmpSyncFailedCounter;
            _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
            _result.setSyncFailedCounter(_tmpSyncFailedCounter);
            final long _tmpSessionStartTime;
            _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
            _result.setSessionStartTime(_tmpSessionStartTime);
            final int _tmpRetryCount;
            _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
            _result.setRetryCount(_tmpRetryCount);
            final long _tmpFirstAttemptTimestamp;
            _tmpFirstAttemptTimestamp = _cursor.getLong(_cursorIndexOfFirstAttemptTimestamp);
            _result.setFirstAttemptTimestamp(_tmpFirstAttemptTimestamp);
            final long _tmpLastAttemptTimestamp;
            _tmpLastAttemptTimestamp = _cursor.getLong(_cursorIndexOfLastAttemptTimestamp);
            _result.setLastAttemptTimestamp(_tmpLastAttemptTimestamp);
          } else {
            // An empty result gives null rather than an exception, so callers must handle a null
            // NonFatalStats.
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
   * A blocking read of the rows whose ids are in the list, in whatever order SQLite returns them;
   * ids with no row are skipped.
   */
  @Override
  public List<NonFatalStats> getNonFatals(final ArrayList<Integer> rowIds) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM NonFatalStats WHERE rowId IN (");
    final int _inputSize = rowIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per id and no fixed ones; acquire sizes the pooled query holder for them.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : rowIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The query runs on the caller's thread, so this guards against use inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
      final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfNonFatalJson = CursorUtil.getColumnIndexOrThrow(_cursor, "nonFatalJson");
      final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
      final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionStartTime");
      final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "retryCount");
      final int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "firstAttemptTimestamp");
      final int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttemptTimestamp");
      // The cursor's count sizes the list up front; each row becomes one entity, mapped as in
      // getNonFatal.
      final List<NonFatalStats> _result = new ArrayList<NonFatalStats>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NonFatalStats _item_1;
        final int _tmpDeviceRowId;
        _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
        final int _tmpUserRowId;
        _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(_cursorIndexOfSessionId);
        _item_1 = new NonFatalStats(_tmpDeviceRowId,_tmpUserRowId,_tmpSessionId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item_1.setRowId(_tmpRowId);
        final String _tmpNonFatalJson;
        if (_cursor.isNull(_cursorIndexOfNonFatalJson)) {
          _tmpNonFatalJson = null;
        } else {
          _tmpNonFatalJson = _cursor.getString(_cursorIndexOfNonFatalJson);
        }
        _item_1.setNonFatalJson(_tmpNonFatalJson);
        final int _tmpSyncFailedCounter;
        _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
        _item_1.setSyncFailedCounter(_tmpSyncFailedCounter);
        final long _tmpSessionStartTime;
        _tmpSessionStartTime = _cursor.getLong(_cursorIndexOfSessionStartTime);
        _item_1.setSessionStartTime(_tmpSessionStartTime);
        final int _tmpRetryCount;
        _tmpRetryCount = _cursor.getInt(_cursorIndexOfRetryCount);
        _item_1.setRetryCount(_tmpRetryCount);
        final long _tmpFirstAttemptTimestamp;
        _tmpFirstAttemptTimestamp = _cursor.getLong(_cursorIndexOfFirstAttemptTimestamp);
        _item_1.setFirstAttemptTimestamp(_tmpFirstAttemptTimestamp);
        final long _tmpLastAttemptTimestamp;
        _tmpLastAttemptTimestamp = _cursor.getLong(_cursorIndexOfLastAttemptTimestamp);
        _item_1.setLastAttemptTimestamp(_tmpLastAttemptTimestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rowIds recorded for one session in ascending order, an empty list when none.
   */
  @Override
  public Object getNonFatalRowIdsForSessionId(final long sessionId,
      final Continuation<? super List<Integer>> $completion) {
    final String _sql = "SELECT rowId FROM NonFatalStats WHERE sessionId = ? ORDER BY rowId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sessionId);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // A NULL rowId is kept as a null element instead of being turned into 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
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
   * Deletes the listed rows in one transaction. An empty or unmatched list deletes nothing.
   */
  @Override
  public Object deleteNonFatals(final List<Integer> rowIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM NonFatalStats WHERE rowId IN (");
        final int _inputSize = rowIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : rowIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, because every column is stored as an integer or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
