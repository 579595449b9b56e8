/*
 * Builds the Room database behind AppticsDB: an open helper that creates ten tables at schema
 * version 10, a post-migration check that each table exists, and one DAO per table handed out
 * lazily. TABLES is the one list shared by table dropping, clearing, schema validation and
 * invalidation tracking, so a new table must be added there as well as in createAllTables and the
 * DAO getters. Room calls createOpenHelper while building the database, and the RoomOpenHelper
 * delegate then drives creation, migration and open. Each DAO getter builds its object on first
 * call and returns that same object on every later call.
 */
package com.zoho.apptics.core;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zoho.apptics.core.device.DeviceDao;
import com.zoho.apptics.core.device.DeviceDao_Impl;
import com.zoho.apptics.core.engage.EngagementDao;
import com.zoho.apptics.core.engage.EngagementDao_Impl;
import com.zoho.apptics.core.exceptions.ANRDao;
import com.zoho.apptics.core.exceptions.ANRDao_Impl;
import com.zoho.apptics.core.exceptions.CrashDao;
import com.zoho.apptics.core.exceptions.CrashDao_Impl;
import com.zoho.apptics.core.exceptions.NonFatalDao;
import com.zoho.apptics.core.exceptions.NonFatalDao_Impl;
import com.zoho.apptics.core.feedback.AttachmentDao;
import com.zoho.apptics.core.feedback.AttachmentDao_Impl;
import com.zoho.apptics.core.feedback.FeedbackDao;
import com.zoho.apptics.core.feedback.FeedbackDao_Impl;
import com.zoho.apptics.core.jwt.JwtDao;
import com.zoho.apptics.core.jwt.JwtDao_Impl;
import com.zoho.apptics.core.user.UserDao;
import com.zoho.apptics.core.user.UserDao_Impl;
import com.zoho.apptics.pns.PNStatsDao;
import com.zoho.apptics.pns.PNStatsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The AppticsDB that Room.databaseBuilder finds by name, in the form Room generates. A new database
 * is created at version 10 with the tables below; an older one is brought there by the migrations
 * in AppticsDBKt, so the tables here must be the ones those migrations end with.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppticsDB_Impl extends AppticsDB {
    // Names of all ten tables. dropAllTables, onValidateSchema, clearAllTables and the
    // invalidation tracker each walk this list, so a table left out here is not dropped, checked,
    // cleared or observed.
    private static final String[] TABLES = {"AppticsUserInfo", "AppticsDeviceInfo", "EngagementStats",
            "CrashStats", "NonFatalStats", "ANRStats", "FeedbackEntity", "AttachmentEntity",
            "AppticsJwtInfo", "PNStats"};

    // Each DAO field stays null until its getter first runs. volatile makes a DAO built under the
    // lock visible to threads that read the field without taking the lock.
    private volatile UserDao _userDao;

    private volatile DeviceDao _deviceDao;

    private volatile EngagementDao _engagementDao;

    private volatile CrashDao _crashDao;

    private volatile NonFatalDao _nonFatalDao;

    private volatile ANRDao _aNRDao;

    private volatile FeedbackDao _feedbackDao;

    private volatile AttachmentDao _attachmentDao;

    private volatile JwtDao _jwtDao;

    private volatile PNStatsDao _pNStatsDao;

    // Wraps the schema delegate below in a RoomOpenHelper, then asks the factory the builder
    // configured for the helper that opens the file named config.name.
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // RoomOpenHelper compares version 10 with the version stored in the file. A new file runs
        // createAllTables, while an older one runs the configured migrations and then
        // onValidateSchema.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // CREATE TABLE IF NOT EXISTS leaves a table that already exists as it is. Running
                // this on a file that already has some tables does not fail, but it does not
                // change their columns either.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppticsUserInfo` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `appVersionId` TEXT NOT NULL, `isCurrent` INTEGER NOT NULL, `appticsUserId` TEXT NOT NULL, `orgId` TEXT NOT NULL, `appticsOrgId` TEXT NOT NULL, `fromOldSDK` INTEGER NOT NULL, `isCustomerTracked` INTEGER NOT NULL, `userProperties` TEXT)");
                // The unique index allows at most one row per userId and orgId pair. A second
                // insert with the same pair causes a unique-constraint conflict, which the DAO's
                // insert strategy then resolves.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppticsUserInfo_userId_orgId` ON `AppticsUserInfo` (`userId`, `orgId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppticsDeviceInfo` (`uuid` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `deviceType` TEXT NOT NULL, `appVersionName` TEXT NOT NULL, `appVersionCode` TEXT NOT NULL, `serviceProvider` TEXT NOT NULL, `timeZone` TEXT NOT NULL, `totalRam` TEXT NOT NULL, `totalRom` TEXT NOT NULL, `osVersion` TEXT NOT NULL, `mobileResWidth` TEXT NOT NULL, `mobileResHeight` TEXT NOT NULL, `appticsAppVersionId` TEXT NOT NULL, `appticsAppReleaseVersionId` TEXT NOT NULL, `appticsPlatformId` TEXT NOT NULL, `appticsFrameworkId` TEXT NOT NULL, `appticsAaid` TEXT NOT NULL, `appticsApid` TEXT NOT NULL, `appticsMapId` TEXT NOT NULL, `appticsRsaKey` TEXT NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT NOT NULL, `anonymousId` TEXT NOT NULL, `modelId` INTEGER NOT NULL, `osVersionId` INTEGER NOT NULL, `timeZoneId` INTEGER NOT NULL, `deviceTypeId` INTEGER NOT NULL, `isDirty` INTEGER NOT NULL, `isAnonDirty` INTEGER NOT NULL, `isValid` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `EngagementStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionStartTime` INTEGER NOT NULL, `statsJson` TEXT, `syncFailedCounter` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `firstAttemptTimestamp` INTEGER NOT NULL, `lastAttemptTimestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CrashStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `crashJson` TEXT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `sessionStartTime` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `firstAttemptTimestamp` INTEGER NOT NULL, `lastAttemptTimestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NonFatalStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nonFatalJson` TEXT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `sessionStartTime` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `firstAttemptTimestamp` INTEGER NOT NULL, `lastAttemptTimestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `ANRStats` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `anrJson` TEXT NOT NULL, `syncFailedCounter` INTEGER NOT NULL, `sessionStartTime` INTEGER NOT NULL, `retryCount` INTEGER NOT NULL, `firstAttemptTimestamp` INTEGER NOT NULL, `lastAttemptTimestamp` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `FeedbackEntity` (`deviceRowId` INTEGER NOT NULL, `userRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feedbackId` INTEGER NOT NULL, `feedInfoJson` TEXT, `guestMam` TEXT, `syncFailedCounter` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AttachmentEntity` (`feedbackRowId` INTEGER NOT NULL, `rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileUri` TEXT, `isLogFile` INTEGER NOT NULL, `isDiagnosticsFile` INTEGER NOT NULL, `isImageFile` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL)");
                // Unlike the other tables, AppticsJwtInfo has no rowId column. mappedDeviceId is
                // its primary key, so the table holds at most one token row per mapped device id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppticsJwtInfo` (`mappedDeviceId` TEXT NOT NULL, `authToken` TEXT NOT NULL, `fetchedTimeInMillis` INTEGER NOT NULL, `isAnonymous` INTEGER NOT NULL, `anonymousIdTime` INTEGER NOT NULL, `mappedIdForRefresh` TEXT NOT NULL, `mappedUserIds` TEXT, PRIMARY KEY(`mappedDeviceId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `PNStats` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceRowId` INTEGER NOT NULL, `isAnon` INTEGER NOT NULL, `status` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `syncFailedCounter` INTEGER NOT NULL)");
                // Creates room_master_table and stores IDENTITY_HASH in it. Later opens read this
                // value back to confirm that the file matches this schema.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            // Drops every table in TABLES, then tells each registered callback that a destructive
            // migration happened. Room takes this path when destructive fallback is allowed and no
            // migration covers the version step, so all stored data is lost.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                for (String _table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
                // mCallbacks is read once into a local, so the null check and the loop both work
                // on the same list.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Runs only after createAllTables has built a brand-new file, and passes the database
            // to each registered callback's onCreate.
            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase is set first, so that the invalidation tracker initialized next and
                // the callbacks' onOpen both work on the open connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            // DBUtil.dropFtsSyncTriggers removes Room's FTS sync triggers before any migration
            // step runs.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            /**
             * Every table must be there after a migration; the columns are the migrations' own.
             */
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Checks the tables in TABLES order and stops at the first one that sqlite_master
                // lacks. For example, if a migration to version 10 never created PNStats, the
                // result is invalid with the message "PNStats is missing after migration", and
                // Room then fails the open.
                for (String _table : TABLES) {
                    final android.database.Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[]{_table});
                    // The try/finally closes the cursor on every path, including the early return.
                    try {
                        if (!_cursor.moveToFirst()) {
                            return new RoomOpenHelper.ValidationResult(false, _table + " is missing after migration");
                        }
                    } finally {
                        _cursor.close();
                    }
                }
                // All ten tables are present, so the result is valid and carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, LEGACY_HASH);
        // The SQLite helper opens the file named config.name and routes its create, upgrade and
        // open events into _openCallback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // Room stores this value in room_master_table when it creates the file and compares it on
    // every open. A file holding a different value fails to open unless that value matches
    // LEGACY_HASH.
    private static final String IDENTITY_HASH = "5f0c2d0a6b8e4a7c9d1e3f2a4b6c8d10";

    // Accepted on open in place of IDENTITY_HASH, so a file stamped with this value also passes
    // the identity check.
    private static final String LEGACY_HASH = "7a1b3c5d7e9f1a2b4c6d8e0f1a3b5c7d";

    // The tracker watches exactly the tables in TABLES. Both maps are empty because this schema
    // declares no FTS shadow tables and no views.
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    // Empties every table in one transaction and then compacts the file. The tables and their
    // schema stay in place.
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread, because the deletes, the checkpoint and
        // VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All the DELETEs commit together: if one fails, setTransactionSuccessful is skipped
            // and endTransaction rolls every table back. DELETE leaves the AUTOINCREMENT counters
            // in sqlite_sequence, so new rows keep numbering after the old ids.
            super.beginTransaction();
            for (String _table : TABLES) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint of the write-ahead log, taken after the transaction ends, moves
            // the deletions into the main file before VACUUM rebuilds it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection. If this is called inside one, the
            // tables are still cleared, but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // Lists, for each DAO interface, the converter classes its implementation needs. Room checks
    // these against the converters supplied to the builder.
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DeviceDao.class, DeviceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EngagementDao.class, EngagementDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CrashDao.class, CrashDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(NonFatalDao.class, NonFatalDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ANRDao.class, ANRDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FeedbackDao.class, FeedbackDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(JwtDao.class, JwtDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PNStatsDao.class, PNStatsDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    // There are no auto-migrations, so no specs are required and getAutoMigrations returns an
    // empty list. Every schema step comes from the migrations passed to the builder.
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    // Double-checked lazy creation. The unsynchronized read returns an existing DAO cheaply, and
    // only the first callers take the lock, where the second null check stops two threads from
    // each building a DAO. Every getter below follows the same pattern.
    @Override
    public UserDao getUserDao() {
        if (_userDao != null) {
            return _userDao;
        } else {
            synchronized (this) {
                if (_userDao == null) {
                    _userDao = new UserDao_Impl(this);
                }
                return _userDao;
            }
        }
    }

    @Override
    public DeviceDao getDeviceDao() {
        if (_deviceDao != null) {
            return _deviceDao;
        } else {
            synchronized (this) {
                if (_deviceDao == null) {
                    _deviceDao = new DeviceDao_Impl(this);
                }
                return _deviceDao;
            }
        }
    }

    @Override
    public EngagementDao getEngagementDao() {
        if (_engagementDao != null) {
            return _engagementDao;
        } else {
            synchronized (this) {
                if (_engagementDao == null) {
                    _engagementDao = new EngagementDao_Impl(this);
                }
                return _engagementDao;
            }
        }
    }

    @Override
    public CrashDao getCrashDao() {
        if (_crashDao != null) {
            return _crashDao;
        } else {
            synchronized (this) {
                if (_crashDao == null) {
                    _crashDao = new CrashDao_Impl(this);
                }
                return _crashDao;
            }
        }
    }

    @Override
    public NonFatalDao getNonFatalDao() {
        if (_nonFatalDao != null) {
            return _nonFatalDao;
        } else {
            synchronized (this) {
                if (_nonFatalDao == null) {
                    _nonFatalDao = new NonFatalDao_Impl(this);
                }
                return _nonFatalDao;
            }
        }
    }

    @Override
    public ANRDao getANRDao() {
        if (_aNRDao != null) {
            return _aNRDao;
        } else {
            synchronized (this) {
                if (_aNRDao == null) {
                    _aNRDao = new ANRDao_Impl(this);
                }
                return _aNRDao;
            }
        }
    }

    @Override
    public FeedbackDao getFeedbackDao() {
        if (_feedbackDao != null) {
            return _feedbackDao;
        } else {
            synchronized (this) {
                if (_feedbackDao == null) {
                    _feedbackDao = new FeedbackDao_Impl(this);
                }
                return _feedbackDao;
            }
        }
    }

    @Override
    public AttachmentDao getAttachmentDao() {
        if (_attachmentDao != null) {
            return _attachmentDao;
        } else {
            synchronized (this) {
                if (_attachmentDao == null) {
                    _attachmentDao = new AttachmentDao_Impl(this);
                }
                return _attachmentDao;
            }
        }
    }

    @Override
    public JwtDao getJwtDao() {
        if (_jwtDao != null) {
            return _jwtDao;
        } else {
            synchronized (this) {
                if (_jwtDao == null) {
                    _jwtDao = new JwtDao_Impl(this);
                }
                return _jwtDao;
            }
        }
    }

    // Like the other getters, this caches its DAO per database object, so a second AppticsDB_Impl
    // would build its own PNStatsDao_Impl.
    @Override
    public PNStatsDao getPNStatsDao() {
        if (_pNStatsDao != null) {
            return _pNStatsDao;
        } else {
            synchronized (this) {
                if (_pNStatsDao == null) {
                    _pNStatsDao = new PNStatsDao_Impl(this);
                }
                return _pNStatsDao;
            }
        }
    }
}
