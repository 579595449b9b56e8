/*
 * Restartable composable block that captures every argument of one of two render calls and replays
 * it when invoked with a Composer. Kind 0 calls ComposeBox.render and kind 1 calls
 * ColorTokens.render. The three extra fields are untyped because their meaning depends on the
 * kind, and invoke casts them back to what the matching constructor received.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class ComposableBlockLambda extends Lambda implements Function2 {
    /**
     * Either 0 or 1, set only by the constructors; it decides how invoke reads the extra fields.
     */
    public final byte type;
    public final ComposeLayout layout;
    public final Modifier state;
    public final Function1 callback;
    /**
     * Kind 0: the LongCombiner; kind 1: the Function2 block.
     */
    public final Object thirdExtra;
    /**
     * Kind 0: the first extra Function1; kind 1: the EnterTransition.
     */
    public final Object firstExtra;
    /**
     * Kind 0: the second extra Function1; kind 1: the ExitTransition.
     */
    public final Object secondExtra;
    public final ComposableLambda content;
    public final int changed;

    public ComposableBlockLambda(ComposeLayout layout, Function1 callback, Modifier state, EnterTransition scope, ExitTransition provider, Function2 block, ComposableLambda content, int changed) {
        this.type = 1;
        this.layout = layout;
        this.callback = callback;
        this.state = state;
        this.firstExtra = scope;
        this.secondExtra = provider;
        this.thirdExtra = block;
        this.content = content;
        this.changed = changed;
        super(2);
    }

    public ComposableBlockLambda(ComposeLayout layout, Modifier state, Function1 callback, LongCombiner combiner, Function1 firstCallback, Function1 secondCallback, ComposableLambda content, int changed) {
        this.type = 0;
        this.layout = layout;
        this.state = state;
        this.callback = callback;
        this.thirdExtra = combiner;
        this.firstExtra = firstCallback;
        this.secondExtra = secondCallback;
        this.content = content;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) o;
                LongCombiner combiner = (LongCombiner) this.thirdExtra;
                Function1 firstCallback = (Function1) this.firstExtra;
                Function1 secondCallback = (Function1) this.secondExtra;
                // Bit 0 is ORed into changed before updateChangedFlags rebuilds the flags.
                // ComposableFunction reads this same low bit as its forced flag.
                int flags = BitmaskUtils.updateChangedFlags(this.changed | 1);
                ComposeBox.render(this.layout, this.state, this.callback, combiner, firstCallback, secondCallback, this.content, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, and the constructors only ever build kinds 0 and
            // 1.
            default: {
                Composer composer = (Composer) o;
                EnterTransition scope = (EnterTransition) this.firstExtra;
                ExitTransition provider = (ExitTransition) this.secondExtra;
                Function2 block = (Function2) this.thirdExtra;
                int flags = BitmaskUtils.updateChangedFlags(this.changed | 1);
                // callback comes before state here, the reverse of their order in the kind 0 call.
                ColorTokens.render(this.layout, this.callback, this.state, scope, provider, block, this.content, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
