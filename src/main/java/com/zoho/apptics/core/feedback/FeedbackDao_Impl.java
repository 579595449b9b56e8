/*
 * Stores, changes and reads feedback rows in the FeedbackEntity table through one RoomDatabase.
 * The constructor builds reusable statements once: insert, update and delete adapters keyed on
 * rowId, and a shared DELETE for a single row. Each write runs in its own transaction that commits
 * only if the statement returns; a thrown exception rolls it back. The two reads map cursor
 * columns back into FeedbackEntity objects, with getAll capped at ten rows and getFeedback
 * returning null when the row is absent. All methods block the calling thread.
 */
package com.zoho.apptics.core.feedback;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedbackDao_Impl implements FeedbackDao {
  // Database that every adapter and the shared statement are bound to; it also supplies the
  // transaction opened by each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeedbackEntity> __insertionAdapterOfFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<FeedbackEntity> __deletionAdapterOfFeedbackEntity;

  private final EntityDeletionOrUpdateAdapter<FeedbackEntity> __updateAdapterOfFeedbackEntity;

  // Compiled once and reused through acquire and release for each clearTable call.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public FeedbackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeedbackEntity = new EntityInsertionAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL instead of a rowId of 0, leaving the key to the database. OR ABORT
        // makes a constraint conflict throw, and insert's transaction then rolls back.
        return "INSERT OR ABORT INTO `FeedbackEntity` (`deviceRowId`,`userRowId`,`rowId`,`feedbackId`,`feedInfoJson`,`guestMam`,`syncFailedCounter`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FeedbackEntity entity) {
        // Bind positions 1 to 7 must follow the column order in the INSERT text; changing one
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getRowId());
        statement.bindLong(4, entity.getFeedbackId());
        // Null feedInfoJson and guestMam are written as SQL NULL, and both reads turn them back
        // into null.
        if (entity.getFeedInfoJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFeedInfoJson());
        }
        if (entity.getGuestMam() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGuestMam());
        }
        statement.bindLong(7, entity.getSyncFailedCounter());
      }
    };
    this.__deletionAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // Only rowId identifies the row; the other fields of the passed entity are ignored, and an
        // unknown rowId deletes nothing.
        return "DELETE FROM `FeedbackEntity` WHERE `rowId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FeedbackEntity entity) {
        statement.bindLong(1, entity.getRowId());
      }
    };
    this.__updateAdapterOfFeedbackEntity = new EntityDeletionOrUpdateAdapter<FeedbackEntity>(__db) {
      @Override
      public String createQuery() {
        // rowId is both set and matched in WHERE, so the row keeps its key; an entity whose rowId
        // matches no row changes nothing.
        return "UPDATE OR ABORT `FeedbackEntity` SET `deviceRowId` = ?,`userRowId` = ?,`rowId` = ?,`feedbackId` = ?,`feedInfoJson` = ?,`guestMam` = ?,`syncFailedCounter` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FeedbackEntity entity) {
        statement.bindLong(1, entity.getDeviceRowId());
        statement.bindLong(2, entity.getUserRowId());
        statement.bindLong(3, entity.getRowId());
        statement.bindLong(4, entity.getFeedbackId());
        if (entity.getFeedInfoJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFeedInfoJson());
        }
        if (entity.getGuestMam() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGuestMam());
        }
        statement.bindLong(7, entity.getSyncFailedCounter());
        // Position 8 feeds the WHERE clause and carries the same rowId as position 3.
        statement.bindLong(8, entity.getRowId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Deletes at most the one row whose rowId equals the argument, even though the method
        // parameter is named feedbackRowId. SQLite matches table names without regard to case, so
        // FEEDBACKENTITY is the same table as FeedbackEntity.
        final String _query = "DELETE FROM FEEDBACKENTITY where rowId = ?";
        return _query;
      }
    };
  }

  // Empty because every column maps directly to an int, long or String field, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final FeedbackEntity feedback) {
    // Room check that fails if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the new row: the supplied rowId, or the one the
      // database picked when rowId was 0 and sent as NULL.
      final long _result = __insertionAdapterOfFeedbackEntity.insertAndReturnId(feedback);
      // Marked successful only after the insert returns; if it throws, endTransaction in finally
      // rolls it back and nothing is returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FeedbackEntity feedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by rowId; the number of rows removed is not passed back to the caller.
      __deletionAdapterOfFeedbackEntity.handle(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FeedbackEntity feedback) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle updates by rowId; the number of rows changed is not passed back to the caller.
      __updateAdapterOfFeedbackEntity.handle(feedback);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable(final int feedbackRowId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, feedbackRowId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<FeedbackEntity> getAll() {
    // At most ten rows are returned. With no ORDER BY, SQL does not fix which ten come back when
    // the table holds more.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FEEDBACKENTITY LIMIT 10", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before reading rows; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
      final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackId");
      final int _cursorIndexOfFeedInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feedInfoJson");
      final int _cursorIndexOfGuestMam = CursorUtil.getColumnIndexOrThrow(_cursor, "guestMam");
      final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<FeedbackEntity> _result = new ArrayList<FeedbackEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeedbackEntity _item;
        final int _tmpDeviceRowId;
        _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
        final int _tmpUserRowId;
        _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
        // deviceRowId and userRowId go through the constructor, and the other columns are applied
        // with setters.
        _item = new FeedbackEntity(_tmpDeviceRowId,_tmpUserRowId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final long _tmpFeedbackId;
        // feedbackId is read as a long, while rowId and the other row ids are read as int.
        _tmpFeedbackId = _cursor.getLong(_cursorIndexOfFeedbackId);
        _item.setFeedbackId(_tmpFeedbackId);
        final String _tmpFeedInfoJson;
        // SQL NULL is checked first so a missing value becomes null instead of whatever getString
        // would return.
        if (_cursor.isNull(_cursorIndexOfFeedInfoJson)) {
          _tmpFeedInfoJson = null;
        } else {
          _tmpFeedInfoJson = _cursor.getString(_cursorIndexOfFeedInfoJson);
        }
        _item.setFeedInfoJson(_tmpFeedInfoJson);
        final String _tmpGuestMam;
        if (_cursor.isNull(_cursorIndexOfGuestMam)) {
          _tmpGuestMam = null;
        } else {
          _tmpGuestMam = _cursor.getString(_cursorIndexOfGuestMam);
        }
        _item.setGuestMam(_tmpGuestMam);
        final int _tmpSyncFailedCounter;
        _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
        _item.setSyncFailedCounter(_tmpSyncFailedCounter);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FeedbackEntity getFeedback(final int rowId) {
    // Pooled query object with one argument; it is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM FEEDBACKENTITY WHERE rowId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rowId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfDeviceRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceRowId");
      final int _cursorIndexOfUserRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRowId");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfFeedbackId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackId");
      final int _cursorIndexOfFeedInfoJson = CursorUtil.getColumnIndexOrThrow(_cursor, "feedInfoJson");
      final int _cursorIndexOfGuestMam = CursorUtil.getColumnIndexOrThrow(_cursor, "guestMam");
      final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
      final FeedbackEntity _result;
      // Only the first matching row is mapped; when no row has this rowId, the method returns null
      // rather than throwing.
      if (_cursor.moveToFirst()) {
        final int _tmpDeviceRowId;
        _tmpDeviceRowId = _cursor.getInt(_cursorIndexOfDeviceRowId);
        final int _tmpUserRowId;
        _tmpUserRowId = _cursor.getInt(_cursorIndexOfUserRowId);
        _result = new FeedbackEntity(_tmpDeviceRowId,_tmpUserRowId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _result.setRowId(_tmpRowId);
        final long _tmpFeedbackId;
        _tmpFeedbackId = _cursor.getLong(_cursorIndexOfFeedbackId);
        _result.setFeedbackId(_tmpFeedbackId);
        final String _tmpFeedInfoJson;
        if (_cursor.isNull(_cursorIndexOfFeedInfoJson)) {
          _tmpFeedInfoJson = null;
        } else {
          _tmpFeedInfoJson = _cursor.getString(_cursorIndexOfFeedInfoJson);
        }
        _result.setFeedInfoJson(_tmpFeedInfoJson);
        final String _tmpGuestMam;
        if (_cursor.isNull(_cursorIndexOfGuestMam)) {
          _tmpGuestMam = null;
        } else {
          _tmpGuestMam = _cursor.getString(_cursorIndexOfGuestMam);
        }
        _result.setGuestMam(_tmpGuestMam);
        final int _tmpSyncFailedCounter;
        _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
        _result.setSyncFailedCounter(_tmpSyncFailedCounter);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping the row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
