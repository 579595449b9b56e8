/*
 * Wraps another serial descriptor for a given Kotlin class and gives it its own name, the original
 * name followed by the class's simple name in angle brackets. Element counts, names, annotations,
 * child descriptors, optionality and kind all come from the wrapped DescriptorImpl. Equality needs
 * both an equal original and an equal class, and the hash mixes the derived name with the class.
 */
package unnamed;

import kotlin.reflect.KClass;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class ContextDescriptor implements SerialDescriptor {
    public final DescriptorImpl original;
    public final KClass kClass;
    public final java.lang.String serialName;

    public ContextDescriptor(DescriptorImpl original, KClass kClass) {
        this.original = original;
        this.kClass = kClass;
        // For an original named "Foo" and a class whose simple name is "Bar", the name becomes
        // "Foo<Bar>".
        serialName = new StringBuilder(original.serialName).append('<').append(((KClass) kClass).getSimpleName()).append('>').toString();
    }

    @java.lang.Override
    public final java.lang.String a() {
        return this.serialName;
    }

    @java.lang.Override
    public final boolean c() {
        return false;
    }

    @java.lang.Override
    public final int d(java.lang.String name) {
        return this.original.d(name);
    }

    @java.lang.Override
    public final SerialKind e() {
        return this.original.kind;
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object object) {
        ContextDescriptor other;
        if (object instanceof ContextDescriptor) {
            other = (ContextDescriptor) object;
        } else {
            other = null;
        }
        // Null or any other type yields false.
        return other != null && original.equals(other.original) && other.kClass.equals(kClass);
    }

    @java.lang.Override
    public final int f() {
        return this.original.elementsCount;
    }

    @java.lang.Override
    public final java.lang.String g(int index) {
        // Indices go straight into the original's arrays, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException; the same holds for the other indexed lookups.
        return this.original.elementNames[index];
    }

    @java.lang.Override
    public final List getAnnotations() {
        return this.original.annotations;
    }

    @java.lang.Override
    public final List h(int index) {
        return this.original.elementAnnotations[index];
    }

    @java.lang.Override
    public final int hashCode() {
        // Hash is 31 * kClass.hashCode() + serialName.hashCode().
        int classHash = ((KClass) kClass).hashCode() * 31;
        return serialName.hashCode() + classHash;
    }

    @java.lang.Override
    public final SerialDescriptor i(int index) {
        return this.original.elementDescriptors[index];
    }

    @java.lang.Override
    public final boolean isInline() {
        return false;
    }

    @java.lang.Override
    public final boolean j(int index) {
        return this.original.elementOptionality[index];
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "ContextDescriptor(kClass: " + kClass + ", original: " + original + ")";
    }
}
