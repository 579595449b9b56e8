package unnamed;

import kotlinx.serialization.UnknownFieldException;

/**
 * Shrinker-outlined throw used by the generated $serializer classes when decodeElementIndex
 * returns an index the class has no element for.
 */
public final class UnknownFieldErrors {
    private UnknownFieldErrors() {
    }

    public static void throwUnknownFieldIndex(int index) {
        throw new UnknownFieldException(index);
    }
}
