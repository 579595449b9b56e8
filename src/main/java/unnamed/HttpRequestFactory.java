/*
 * Static helpers with one-line bodies, grouped by shape, where the methods in a group differ only
 * in name. The string helpers use Java's string conversion, so a null value is written as "null"
 * and a boolean as "true" or "false". The builder helpers return the builder they append to, so a
 * start, then appends, then a finish can be chained. The Compose helpers end the current node, so
 * the caller must already have started it. The Ktor helper only builds a statement; nothing is
 * sent until that statement is executed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.http.HttpMethod;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Small helpers the shrinker split out of their callers: the string joins of generated
 * toString() methods, data-class hash steps, a Compose node epilogue and a Ktor statement.
 * Each hands the work to the standard library, Compose or Ktor.
 */
public final class HttpRequestFactory {
    /**
     * The private constructor means no instance can be made; only the static methods are used.
     */
    private HttpRequestFactory() {
    }

    // ---- a + b + c -------------------------------------------------------------------------

    public static String concat(String prefix, Object value, String suffix) {
        // For example, concat("Tile(x=", 5, ")") gives "Tile(x=5)", and a null value gives
        // "Tile(x=null)".
        return prefix + value + suffix;
    }

    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String l(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String buildString(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    // ---- prefix + boolean + suffix ---------------------------------------------------------

    public static String wrap(String prefix, String suffix, boolean value) {
        // Here the boolean is the last argument, after the suffix: wrap("on=", ")", true) gives
        // "on=true)".
        return prefix + value + suffix;
    }

    public static String wrapBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String concatBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    // ---- new StringBuilder(a).append(b).append(c).append(d).append(e) ---------------------

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        // The builder is returned unfinished so more fields can follow. ("P(x=", 1, ", y=", 2, ",
        // z=") gives "P(x=1, y=2, z=".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startFields(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newStringBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder start(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatPrefix(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    // ---- sb.append(b).append(c).append(d).append(e) ----------------------------------------

    public static StringBuilder appendFields(StringBuilder sb, Object b, String c, Object d, String e) {
        // This appends to the caller's own builder and returns that same object rather than a
        // copy.
        return sb.append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendPair(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e);
    }

    public static StringBuilder append(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendParts(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e);
    }

    // ---- sb.append(b).append(c).toString() -------------------------------------------------

    public static String appendAndBuild(StringBuilder sb, Object b, String c) {
        // This closes a chain. A builder holding "P(x=1, z=" with 3 and ")" yields "P(x=1, z=3)".
        return sb.append(b).append(c).toString();
    }

    public static String finishBuilder(StringBuilder sb, Object b, String c) {
        return sb.append(b).append(c).toString();
    }

    public static String finish(StringBuilder sb, Object b, String c) {
        return sb.append(b).append(c).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object b, String c) {
        return sb.append(b).append(c).toString();
    }

    public static String concatSuffix(StringBuilder sb, Object b, String c) {
        return sb.append(b).append(c).toString();
    }

    // ---- sb.append(b).append(c).append(d).append(e).toString() -----------------------------

    public static String appendAllAndBuild(StringBuilder sb, Object b, String c, Object d, String e) {
        // This does four appends and the toString in one step, for the last two fields of a chain.
        return sb.append(b).append(c).append(d).append(e).toString();
    }

    public static String appendPairAndBuild(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e).toString();
    }

    // ---- data-class hash step: hash * multiplier + value.hashCode() ------------------------

    public static int combineFloat(int hash, int multiplier, float value) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently.
        // Example: hash 1, multiplier 31, value 1.0f gives 31 + 1065353216 = 1065353247. Int
        // overflow wraps silently.
        return hash * multiplier + Float.hashCode(value);
    }

    public static int combine(int hash, int multiplier, float value) {
        return hash * multiplier + Float.hashCode(value);
    }

    // ---- Compose: run a node's content, then close the node -------------------------------

    @SuppressWarnings("unchecked")
    public static void renderCompose(int changed, Object content, Composer composer, boolean isNode) {
        ((Function2<Composer, Integer, Unit>) content).invoke(composer, changed);
        // The content is invoked with the caller's changed flags before the node is ended, so its
        // children are emitted inside the node. A content that is not a Function2 fails the cast
        // with ClassCastException.
        composer.endNode();
    }

    @SuppressWarnings("unchecked")
    public static void invokeAndEndNode(int changed, Object content, Composer composer, boolean isNode) {
        ((Function2<Composer, Integer, Unit>) content).invoke(composer, changed);
        // This has the same body as renderCompose: run the content, then end the node.
        composer.endNode();
    }

    /** Writes a node's composite key hash when inserting or when it changed. */
    public static <T> void setKey(int keyHash, Composer composer, Function2<? super T, ? super Integer, Unit> setter, Composer applier) {
        // When inserting, the key is always written. Otherwise Objects.equals compares the boxed
        // keyHash, so remembered 42 against keyHash 42 skips, while 43, or a value of another
        // type, updates.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
            // The new hash is remembered before the setter is applied, so the next recomposition
            // with the same hash skips the write.
            composer.updateRememberedValue(keyHash);
            applier.apply(keyHash, setter);
        }
    }

    // ---- Ktor ------------------------------------------------------------------------------

    /** Sets the method on the request and wraps it in a statement of the client. */
    public static HttpStatement createStatement(HttpRequestBuilder builder, HttpMethod method, HttpRequestBuilder statementBuilder, HttpClient client) {
        // The method is set on builder, while the statement wraps statementBuilder and the client.
        builder.setMethod(method);
        return new HttpStatement(statementBuilder, client);
    }
}
