/*
 * A Function2 body that keeps a content lambda, a changed mask and a byte kind, and acts only when
 * Compose calls it; nothing is checked at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable blocks picked by kind: 8 re-runs StreamSettingsUi.renderCardContainer(content). */
public final class ContentKindBlock implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final Object content;
    private final int changedFlags;

    public ContentKindBlock(ComposableLambda content, int changedFlags, byte kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The kind is checked on each call, not in the constructor, so a block with another kind
        // is built without error and throws only when invoked.
        if (kind != 8) {
            throw new IllegalStateException("ContentKindBlock kind " + kind + " is not written yet");
        }
        // The incoming Integer is ignored: each call reuses the mask saved at construction, with
        // its lowest bit set by OR-ing 1 before updateChangedFlags.
        StreamSettingsUi.renderCardContainer((ComposableLambda) content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
