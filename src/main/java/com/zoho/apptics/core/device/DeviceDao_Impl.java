/*
 * Keeps the AppticsDeviceInfo rows in Room's SQLite database. The constructor builds three
 * statements once: an insert adapter, an update adapter and a shared reset statement. Each public
 * method wraps its SQL in a Callable and hands it to CoroutinesRoom.execute, which runs it on one
 * of Room's dispatchers and resumes the suspended caller with the value. Writes commit only when
 * setTransactionSuccessful is reached before endTransaction, so a throw inside leaves the table
 * unchanged. The row reads all go through queryOne, which maps one row back into an
 * AppticsDeviceInfo, while getUuidForLastSyncedDevice reads its single column itself.
 */
package com.zoho.apptics.core.device;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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
 * Implements DeviceDao over __db, in the form Room generates for a DAO of suspend functions: every
 * write runs in its own transaction, reads can be cancelled with the calling coroutine.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceDao_Impl implements DeviceDao {
    // The database every statement here runs against; its beginTransaction and endTransaction
    // calls bracket each write.
    private final RoomDatabase __db;

    // Compiles its insert SQL on first use and reuses it on later calls, binding each entity
    // through bindDevice.
    private final EntityInsertionAdapter<AppticsDeviceInfo> __insertionAdapterOfAppticsDeviceInfo;

    // Matches rows by rowId only, so the entity given to update must carry the id of a stored row,
    // as set by queryOne or taken from the value insert returns.
    private final EntityDeletionOrUpdateAdapter<AppticsDeviceInfo> __updateAdapterOfAppticsDeviceInfo;

    // A single compiled statement shared between calls; resetDevices must acquire it and release
    // it on every path so the next call can use it again.
    private final SharedSQLiteStatement __preparedStmtOfResetDevices;

    // The adapters and the shared statement ask for their SQL only when first acquired, so
    // building the DAO does not run anything against the database.
    public DeviceDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppticsDeviceInfo = new EntityInsertionAdapter<AppticsDeviceInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // A rowId of 0 becomes NULL through nullif, so a new row gets the next row id.
                return "INSERT OR ABORT INTO `AppticsDeviceInfo` (`uuid`,`deviceModel`,`deviceType`,`appVersionName`,`appVersionCode`,`serviceProvider`,`timeZone`,`totalRam`,`totalRom`,`osVersion`,`mobileResWidth`,`mobileResHeight`,`appticsAppVersionId`,`appticsAppReleaseVersionId`,`appticsPlatformId`,`appticsFrameworkId`,`appticsAaid`,`appticsApid`,`appticsMapId`,`appticsRsaKey`,`rowId`,`deviceId`,`anonymousId`,`modelId`,`osVersionId`,`timeZoneId`,`deviceTypeId`,`isDirty`,`isAnonDirty`,`isValid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            // Insert and update bind the same 30 positions, so the column lists of both queries
            // must keep the order bindDevice uses.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AppticsDeviceInfo entity) {
                bindDevice(statement, entity);
            }
        };
        this.__updateAdapterOfAppticsDeviceInfo = new EntityDeletionOrUpdateAdapter<AppticsDeviceInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `AppticsDeviceInfo` SET `uuid` = ?,`deviceModel` = ?,`deviceType` = ?,`appVersionName` = ?,`appVersionCode` = ?,`serviceProvider` = ?,`timeZone` = ?,`totalRam` = ?,`totalRom` = ?,`osVersion` = ?,`mobileResWidth` = ?,`mobileResHeight` = ?,`appticsAppVersionId` = ?,`appticsAppReleaseVersionId` = ?,`appticsPlatformId` = ?,`appticsFrameworkId` = ?,`appticsAaid` = ?,`appticsApid` = ?,`appticsMapId` = ?,`appticsRsaKey` = ?,`rowId` = ?,`deviceId` = ?,`anonymousId` = ?,`modelId` = ?,`osVersionId` = ?,`timeZoneId` = ?,`deviceTypeId` = ?,`isDirty` = ?,`isAnonDirty` = ?,`isValid` = ? WHERE `rowId` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final AppticsDeviceInfo entity) {
                // Positions 1 to 30 fill the SET list, which also writes rowId back with its own
                // value.
                bindDevice(statement, entity);
                // The last position is the WHERE value: the row is matched by its primary key.
                statement.bindLong(31, entity.getRowId());
            }
        };
        this.__preparedStmtOfResetDevices = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The rows stay, but every device loses its server ids and is sent again in full,
                // so it registers anew on the next sync.
                return "UPDATE AppticsDeviceInfo SET deviceId='', anonymousId='', isDirty=1, isAnonDirty=1, isValid=0";
            }
        };
    }

    /**
     * Binds positions 1 to 30 in the column order of the insert and update statements.
     */
    private static void bindDevice(final SupportSQLiteStatement statement, final AppticsDeviceInfo entity) {
        // Positions follow the column lists exactly: 1 to 20 are the constructor values, 21 is
        // rowId, and 22 to 30 are the server ids and flags. Moving a column in one query without
        // moving its bind here would store values in the wrong columns.
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getDeviceModel());
        statement.bindString(3, entity.getDeviceType());
        statement.bindString(4, entity.getAppVersionName());
        statement.bindString(5, entity.getAppVersionCode());
        statement.bindString(6, entity.getServiceProvider());
        statement.bindString(7, entity.getTimeZone());
        statement.bindString(8, entity.getTotalRam());
        statement.bindString(9, entity.getTotalRom());
        statement.bindString(10, entity.getOsVersion());
        statement.bindString(11, entity.getMobileResWidth());
        statement.bindString(12, entity.getMobileResHeight());
        statement.bindString(13, entity.getAppticsAppVersionId());
        statement.bindString(14, entity.getAppticsAppReleaseVersionId());
        statement.bindString(15, entity.getAppticsPlatformId());
        statement.bindString(16, entity.getAppticsFrameworkId());
        statement.bindString(17, entity.getAppticsAaid());
        statement.bindString(18, entity.getAppticsApid());
        statement.bindString(19, entity.getAppticsMapId());
        statement.bindString(20, entity.getAppticsRsaKey());
        // Bound unchanged; only the insert SQL turns 0 into NULL. Because that insert never stores
        // 0, an object that was never inserted (rowId 0) matches no row when it is passed to
        // update.
        statement.bindLong(21, entity.getRowId());
        statement.bindString(22, entity.getDeviceId());
        statement.bindString(23, entity.getAnonymousId());
        // Ids not yet received are stored as their -1 placeholder, and queryOne reads them back
        // unchanged.
        statement.bindLong(24, entity.getModelId());
        statement.bindLong(25, entity.getOsVersionId());
        statement.bindLong(26, entity.getTimeZoneId());
        statement.bindLong(27, entity.getDeviceTypeId());
        // Booleans are stored as 1 or 0; queryOne reads any nonzero value back as true.
        statement.bindLong(28, entity.isDirty() ? 1 : 0);
        statement.bindLong(29, entity.isAnonDirty() ? 1 : 0);
        statement.bindLong(30, entity.isValid() ? 1 : 0);
    }

    @Override
    public Object insert(final AppticsDeviceInfo appticsDeviceInfo, final Continuation<? super Long> $completion) {
        // Passing true sends the work to Room's transaction dispatcher. The Object returned
        // follows the Kotlin suspend convention and holds either the suspension marker or the
        // result.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            @NonNull
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The id SQLite gave the new row exists only in this returned Long. The entity
                    // passed in keeps rowId 0, so a caller that needs the row again must take the
                    // id from here.
                    final Long _result = __insertionAdapterOfAppticsDeviceInfo.insertAndReturnId(appticsDeviceInfo);
                    // Reached only when the insert did not throw. An OR ABORT conflict throws
                    // before this line, so endTransaction rolls back and the exception reaches the
                    // caller.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final AppticsDeviceInfo appticsDeviceInfo, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the entity and runs the UPDATE, and the count of changed rows
                    // it returns is dropped here. Updating a rowId that is not stored therefore
                    // completes without error and changes nothing.
                    __updateAdapterOfAppticsDeviceInfo.handle(appticsDeviceInfo);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object resetDevices(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // acquire comes before the transaction starts and release sits in the outer
                // finally, so the shared statement is handed back even when beginTransaction or
                // the update throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfResetDevices.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // There is no WHERE clause, so every row is touched. For example, with
                        // rows 1, 2 and 3 stored, all three get empty ids, isDirty and isAnonDirty
                        // set to 1, and isValid set to 0.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfResetDevices.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getDeviceInfoWithAppticsDeviceId(final String appticsDeviceId,
            final Continuation<? super AppticsDeviceInfo> $completion) {
        // A token is kept under the device id or under the anonymous id, so either may be asked for.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo WHERE deviceId=? OR anonymousId=? ORDER BY rowId DESC LIMIT 1", 2);
        // The same value is bound to both placeholders, so a match on either column counts. If
        // rows 3 and 5 both hold it, ORDER BY rowId DESC with LIMIT 1 returns row 5, the newest
        // state.
        _statement.bindString(1, appticsDeviceId);
        _statement.bindString(2, appticsDeviceId);
        return queryOne(_statement, $completion);
    }

    @Override
    public Object getDeviceInfoWithRowId(final int rowId,
            final Continuation<? super AppticsDeviceInfo> $completion) {
        // rowId is the key that update matches by, so at most one row comes back, and queryOne
        // returns null when no row has this id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo WHERE rowId=?", 1);
        _statement.bindLong(1, rowId);
        return queryOne(_statement, $completion);
    }

    @Override
    public Object getCurrentDeviceInfo(final Continuation<? super AppticsDeviceInfo> $completion) {
        // The newest row is the current state of the device.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppticsDeviceInfo ORDER BY rowId DESC LIMIT 1", 0);
        // On an empty table, before any insert, queryOne gives null here.
        return queryOne(_statement, $completion);
    }

    @Override
    public Object getUuidForLastSyncedDevice(final Continuation<? super String> $completion) {
        // Rows holding only an anonymous id are passed over. Of the rows with a device id, the
        // newest wins, and the result is null when no row has one.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT uuid FROM AppticsDeviceInfo WHERE deviceId != '' ORDER BY rowId DESC LIMIT 1", 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Reads run with inTransaction false and the cancellation signal, so cancelling the
        // calling coroutine also cancels the query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // moveToFirst is false on an empty result, and isNull covers a NULL stored in
                    // uuid; both cases return null.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getString(0);
                    }
                    return null;
                } finally {
                    // The cursor is closed before the statement is released. A released
                    // RoomSQLiteQuery goes back to Room's pool and must not be used again, which
                    // is why every call acquires a new one.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads the first row of the query as an AppticsDeviceInfo, or null when there is none. The
     * cursor is closed and the statement released even when mapping a column throws.
     */
    private Object queryOne(final RoomSQLiteQuery _statement,
            final Continuation<? super AppticsDeviceInfo> $completion) {
        // Each caller acquires its own RoomSQLiteQuery, because this method releases it once the
        // read ends.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppticsDeviceInfo>() {
            @Override
            public AppticsDeviceInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // Indexes are looked up by column name, so the column order of SELECT * does
                    // not matter. getColumnIndexOrThrow throws if a column is absent, and the
                    // finally block below still runs.
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
                    final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceType");
                    final int _cursorIndexOfAppVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionName");
                    final int _cursorIndexOfAppVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersionCode");
                    final int _cursorIndexOfServiceProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceProvider");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
                    final int _cursorIndexOfTotalRam = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRam");
                    final int _cursorIndexOfTotalRom = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRom");
                    final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
                    final int _cursorIndexOfMobileResWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileResWidth");
                    final int _cursorIndexOfMobileResHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileResHeight");
                    final int _cursorIndexOfAppticsAppVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsAppVersionId");
                    final int _cursorIndexOfAppticsAppReleaseVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsAppReleaseVersionId");
                    final int _cursorIndexOfAppticsPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsPlatformId");
                    final int _cursorIndexOfAppticsFrameworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsFrameworkId");
                    final int _cursorIndexOfAppticsAaid = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsAaid");
                    final int _cursorIndexOfAppticsApid = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsApid");
                    final int _cursorIndexOfAppticsMapId = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsMapId");
                    final int _cursorIndexOfAppticsRsaKey = CursorUtil.getColumnIndexOrThrow(_cursor, "appticsRsaKey");
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
                    final int _cursorIndexOfAnonymousId = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymousId");
                    final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelId");
                    final int _cursorIndexOfOsVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersionId");
                    final int _cursorIndexOfTimeZoneId = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZoneId");
                    final int _cursorIndexOfDeviceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceTypeId");
                    final int _cursorIndexOfIsDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isDirty");
                    final int _cursorIndexOfIsAnonDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonDirty");
                    final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
                    final AppticsDeviceInfo _result;
                    // Only the first row is read. Every query passed here either has LIMIT 1 or
                    // matches a single rowId, so there is never a second row to miss.
                    if (_cursor.moveToFirst()) {
                        // The constructor takes the device state; the ids and flags are set
                        // through setters afterwards.
                        _result = new AppticsDeviceInfo(
                                _cursor.getString(_cursorIndexOfUuid),
                                _cursor.getString(_cursorIndexOfDeviceModel),
                                _cursor.getString(_cursorIndexOfDeviceType),
                                _cursor.getString(_cursorIndexOfAppVersionName),
                                _cursor.getString(_cursorIndexOfAppVersionCode),
                                _cursor.getString(_cursorIndexOfServiceProvider),
                                _cursor.getString(_cursorIndexOfTimeZone),
                                _cursor.getString(_cursorIndexOfTotalRam),
                                _cursor.getString(_cursorIndexOfTotalRom),
                                _cursor.getString(_cursorIndexOfOsVersion),
                                _cursor.getString(_cursorIndexOfMobileResWidth),
                                _cursor.getString(_cursorIndexOfMobileResHeight),
                                _cursor.getString(_cursorIndexOfAppticsAppVersionId),
                                _cursor.getString(_cursorIndexOfAppticsAppReleaseVersionId),
                                _cursor.getString(_cursorIndexOfAppticsPlatformId),
                                _cursor.getString(_cursorIndexOfAppticsFrameworkId),
                                _cursor.getString(_cursorIndexOfAppticsAaid),
                                _cursor.getString(_cursorIndexOfAppticsApid),
                                _cursor.getString(_cursorIndexOfAppticsMapId),
                                _cursor.getString(_cursorIndexOfAppticsRsaKey));
                        // The stored rowId is set back on the object, so a later update with this
                        // object matches the same row.
                        _result.setRowId(_cursor.getInt(_cursorIndexOfRowId));
                        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
                        _result.setAnonymousId(_cursor.getString(_cursorIndexOfAnonymousId));
                        _result.setModelId(_cursor.getLong(_cursorIndexOfModelId));
                        _result.setOsVersionId(_cursor.getLong(_cursorIndexOfOsVersionId));
                        _result.setTimeZoneId(_cursor.getLong(_cursorIndexOfTimeZoneId));
                        _result.setDeviceTypeId(_cursor.getLong(_cursorIndexOfDeviceTypeId));
                        // The flags come from the 1 and 0 that bindDevice wrote, and any nonzero
                        // value reads as true.
                        _result.setDirty(_cursor.getInt(_cursorIndexOfIsDirty) != 0);
                        _result.setAnonDirty(_cursor.getInt(_cursorIndexOfIsAnonDirty) != 0);
                        _result.setValid(_cursor.getInt(_cursorIndexOfIsValid) != 0);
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

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty, because every column holds a string, an integer or a boolean that Room binds and
        // reads without a converter.
        return Collections.emptyList();
    }
}
