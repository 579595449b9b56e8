/*
 * A two-argument function that forwards the composer to one of two composable renderers, chosen by
 * kind. Kind 0 casts the stored objects to a Modifier and a LongCombiner for SentinelValue.Render;
 * any other kind casts them to a String id and a content function for TaggedContent.Render. Both
 * paths pass the stored scope and mode, and the stored flags with bit 1 set and then passed
 * through BitmaskUtils.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final ComposableLambda scope;
    /**
     * Changed flags narrowed to a short in the constructor, so only their low 16 bits are kept.
     */
    public final short flags;
    /**
     * Default flags narrowed to a byte and passed as the last argument to either renderer.
     */
    public final byte mode;

    public DispatchLambda(Object first, Object second, ComposableLambda scope, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.scope = scope;
        this.flags = (short) changedFlags;
        this.mode = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short flags = this.flags;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Modifier modifier = (Modifier) first;
                    LongCombiner combiner = (LongCombiner) second;
                    Composer uiComposer = (Composer) composer;
                    int updatedFlags = BitmaskUtils.updateChangedFlags(flags | 1);
                    SentinelValue.Render(modifier, combiner, this.scope, uiComposer, updatedFlags, mode);
                    return unit;
                }
            default:
                {
                    String id = (String) first;
                    Function2 content = (Function2) second;
                    Composer uiComposer = (Composer) composer;
                    int updatedFlags = BitmaskUtils.updateChangedFlags(flags | 1);
                    TaggedContent.Render(id, content, this.scope, uiComposer, updatedFlags, mode);
                    return unit;
                }
        }
    }
}
