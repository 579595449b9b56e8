/*
 * A Function3 adapter that hands a scope, a Composer and a masked changed value to a stored
 * three-argument block when its kind is 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Kind 1: UiHelpers.AdaptiveSheet's sheet content: runs the caller's content block in the sheet's column scope. */
public final class ContentWrapper implements Function3<Object, Composer, Integer, Unit> {
    private final Object content;
    private final byte kind;

    public ContentWrapper(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Any other kind builds fine but throws on its first invocation.
        if (kind != 1) {
            throw new IllegalStateException("ContentWrapper kind " + kind + " is not built by the app");
        }
        ((Function3) content).invoke(scope, composer, changed & 0xe);
        return Unit.INSTANCE;
    }
}
