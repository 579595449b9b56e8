package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zoho.assist.ui.streaming.streaming.db.DeeplinkProvider;

/**
 * The deep-link store behind DeeplinkProvider: one table, created from DeeplinkProvider.CREATE_TABLE
 * and dropped and created again on a version change.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DeeplinkProvider.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + DeeplinkProvider.TABLE_NAME);
        onCreate(db);
    }
}
