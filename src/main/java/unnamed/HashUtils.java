package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Small helpers the shrinker outlined from several classes.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /**
     * Runs each statement on db, in the order given.
     */
    public static void execSqlStatements(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }
}
