package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * String building, hash folding and exception helpers the shrinker outlined from Kotlin string
 * templates, data-class toString()/hashCode() and require/check calls, merged under one name.
 * Arguments come in the outlined helper's order; each member says what it builds.
 */
public final class BitmapLogMessages {
    private BitmapLogMessages() {
    }

    /** prefix + value + suffix */
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + x + b + y + c */
    public static String concat(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    /** prefix + value + suffix */
    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + x + b + y + c */
    public static String format(String a, Object x, String b, Object y, String c) {
        return a + x + b + y + c;
    }

    /** a + x + b + y + c (both values come before their labels). */
    public static String join(String a, Object x, Object y, String b, String c) {
        return a + x + b + y + c;
    }

    /** a + x + b + y + c (both values come before their labels). */
    public static String joinWithInts(String a, Object x, Object y, String b, String c) {
        return a + x + b + y + c;
    }

    /** A builder holding a + x + b + y + c (both values come before their labels). */
    public static StringBuilder builderOfInts(String a, Object x, Object y, String b, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** A builder holding a + x + b + y + c (both values come before their labels). */
    public static StringBuilder appendIntPair(String a, Object x, Object y, String b, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    /** A builder holding prefix + value + suffix. */
    public static StringBuilder buildMessage(Object value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Appends x + b + y + c to the builder. */
    public static void appendBooleans(StringBuilder builder, Object x, String b, Object y, String c) {
        builder.append(x).append(b).append(y).append(c);
    }

    /** builder + x + c, as a string. */
    public static String finish(StringBuilder builder, Object x, char c) {
        return builder.append(x).append(c).toString();
    }

    // One data-class hashCode step each: (acc + hash of value) * multiplier.

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    // Exceptions for require/check failures, thrown by the caller.

    public static IllegalArgumentException createException(String message) {
        return new IllegalArgumentException(message);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static void throwMissingFieldException(SerialDescriptor descriptor, int seen, int goldenMask) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
