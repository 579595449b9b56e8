/*
 * Stateless static helpers in three groups. String helpers join their arguments or append them to
 * a StringBuilder. Compose helpers write a node's key hash or run a node's content and then close
 * the node. One Ktor helper sets a request method and wraps a request in a statement. The Compose
 * helpers rely on the caller's node having been started already.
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
 * Small helpers the shrinker split out of their callers: string joins of toString() methods and
 * log lines, Compose node steps and a Ktor statement. Each hands the work to the standard
 * library, Compose or Ktor.
 */
public final class RequestBuilders {
    /**
     * Static members only, so no instance is ever made.
     */
    private RequestBuilders() {
    }

    // ---- a + b + c -------------------------------------------------------------------------

    public static String concat(Object a, Object b, Object c) {
        // The leading "" makes this string concatenation even when a is not a String; a null
        // argument appears as "null".
        return "" + a + b + c;
    }

    public static String labeled(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String describe(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String concatMany(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    // ---- new StringBuilder(a).append(b).append(c).append(d).append(e) ---------------------

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        // new StringBuilder(String) throws NullPointerException for a null a, while null b, c, d
        // or e are appended as "null".
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder stringBuilderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder newBuilder(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder labeledFields(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    // ---- sb.append(b).append(c).append(d).append(e) ----------------------------------------

    public static StringBuilder appendPairs(StringBuilder sb, Object b, String c, Object d, String e) {
        // Appends to the caller's builder and returns that same builder, so the caller sees the
        // change.
        return sb.append(b).append(c).append(d).append(e);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e);
    }

    // ---- ...toString() ---------------------------------------------------------------------

    public static String appendAndBuild(StringBuilder sb, Object b, String c) {
        return sb.append(b).append(c).toString();
    }

    public static String finish(StringBuilder sb, Object b, String c) {
        return sb.append(b).append(c).toString();
    }

    public static String appendToString(StringBuilder sb, Object b, String c, Object d, String e) {
        return sb.append(b).append(c).append(d).append(e).toString();
    }

    // ---- Compose ---------------------------------------------------------------------------

    /** Writes a node's composite key hash when inserting or when it changed. */
    public static <T> void setKeyHash(int keyHash, Composer composer, Function2<? super T, ? super Integer, Unit> setter, Composer applier) {
        // While inserting, the slot holds nothing to compare against, so the hash is always
        // written. Otherwise Objects.equals compares the boxed values: a stored 42 against a
        // keyHash of 42 skips both the store and the apply.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
            // Storing the hash first lets the next recomposition with the same hash skip the
            // setter.
            composer.updateRememberedValue(keyHash);
            applier.apply(keyHash, setter);
        }
    }

    /**
     * Same as setKeyHash.
     */
    public static <T> void applyKeyHash(int keyHash, Composer composer, Function2<? super T, ? super Integer, Unit> setter, Composer applier) {
        setKeyHash(keyHash, composer, setter, applier);
    }

    public static <T> void updateCompositionState(int keyHash, Composer composer, Function2<? super T, ? super Integer, Unit> setter, Composer applier) {
        setKeyHash(keyHash, composer, setter, applier);
    }

    /** Runs a node's content, then closes the node. */
    @SuppressWarnings("unchecked")
    public static void invokeContent(int changed, Object content, Composer composer, boolean isNode) {
        ((Function2<Composer, Integer, Unit>) content).invoke(composer, changed);
        // Closes the node that the caller opened before this call. The content must therefore be a
        // (Composer, Integer) function that leaves its own groups balanced.
        composer.endNode();
    }

    public static void emit(int changed, Object content, Composer composer, boolean isNode) {
        invokeContent(changed, content, composer, isNode);
    }

    public static void drawShadowContent(int changed, Object content, Composer composer, boolean isNode) {
        invokeContent(changed, content, composer, isNode);
    }

    // ---- Ktor ------------------------------------------------------------------------------

    /** Sets the method on the request and wraps it in a statement of the client. */
    public static HttpStatement create(HttpRequestBuilder builder, HttpMethod method, HttpRequestBuilder statementBuilder, HttpClient client) {
        // The method is set on builder, while the statement wraps statementBuilder. The method
        // reaches the statement only when both arguments are the same object. Building the
        // statement sends nothing; the request goes out only when the statement is executed.
        builder.setMethod(method);
        return new HttpStatement(statementBuilder, client);
    }
}
