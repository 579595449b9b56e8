/*
 * Exposes a single SQLite table of deeplink records through a ContentProvider. onCreate opens one
 * writable database that all operations share. query and insert act on the table for any URI,
 * while delete and update act only on the plain table URI and otherwise report and return 0. Every
 * successful write calls notifyChange, and query cursors watch their URI, so open cursors learn
 * about changes.
 */
package com.zoho.assist.ui.streaming.streaming.db;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import unnamed.LifecycleExtensions;
import unnamed.DatabaseHelper;
import unnamed.ErrorReporter;

public final class DeeplinkProvider extends ContentProvider {
    /**
     * Set once in onCreate and reused by every operation; nothing closes it.
     */
    public SQLiteDatabase database;
    public static final String TABLE_NAME = "deeplink";
    public static final String SESSION_KEY = "sessionkey";
    public static final String AGENT_ID = "agentid";
    public static final String REFERRER = "referrer";
    public static final String TIMED_OUT = "timedout";
    public static final String TIMESTAMP = "timestamp";
    public static final String VIEWER_ID = "viewerid";
    public static final String VIEWER_NAME = "viewername";
    /**
     * Its authority and path match the entry registered in the static block, so this URI maps to
     * code 1.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://com.zoho.assist.ui.streaming.streaming.db.DeeplinkProvider/deeplink");
    public static final Uri AUTHORITY_URI = Uri.parse("content://com.zoho.assist.ui.streaming.streaming.db.DeeplinkProvider");
    public static final String URL_AGENT_DEEPLINK = "content://com.zoho.assist.agent.db.DeeplinkProvider/deeplink";
    public static final String DATABASE_NAME = "assist";
    public static final String ID = "_id";
    public static final int DATABASE_VERSON = 1;
    /**
     * Every column except _id is TEXT NOT NULL, so an insert missing any of them fails inside
     * SQLite and insert throws SQLException.
     */
    public static final String CREATE_TABLE = " CREATE TABLE " + TABLE_NAME + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + SESSION_KEY + " TEXT NOT NULL, " + AGENT_ID + " TEXT NOT NULL, " + REFERRER + " TEXT NOT NULL, " + TIMED_OUT + " TEXT NOT NULL, " + TIMESTAMP + " TEXT NOT NULL, " + VIEWER_ID + " TEXT NOT NULL, " + VIEWER_NAME + " TEXT NOT NULL);";
    public static final int DEEPLINK = 1;
    /**
     * With -1 as the root code, an unmatched URI makes match return -1, which no branch accepts.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the bare table URI matches; an id-suffixed URI such as …/deeplink/5 is reported and
        // 0 is returned, with nothing deleted.
        if (uriMatcher.match(uri) == 1) {
            SQLiteDatabase sQLiteDatabase = this.database;
            int count = sQLiteDatabase.delete(TABLE_NAME, selection, selectionArgs);
            ContentResolver contentResolver = getContext().getContentResolver();
            contentResolver.notifyChange(uri, null);
            return count;
        }
        ErrorReporter.report(uri, "Unknown URI ");
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        if (uriMatcher.match(uri) == 1) {
            // A directory MIME type, since the only URI that matches names the whole table.
            return "vnd.android.cursor.dir/vnd.zoho.assist";
        }
        return null;
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase sQLiteDatabase = this.database;
        // The uri argument does not pick the table; every insert goes to deeplink.
        long rowID = sQLiteDatabase.insert(TABLE_NAME, "", values);
        if (rowID > 0) {
            Uri insertedUri = ContentUris.withAppendedId(CONTENT_URI, rowID);
            ContentResolver contentResolver = getContext().getContentResolver();
            contentResolver.notifyChange(insertedUri, null);
            return insertedUri;
        }
        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        Context context = getContext();
        // Falls back to the application context when the provider has none yet.
        if (context == null) {
            context = LifecycleExtensions.application();
        }
        DatabaseHelper dbHelper = new DatabaseHelper(context, DATABASE_NAME, null, DATABASE_VERSON);
        this.database = dbHelper.getWritableDatabase();
        return this.database != null;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(TABLE_NAME);
        // No URI matching here; the caller's selection, projection and sort go straight to the
        // table.
        Cursor cursor = queryBuilder.query(this.database, projection, selection, selectionArgs, null, null, sortOrder);
        Context context = getContext();
        // Cursor notification URIs cover descendants, so a cursor on …/deeplink also sees the
        // …/deeplink/7 change that insert notifies.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (uriMatcher.match(uri) == 1) {
            SQLiteDatabase sQLiteDatabase = this.database;
            int count = sQLiteDatabase.update(TABLE_NAME, values, selection, selectionArgs);
            ContentResolver contentResolver = getContext().getContentResolver();
            contentResolver.notifyChange(uri, null);
            return count;
        }
        ErrorReporter.report(uri, "Unknown URI ");
        return 0;
    }

    static {
        String name = "com.zoho.assist.ui.streaming.streaming.db.DeeplinkProvider";
        // Runs at class load, before any provider call, so match already knows the table URI.
        uriMatcher.addURI(name, "deeplink", 1);
    }
}
