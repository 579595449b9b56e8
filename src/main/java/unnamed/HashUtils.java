package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.functions.Function2;

/**
 * Small helpers the shrinker outlined from several classes.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** local provides Color(color) (FeedbackThemeWrapper). */
    public static androidx.compose.runtime.ProvidedValue provideColor(long color,
            androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> local) {
        return ColorProvides.provideColor(color, local);
    }

    /**
     * Runs each statement on db, in the order given.
     */
    public static void execSqlStatements(SupportSQLiteDatabase db, String... statements) {
        for (String statement : statements) {
            db.execSQL(statement);
        }
    }

    // Data-class hashCode steps the shrinker outlined, merged under this name: each returns
    // (acc + hash of value) * multiplier, the hash of a null value being 0 (boxed values hash as
    // their primitives do).

    private static int step(int acc, int multiplier, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return step(acc, multiplier, value);
    }

    public static int combineLong(int acc, int multiplier, long value) {
        return step(acc, multiplier, value);
    }

    public static int combineString(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    public static int mix(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    /** The same step with the value first: (acc + hash of value) * multiplier. */
    public static int mixHash(Object value, int acc, int multiplier) {
        return step(acc, multiplier, value);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return step(acc, multiplier, value);
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return step(acc, multiplier, value);
    }

    public static int mixString(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    public static int hashWith(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    public static int hashWithLong(int acc, int multiplier, long value) {
        return step(acc, multiplier, value);
    }

    public static int hashWithFlag(int acc, int multiplier, boolean value) {
        return step(acc, multiplier, value);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return step(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    public static int hashCombine(int acc, int multiplier, Object value) {
        return step(acc, multiplier, value);
    }

    /** The same step with the value first. */
    public static int addIntHash(int value, int acc, int multiplier) {
        return step(acc, multiplier, value);
    }

    // String building the shrinker outlined from string templates and data-class toString(), in
    // the outlined helper's argument order.

    /** a + b */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** a + b + c + d */
    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** prefix + value */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value */
    public static String keyFor(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value */
    public static String appendInt(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value */
    public static String describe(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + value */
    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    /** builder + x + c, as a string. */
    public static String appendAndBuild(StringBuilder builder, Object x, String c) {
        return builder.append(x).append(c).toString();
    }

    /** builder + x + c, as a string. */
    public static String finishWithInt(StringBuilder builder, Object x, String c) {
        return builder.append(x).append(c).toString();
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendBoolean(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendBooleans(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendStringThenBoolean(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendWithFlag(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Appends a + x + b to the builder. */
    public static void appendLong(StringBuilder builder, String a, Object x, String b) {
        builder.append(a).append(x).append(b);
    }

    /** Appends a + x + b to the builder. */
    public static void appendLabeledLong(StringBuilder builder, String a, Object x, String b) {
        builder.append(a).append(x).append(b);
    }

    /** Appends x + b + y + c to the builder (both values come before their labels). */
    public static void appendInts(Object x, Object y, String b, String c, StringBuilder builder) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Appends x + b + y + c to the builder (both values come before their labels). */
    public static void appendPair(Object x, Object y, String b, String c, StringBuilder builder) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** Stores one boolean in the preferences (SharedPreferences.edit { putBoolean(key, value) }). */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // Compose: the group ends an inline layout (Box, Row...) closes with, in the order given:
    // each flag tells whether that end closes a node (true) or a replaceable group (false).

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public static void endLayoutGroup(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    public static void endBoxGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /** Remembers the layout's composite key hash and applies it to the node being built. */
    public static void storeKeyHash(Object keyHash, Composer composer, Object value, Function2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }
}
