/*
 * Implements CrashDao over the CrashStats table of a Room database, turning each call into SQL run
 * through CoroutinesRoom.execute so Kotlin callers can suspend on it. Writes run inside an
 * explicit transaction that commits only when the statement finishes without throwing. Reads run
 * outside a transaction and map cursor rows back into CrashStats or ExceptionGroups objects. Rows
 * are addressed by rowId, and counters and timestamps are changed inside SQL rather than by
 * reading and rewriting rows. Fixed-shape deletes reuse shared precompiled statements, while
 * list-based statements are built per call with one placeholder per id.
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
import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;


public final class CrashDao_Impl implements CrashDao {
  /**
   * Database used by every adapter and statement below; all queries and transactions of this DAO
   * run on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insert; binds one CrashStats into the nine-column
   * INSERT.
   */
  private final EntityInsertionAdapter<CrashStats> __insertionAdapterOfCrashStats;

  /**
   * Used by updateAll; rewrites every column of the row whose rowId equals the entity's rowId.
   */
  private final EntityDeletionOrUpdateAdapter<CrashStats> __updateAdapterOfCrashStats;

  /**
   * Each shared statement is acquired for one call and released in a finally block so later calls
   * can reuse it; a call made while it is held gets a separate statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCrashesWithSyncFailedThresold;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderCrash;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAttemptsExceed;

  public CrashDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrashStats = new EntityInsertionAdapter<CrashStats>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL, so when rowId is the table's integer primary
        // key SQLite assigns the next id; a non-zero rowId is inserted as given. OR ABORT makes a
        // constraint conflict throw and undo the statement.
        return "INSERT OR ABORT INTO `CrashStats` (`deviceRowId`,`userRowId`,`rowId`,`crashJson`,`syncFailedCounter`,`sessionStartTime`,`retryCount`,`firstAttemptTimestamp`,`lastAttemptTimestamp`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CrashStats entity) {
        // Bind positions follow the column order in createQuery; reordering one without the other
        // would write values into the wrong columns.
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getRowId());
        // crashJson is the only reference-typed field here, so a null string is bound as SQL NULL
        // rather than passed to bindString.
        if (entity.getCrashJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCrashJson());
        }
        statement.bindLong(5, entity.getSyncFailedCounter());
        statement.bindLong(6, entity.getSessionStartTime());
        statement.bindLong(7, entity.getRetryCount());
        statement.bindLong(8, entity.getFirstAttemptTimestamp());
        statement.bindLong(9, entity.getLastAttemptTimestamp());
      }
    };
    this.__updateAdapterOfCrashStats = new EntityDeletionOrUpdateAdapter<CrashStats>(__db) {
      @Override
      public String createQuery() {
        // rowId appears both in SET and in WHERE; both positions get the entity's own rowId, so
        // the key itself is left unchanged.
        return "UPDATE OR ABORT `CrashStats` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`crashJson` = ?,`syncFailedCounter` = ?,`sessionStartTime` = ?,`retryCount` = ?,`firstAttemptTimestamp` = ?,`lastAttemptTimestamp` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CrashStats entity) {
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getRowId());
        if (entity.getCrashJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCrashJson());
        }
        statement.bindLong(5, entity.getSyncFailedCounter());
        statement.bindLong(6, entity.getSessionStartTime());
        statement.bindLong(7, entity.getRetryCount());
        statement.bindLong(8, entity.getFirstAttemptTimestamp());
        statement.bindLong(9, entity.getLastAttemptTimestamp());
        // Position 10 is the WHERE key; an entity whose rowId matches no row updates nothing and
        // raises no error.
        statement.bindLong(10, entity.getRowId());
      }
    };
    this.__preparedStmtOfDeleteCrashesWithSyncFailedThresold = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose failure counter has reached the bound; with 3, counters 3 and 4 are
        // deleted and 2 is kept.
        return "DELETE FROM CrashStats WHERE syncFailedCounter >= ?";
      }
    };
    this.__preparedStmtOfDeleteOlderCrash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose sessionStartTime is 0 are never removed by this statement, whatever cutoff is
        // bound.
        return "DELETE FROM CrashStats WHERE sessionStartTime < ? AND sessionStartTime != 0";
      }
    };
    this.__preparedStmtOfDeleteAttemptsExceed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The limit 5 is written into the SQL, so this statement binds no arguments.
        return "DELETE FROM CrashStats WHERE retryCount >= 5";
      }
    };
  }

  /**
   * Inserts one crash and resolves to the SQLite row id of the new row; true tells CoroutinesRoom
   * the call writes.
   */
  @Override
  public Object insert(final CrashStats crash,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
          // finally rolls the insert back.
          final Long _result = __insertionAdapterOfCrashStats.insertAndReturnId(crash);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Builds DELETE ... IN (?,?,...) with one placeholder per id, so [4, 9] gives IN (?,?) bound to
   * 4 and 9. An empty list yields IN (), which SQLite treats as matching nothing, and a null id is
   * bound as NULL, which matches no row.
   */
  @Override
  public Object deleteCrashes(final List<Integer> rowIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM CrashStats WHERE rowId IN (");
        final int _inputSize = rowIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled per call and not shared, because its SQL text depends on the list size;
        // compiling happens before the transaction begins.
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
   * Adds one to syncFailedCounter of each listed row inside the UPDATE, so no prior read is
   * needed; ids with no row are ignored. This counter is what deleteCrashesWithSyncFailedThresold
   * compares against its bound.
   */
  @Override
  public Object updateSyncFailedCounter(final List<Integer> rowIds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A duplicate id in the list still adds only one to that row, since IN matches each row
        // once.
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE CrashStats SET syncFailedCounter = syncFailedCounter + 1 WHERE rowId in (");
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
   * Binds maxRetryAttempt into the shared DELETE and runs it in a transaction; the statement is
   * released in the same finally that ends the transaction, so it is returned even when the delete
   * throws.
   */
  @Override
  public Object deleteCrashesWithSyncFailedThresold(final int maxRetryAttempt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCrashesWithSyncFailedThresold.acquire();
        _stmt.bindLong(1, maxRetryAttempt);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCrashesWithSyncFailedThresold.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes rows whose sessionStartTime is below timeInSeconds and not 0: with cutoff 1000, a row
   * at 999 goes while rows at 1000 and 0 stay. The value is compared as stored, with no unit
   * conversion.
   */
  @Override
  public Object deleteOlderCrash(final long timeInSeconds,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderCrash.acquire();
        _stmt.bindLong(1, timeInSeconds);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOlderCrash.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose retryCount is 5 or more; resetAttempt lowers retryCount and so can
   * keep a row below this limit.
   */
  @Override
  public Object deleteAttemptsExceed(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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
   * Counts all rows; COUNT(*) returns one row even for an empty table, so the result there is 0.
   * false marks the call as a read, run without a transaction.
   */
  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM CrashStats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The cursor is closed and the pooled query released in finally; after release the query
        // returns to Room's pool and must not be touched again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
   * Writes every field of each listed crash back to its row by rowId in one transaction; if any
   * update aborts on a constraint, the exception skips setTransactionSuccessful and the earlier
   * updates in the batch roll back too.
   */
  @Override
  public Object updateAll(final List<CrashStats> crashes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfCrashStats.handleMultiple(crashes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Sets lastAttemptTimestamp to updateSyncTime for each listed rowId. Placeholder 1 is the
   * timestamp, so for [4, 7] the SQL ends in IN (?,?) with 4 bound at position 2 and 7 at position
   * 3.
   */
  @Override
  public Object updatePreviousSyncTime(final List<Integer> crashes, final long updateSyncTime,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE CrashStats SET lastAttemptTimestamp = ? WHERE rowId IN (");
        final int _inputSize = crashes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updateSyncTime);
        // Ids must start at 2 because position 1 already holds the timestamp; starting at 1 would
        // overwrite it with the first id.
        _argIndex = 2;
        for (Integer _item : crashes) {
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
   * Lowers retryCount by one without going below zero and stamps lastAttemptTimestamp: 3 becomes
   * 2, 0 stays 0. Argument layout matches updatePreviousSyncTime, timestamp first and ids from
   * position 2.
   */
  @Override
  public Object resetAttempt(final List<Integer> crashes, final long attemptTimestamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("UPDATE CrashStats SET retryCount = CASE WHEN retryCount > 0 THEN retryCount - 1 ELSE 0 END, lastAttemptTimestamp =?  WHERE rowId IN (");
        final int _inputSize = crashes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, attemptTimestamp);
        _argIndex = 2;
        for (Integer _item : crashes) {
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
   * Unlike the write methods, the SQL is built and bound on the calling thread before execute, and
   * the Callable only reads the cursor. Rows come back in SQLite's order rather than the order of
   * rowIds, and ids with no row are simply absent.
   */
  @Override
  public Object getCrashes(final List<Integer> rowIds,
      final Continuation<? super List<CrashStats>> $completion) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM CrashStats WHERE rowId IN (");
    final int _inputSize = rowIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The pooled query is sized to the number of ids, and every id is bound before the query is
    // handed to execute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (Integer _item : rowIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CrashStats>>() {
      @Override
      public List<CrashStats> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, since SELECT * fixes no order in this code; the indexes
          // are resolved once, before the row loop.
          final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndex(_cursor, "deviceRowId");
          final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndex(_cursor, "userRowId");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowId");
          final int _cursorIndexOfCrashJson = CursorUtil.getColumnIndex(_cursor, "crashJson");
          final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndex(_cursor, "syncFailedCounter");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndex(_cursor, "sessionStartTime");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, "retryCount");
          final int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndex(_cursor, "firstAttemptTimestamp");
          final int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndex(_cursor, "lastAttemptTimestamp");
          // An empty match returns an empty list, never null.
          final List<CrashStats> _result = new ArrayList<CrashStats>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CrashStats _item_1;
            final int _tmpDeviceRowId;
            _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
            final int _tmpUserRowId;
            _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
            // Only deviceRowId and userRowId go through the constructor; every other column is
            // applied afterwards through setters.
            _item_1 = new CrashStats(_tmpDeviceRowId,_tmpUserRowId);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _item_1.setRowId(_tmpRowId);
            final String _tmpCrashJson;
            // A NULL crashJson stays null rather than becoming an empty string.
            if (_cursor.isNull(_cursorIndexOfCrashJson)) {
              _tmpCrashJson = null;
            } else {
              _tmpCrashJson = _cursor.getString(_cursorIndexOfCrashJson);
            }
            _item_1.setCrashJson(_tmpCrashJson);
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
    }, $completion);
  }

  /**
   * Returns one row for the given device and user whose rowId is above lastCrashRowId, or null
   * when none matches; LIMIT 1 has no ORDER BY. Positions 2 and 5 both receive
   * lastAttemptTimeStamp and are compared with firstAttemptTimestamp, while deviceId, userId and
   * lastCrashRowId fill positions 1, 3 and 4.
   */
  @Override
  public Object getCrash(final int deviceId, final int userId, final int lastCrashRowId,
      final long lastAttemptTimeStamp, final Continuation<? super CrashStats> $completion) {
    final String _sql = "SELECT * FROM CrashStats WHERE deviceRowId = ? AND firstAttemptTimestamp =? AND userRowId = ? AND rowId > ? AND firstAttemptTimestamp =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, deviceId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lastAttemptTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lastCrashRowId);
    _argIndex = 5;
    _statement.bindLong(_argIndex, lastAttemptTimeStamp);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CrashStats>() {
      @Override
      public CrashStats call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndex(_cursor, "deviceRowId");
          final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndex(_cursor, "userRowId");
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndex(_cursor, "rowId");
          final int _cursorIndexOfCrashJson = CursorUtil.getColumnIndex(_cursor, "crashJson");
          final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndex(_cursor, "syncFailedCounter");
          final int _cursorIndexOfSessionStartTime = CursorUtil.getColumnIndex(_cursor, "sessionStartTime");
          final int _cursorIndexOfRetryCount = CursorUtil.getColumnIndex(_cursor, "retryCount");
          final int _cursorIndexOfFirstAttemptTimestamp = CursorUtil.getColumnIndex(_cursor, "firstAttemptTimestamp");
          final int _cursorIndexOfLastAttemptTimestamp = CursorUtil.getColumnIndex(_cursor, "lastAttemptTimestamp");
          final CrashStats _result;
          // With LIMIT 1 there is at most one row; when moveToFirst fails the result stays null.
          if (_cursor.moveToFirst()) {
            final int _tmpDeviceRowId;
            _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
            final int _tmpUserRowId;
            _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
            _result = new CrashStats(_tmpDeviceRowId,_tmpUserRowId);
            final int _tmpRowId;
            _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
            final String _tmpCrashJson;
            if (_cursor.isNull(_cursorIndexOfCrashJson)) {
              _tmpCrashJson = null;
            } else {
              _tmpCrashJson = _cursor.getString(_cursorIndexOfCrashJson);
            }
            _result.setCrashJson(_tmpCrashJson);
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
   * Lists each distinct combination of deviceRowId, userRowId and firstAttemptTimestamp once: rows
   * (1,2,100), (1,2,100) and (1,3,100) give two groups. Columns are read by position 0 to 2 in
   * SELECT order, so changing the select list means changing these reads.
   */
  @Override
  public Object getCrashGroups(final Continuation<? super List<ExceptionGroups>> $completion) {
    final String _sql = "SELECT deviceRowId, userRowId, firstAttemptTimestamp FROM CrashStats GROUP BY deviceRowId, userRowId, firstAttemptTimestamp";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExceptionGroups>>() {
      @Override
      public List<ExceptionGroups> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<ExceptionGroups> _result = new ArrayList<ExceptionGroups>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExceptionGroups _item;
            final int _tmpDeviceRowId;
            _tmpDeviceRowId = _cursor.getInt(0);
            final int _tmpUserRowId;
            _tmpUserRowId = _cursor.getInt(1);
            final long _tmpFirstAttemptTimeStamp;
            _tmpFirstAttemptTimeStamp = _cursor.getLong(2);
            _item = new ExceptionGroups(_tmpDeviceRowId,_tmpUserRowId,_tmpFirstAttemptTimeStamp);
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
   * No type converters are needed, since every column binds as a long or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
