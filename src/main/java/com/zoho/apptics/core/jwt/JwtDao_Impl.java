/*
 * Stores and reads AppticsJwtInfo rows through Room. The constructor builds an insert adapter, an
 * update adapter and a shared delete statement, all tied to __db. Each suspending method wraps its
 * work in a Callable and hands it to CoroutinesRoom.execute with the caller's continuation. Writes
 * map entity fields to positional parameters, turning the boolean into 0 or 1 and the user-id list
 * into a string through the shared Converters instance. getJwtInfo reverses this and rebuilds at
 * most one AppticsJwtInfo from the first matching row. Column order in each SQL string must stay
 * in step with its bind indices.
 */
package com.zoho.apptics.core.jwt;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zoho.apptics.core.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Implements JwtDao over __db. Every write runs in its own transaction through
 * CoroutinesRoom.execute.
 */
public final class JwtDao_Impl implements JwtDao {
    /**
     * Database that every adapter and statement is bound to; each write begins and ends its
     * transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * With OR ABORT, a row that breaks a table constraint makes the insert throw, so
     * setTransactionSuccessful is skipped and nothing is committed.
     */
    private final EntityInsertionAdapter __insertionAdapterOfAppticsJwtInfo;

    /**
     * Updates the row whose mappedDeviceId equals the entity's own mappedDeviceId.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAppticsJwtInfo;

    /**
     * Pooled DELETE statement; clear acquires it and releases it once the transaction has ended.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    /**
     * One instance serves both directions: list to string on writes and string to list on reads.
     */
    private final Converters __converters = new Converters();

    public JwtDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppticsJwtInfo = new EntityInsertionAdapter<AppticsJwtInfo>(__db) {
            @Override
            public String createQuery() {
                // The column list fixes the bind positions: mappedDeviceId is 1, authToken is 2
                // and so on, up to mappedUserIds at 7.
                return "INSERT OR ABORT INTO `AppticsJwtInfo` (`mappedDeviceId`,`authToken`,`fetchedTimeInMillis`,`isAnonymous`,`anonymousIdTime`,`mappedIdForRefresh`,`mappedUserIds`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final AppticsJwtInfo entity) {
                // Android's bindString rejects null, so each nullable string goes through bindNull
                // instead.
                if (entity.getMappedDeviceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMappedDeviceId());
                }
                if (entity.getAuthToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAuthToken());
                }
                statement.bindLong(3, entity.getFetchedTimeInMillis());
                // The boolean is stored as an integer, true as 1 and false as 0; getJwtInfo reads
                // any nonzero value back as true.
                final int _tmp = entity.isAnonymous() ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.getAnonymousIdTime());
                if (entity.getMappedIdForRefresh() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMappedIdForRefresh());
                }
                // The list is stored as whatever string the converter returns; a null result is
                // written as SQL NULL.
                final String _tmp_1 = __converters.fromListToString(entity.getMappedUserIds());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfAppticsJwtInfo = new EntityDeletionOrUpdateAdapter<AppticsJwtInfo>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 to 7 set the columns and parameter 8 selects the row. If no row
                // matches, nothing changes and no error is raised. A null mappedDeviceId never
                // matches, because NULL = NULL is not true in SQL.
                return "UPDATE OR ABORT `AppticsJwtInfo` SET `mappedDeviceId` = ?,`authToken` = ?,`fetchedTimeInMillis` = ?,`isAnonymous` = ?,`anonymousIdTime` = ?,`mappedIdForRefresh` = ?,`mappedUserIds` = ? WHERE `mappedDeviceId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final AppticsJwtInfo entity) {
                if (entity.getMappedDeviceId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMappedDeviceId());
                }
                if (entity.getAuthToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getAuthToken());
                }
                statement.bindLong(3, entity.getFetchedTimeInMillis());
                final int _tmp = entity.isAnonymous() ? 1 : 0;
                statement.bindLong(4, _tmp);
                statement.bindLong(5, entity.getAnonymousIdTime());
                if (entity.getMappedIdForRefresh() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMappedIdForRefresh());
                }
                final String _tmp_1 = __converters.fromListToString(entity.getMappedUserIds());
                if (_tmp_1 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp_1);
                }
                // Parameter 8 is bound from the same getter as parameter 1, so an update rewrites
                // the key to its current value and cannot move a row to a new mappedDeviceId.
                if (entity.getMappedDeviceId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getMappedDeviceId());
                }
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so every stored row is removed.
                final String _query = "DELETE FROM AppticsJwtInfo";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final AppticsJwtInfo jwtInfo,
            final Continuation<? super Unit> $completion) {
        // Passing true runs the callable through Room's transaction path, separate from the plain
        // query path that getJwtInfo uses.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is never reached and
                // endTransaction in finally rolls the write back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfAppticsJwtInfo.insert(jwtInfo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final AppticsJwtInfo jwtInfo,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle runs the UPDATE for this one entity; the affected-row count it
                    // produces is not used here.
                    __updateAdapterOfAppticsJwtInfo.handle(jwtInfo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clear(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released in finally
                // after endTransaction, so it goes back to the pool even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClear.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getJwtInfo(final String mappedId,
            final Continuation<? super AppticsJwtInfo> $completion) {
        // LIKE rather than = changes matching: for ASCII it ignores case, so "abc" also finds
        // "ABC", and % or _ inside mappedId act as wildcards. A null mappedId is bound as NULL,
        // and LIKE NULL matches no row, so the result is null.
        final String _sql = "SELECT * FROM AppticsJwtInfo WHERE mappedDeviceId LIKE ?";
        // The query is taken from Room's pool with one argument slot and bound here, before the
        // callable runs; it is returned to the pool in the callable's finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (mappedId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, mappedId);
        }
        // The signal lets a cancelled coroutine abort the SQLite query while it is still running.
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppticsJwtInfo>() {
            @Override
            public AppticsJwtInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // getColumnIndexOrThrow fails immediately if the table lacks a column, before
                    // any row is read, rather than returning a bad index.
                    final int _cursorIndexOfMappedDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedDeviceId");
                    final int _cursorIndexOfAuthToken = CursorUtil.getColumnIndexOrThrow(_cursor, "authToken");
                    final int _cursorIndexOfFetchedTimeInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "fetchedTimeInMillis");
                    final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
                    final int _cursorIndexOfAnonymousIdTime = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousIdTime");
                    final int _cursorIndexOfMappedIdForRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedIdForRefresh");
                    final int _cursorIndexOfMappedUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mappedUserIds");
                    final AppticsJwtInfo _result;
                    // Only the first row is used, and with no ORDER BY, which one comes first
                    // among several LIKE matches is not fixed. An empty cursor yields null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpMappedDeviceId;
                        if (_cursor.isNull(_cursorIndexOfMappedDeviceId)) {
                            _tmpMappedDeviceId = null;
                        } else {
                            _tmpMappedDeviceId = _cursor.getString(_cursorIndexOfMappedDeviceId);
                        }
                        final String _tmpAuthToken;
                        if (_cursor.isNull(_cursorIndexOfAuthToken)) {
                            _tmpAuthToken = null;
                        } else {
                            _tmpAuthToken = _cursor.getString(_cursorIndexOfAuthToken);
                        }
                        final long _tmpFetchedTimeInMillis;
                        _tmpFetchedTimeInMillis = _cursor.getLong(_cursorIndexOfFetchedTimeInMillis);
                        final boolean _tmpIsAnonymous;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAnonymous);
                        _tmpIsAnonymous = _tmp != 0;
                        // The constructor takes only the first four columns; anonymousIdTime,
                        // mappedIdForRefresh and mappedUserIds are filled in through setters
                        // afterwards.
                        _result = new AppticsJwtInfo(_tmpMappedDeviceId,_tmpAuthToken,_tmpFetchedTimeInMillis,_tmpIsAnonymous);
                        final long _tmpAnonymousIdTime;
                        _tmpAnonymousIdTime = _cursor.getLong(_cursorIndexOfAnonymousIdTime);
                        _result.setAnonymousIdTime(_tmpAnonymousIdTime);
                        final String _tmpMappedIdForRefresh;
                        if (_cursor.isNull(_cursorIndexOfMappedIdForRefresh)) {
                            _tmpMappedIdForRefresh = null;
                        } else {
                            _tmpMappedIdForRefresh = _cursor.getString(_cursorIndexOfMappedIdForRefresh);
                        }
                        _result.setMappedIdForRefresh(_tmpMappedIdForRefresh);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMappedUserIds)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMappedUserIds);
                        }
                        final ArrayList<String> _tmpMappedUserIds;
                        // The converter receives the stored string or null, mirroring the
                        // list-to-string step used on writes.
                        _tmpMappedUserIds = __converters.fromStringToList(_tmp_1);
                        _result.setMappedUserIds(_tmpMappedUserIds);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both happen whether
                    // mapping succeeds or throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reports no converter classes to Room; the Converters this class uses is created directly in
     * its own field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
