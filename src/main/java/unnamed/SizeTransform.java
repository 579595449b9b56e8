/*
 * Holds a two-argument size animation spec; toString always reports clip=true and never prints the
 * spec.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SizeTransform {
    public final Function2 sizeAnimationSpec;

    public SizeTransform(Function2 sizeAnimationSpec) {
        this.sizeAnimationSpec = sizeAnimationSpec;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
