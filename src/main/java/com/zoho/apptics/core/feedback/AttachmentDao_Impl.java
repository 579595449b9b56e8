/*
 * Stores, changes and reads feedback attachment rows in the AttachmentEntity table through one
 * RoomDatabase. The constructor builds reusable statements once: insert, update and delete
 * adapters keyed on rowId, plus two shared DELETE statements scoped by feedbackRowId. Each write
 * opens its own transaction and marks it successful only after the statement returns, so a thrown
 * exception rolls that write back. The one read, getAttachments, maps cursor rows back into
 * AttachmentEntity objects, turning the 0/1 columns into booleans. All methods block the calling
 * thread.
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
public final class AttachmentDao_Impl implements AttachmentDao {
  // Database that every adapter and shared statement is bound to; it also supplies the transaction
  // that each write opens and closes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AttachmentEntity> __insertionAdapterOfAttachmentEntity;

  private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __deletionAdapterOfAttachmentEntity;

  private final EntityDeletionOrUpdateAdapter<AttachmentEntity> __updateAdapterOfAttachmentEntity;

  // Compiled once and reused: acquire hands it out for a call, and release returns it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAttachmentsWithFailureThreshold;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public AttachmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAttachmentEntity = new EntityInsertionAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif sends NULL instead of a rowId of 0, leaving the key to the database. OR ABORT
        // makes a constraint conflict throw, and the caller's transaction then rolls the insert
        // back.
        return "INSERT OR ABORT INTO `AttachmentEntity` (`feedbackRowId`,`rowId`,`fileUri`,`isLogFile`,`isDiagnosticsFile`,`isImageFile`,`syncFailedCounter`) VALUES (?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        // Bind positions 1 to 7 must follow the column order in the INSERT text; changing one
        // without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getFeedbackRowId());
        statement.bindLong(2, entity.getRowId());
        // A null fileUri is stored as SQL NULL, and getAttachments reads it back as null.
        if (entity.getFileUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFileUri());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; getAttachments treats any non-zero value as true.
        _tmp = entity.isLogFile() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isDiagnosticsFile() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isImageFile() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindLong(7, entity.getSyncFailedCounter());
      }
    };
    this.__deletionAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // Only rowId identifies the row, so the other fields of the passed entity are ignored; a
        // rowId with no matching row deletes nothing.
        return "DELETE FROM `AttachmentEntity` WHERE `rowId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        statement.bindLong(1, entity.getRowId());
      }
    };
    this.__updateAdapterOfAttachmentEntity = new EntityDeletionOrUpdateAdapter<AttachmentEntity>(__db) {
      @Override
      public String createQuery() {
        // rowId appears both in SET and in WHERE, so the row keeps its key; an entity whose rowId
        // matches no row changes nothing.
        return "UPDATE OR ABORT `AttachmentEntity` SET `feedbackRowId` = ?,`rowId` = ?,`fileUri` = ?,`isLogFile` = ?,`isDiagnosticsFile` = ?,`isImageFile` = ?,`syncFailedCounter` = ? WHERE `rowId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttachmentEntity entity) {
        statement.bindLong(1, entity.getFeedbackRowId());
        statement.bindLong(2, entity.getRowId());
        if (entity.getFileUri() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFileUri());
        }
        final int _tmp;
        _tmp = entity.isLogFile() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isDiagnosticsFile() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isImageFile() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindLong(7, entity.getSyncFailedCounter());
        // Position 8 feeds the WHERE clause and carries the same rowId as position 2.
        statement.bindLong(8, entity.getRowId());
      }
    };
    this.__preparedStmtOfDeleteAttachmentsWithFailureThreshold = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Example: if one feedback has attachments with counters 2, 3 and 5, the rows with 3 and 5
        // are removed and the row with 2 stays; rows of other feedbacks are untouched.
        final String _query = "DELETE FROM AttachmentEntity WHERE feedbackRowId = ? AND syncFailedCounter >= 3";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Removes every attachment row of the given feedback, not the whole table.
        final String _query = "DELETE FROM AttachmentEntity where feedbackRowId =?";
        return _query;
      }
    };
  }

  // Empty because every column maps directly to an int, String or boolean field, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final AttachmentEntity attachment) {
    // Room check that fails if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttachmentEntity.insert(attachment);
      // Reached only if the insert returns; if it throws, endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AttachmentEntity> attachments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction: if any insert aborts, none of the list is kept. An
      // empty list commits nothing.
      __insertionAdapterOfAttachmentEntity.insert(attachments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AttachmentEntity attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle deletes by rowId; the number of rows removed is not passed back to the caller.
      __deletionAdapterOfAttachmentEntity.handle(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AttachmentEntity attachment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAttachmentEntity.handle(attachment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAttachmentsWithFailureThreshold(final int feedbackRowId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAttachmentsWithFailureThreshold.acquire();
    int _argIndex = 1;
    // The single placeholder is the feedbackRowId; the threshold of 3 is fixed in the SQL.
    _stmt.bindLong(_argIndex, feedbackRowId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAttachmentsWithFailureThreshold.release(_stmt);
    }
  }

  @Override
  public void clearTable(final int feedbackRowId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    int _argIndex = 1;
    // Binds the feedback whose attachments are all deleted; a feedbackRowId with no attachments
    // deletes nothing and still commits.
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
  public List<AttachmentEntity> getAttachments(final int feedbackRowId) {
    // Pooled query object with one argument; it is released in finally together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AttachmentEntity WHERE feedbackRowId = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, feedbackRowId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfFeedbackRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackRowId");
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
      final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
      final int _cursorIndexOfIsLogFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogFile");
      final int _cursorIndexOfIsDiagnosticsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDiagnosticsFile");
      final int _cursorIndexOfIsImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isImageFile");
      final int _cursorIndexOfSyncFailedCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "syncFailedCounter");
      // Sized to the row count up front; when nothing matches, the loop is skipped and an empty
      // list is returned, never null.
      final List<AttachmentEntity> _result = new ArrayList<AttachmentEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AttachmentEntity _item;
        final int _tmpFeedbackRowId;
        _tmpFeedbackRowId = _cursor.getInt(_cursorIndexOfFeedbackRowId);
        // feedbackRowId goes through the constructor, and the other columns are applied with
        // setters.
        _item = new AttachmentEntity(_tmpFeedbackRowId);
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRowId(_tmpRowId);
        final String _tmpFileUri;
        // SQL NULL is checked first so a missing URI becomes null instead of whatever getString
        // would return.
        if (_cursor.isNull(_cursorIndexOfFileUri)) {
          _tmpFileUri = null;
        } else {
          _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
        }
        _item.setFileUri(_tmpFileUri);
        final boolean _tmpIsLogFile;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsLogFile);
        // Any non-zero stored value counts as true, matching the 1 or 0 written by the insert and
        // update adapters.
        _tmpIsLogFile = _tmp != 0;
        _item.setLogFile(_tmpIsLogFile);
        final boolean _tmpIsDiagnosticsFile;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDiagnosticsFile);
        _tmpIsDiagnosticsFile = _tmp_1 != 0;
        _item.setDiagnosticsFile(_tmpIsDiagnosticsFile);
        final boolean _tmpIsImageFile;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsImageFile);
        _tmpIsImageFile = _tmp_2 != 0;
        _item.setImageFile(_tmpIsImageFile);
        final int _tmpSyncFailedCounter;
        _tmpSyncFailedCounter = _cursor.getInt(_cursorIndexOfSyncFailedCounter);
        _item.setSyncFailedCounter(_tmpSyncFailedCounter);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
