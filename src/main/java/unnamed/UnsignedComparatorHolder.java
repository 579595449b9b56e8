/*
 * Picks one comparator when the class loads: the first enum constant of the nested
 * UnsafeComparator class if that class loads, otherwise FallbackComparator.INSTANCE.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class UnsignedComparatorHolder {
    public static final Comparator comparator;

    static {
        Comparator unsafe;
        String unsafeClassName = UnsignedComparatorHolder.class.getName().concat("$UnsafeComparator");
        try {
            Class<?> unsafeClass = Class.forName(unsafeClassName);
            Object[] enumConstants = unsafeClass.getEnumConstants();
            Objects.requireNonNull(enumConstants);
            unsafe = (Comparator) enumConstants[0];
        } catch (Throwable t) {
            unsafe = FallbackComparator.INSTANCE;
        }
        comparator = unsafe;
    }
}
