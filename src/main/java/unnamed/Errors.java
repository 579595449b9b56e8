/*
 * Gathers static helpers whose only job is to throw, so call sites stay one line. Several pairs
 * behave the same: `throwNoWhenBranch` and `noWhenBranchMatched`, the three unknown-field-index
 * methods, and `illegalState`, `raiseIllegalState` and `throwStateError`. Messages are built by
 * plain string concatenation of the prefix and the given values. None of these methods returns
 * normally.
 */
package unnamed;

import java.io.IOException;
import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.UnknownFieldException;

/**
 * The throw helpers the shrinker outlined and merged under one name (its library roles are in
 * LibraryErrors).
 */
public final class Errors {
    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlinx.serialization's error for a field index the descriptor doesn't hold. */
    public static void throwUnknownFieldIndex(int index) {
        UnknownFieldErrors.throwUnknownFieldIndex(index);
    }

    public static void unknownField(int index) {
        UnknownFieldErrors.throwUnknownFieldIndex(index);
    }

    public static void throwUnknownFieldException(int index) {
        UnknownFieldErrors.throwUnknownFieldIndex(index);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raiseIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwUnknownField(int index) {
        // `HashUtils.format` builds the message from the index and the prefix text.
        throw new UnknownFieldException(HashUtils.format(index, "An unknown field for index "));
    }

    /**
     * The index is placed after the text and followed by a period, for example `index` 3 with "Bad
     * index " gives "Bad index 3.".
     */
    public static void throwIllegalArgumentWithIndex(int index, String str) {
        throw new IllegalArgumentException(str + index + '.');
    }

    public static void throwIllegalState(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    public static void throwNullPointer(String str) {
        throw new NullPointerException(str);
    }

    /**
     * The values are appended with no separator, for example "a", 1, 2 gives "a12".
     */
    public static void throwIllegalStateWithPair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(str + obj + obj2);
    }

    public static void throwIllegalArgumentWithTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3);
    }

    public static void throwIllegalArgumentWithQuad(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(str + obj + obj2 + obj3 + obj4);
    }

    public static void throwSecurity(String str, Object obj, Throwable th) {
        throw new SecurityException(str + obj, th);
    }

    /**
     * `obj.toString()` is called explicitly, so a null `obj` fails with a `NullPointerException`
     * before the `AppException` is built.
     */
    public static void throwAppException(Object obj, String str) {
        throw new AppException(str + obj.toString());
    }

    public static void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    /**
     * The value is followed by a closing quote, so a prefix ending in "'" yields a quoted value,
     * for example "'x'".
     */
    public static void throwIllegalStateQuoted(Object obj, String str) {
        throw new IllegalStateException(str + obj + '\'');
    }

    public static void throwIo(Object obj, String str) {
        // The checked `IOException` is thrown and caught at once, then passed to `sneakyThrow`.
        // That lets this method raise it without a `throws` clause, and callers see the
        // `IOException` itself.
        try {
            throw new IOException(str + obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwStateError(Object obj, String str) {
        throw new IllegalStateException(str + obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
