/*
 * Kotlin two-argument lambda that replays one composable call with arguments captured at
 * construction, picking one of two render targets by kind. Each constructor fixes kind and fills
 * the shared slots, so extraA and extraB hold different types per kind: kind 0 keeps a Function1
 * and a LongCombiner for ComposeBox.render, and kind 1 keeps an EnterTransition and an
 * ExitTransition for ColorTokens.render. invoke receives the Composer and a Number, casts the
 * slots back and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class ComposeLambda3 extends Lambda implements Function2 {
    /**
     * Set only by the constructors: 0 selects ComposeBox.render and 1 selects ColorTokens.render.
     */
    public final byte kind;
    public final ComposeLayout layout;
    public final Modifier state;
    public final Function1 block;
    public final Object extraA;
    public final Object extraB;
    public final ComposableLambda composable;
    /**
     * invoke sets the lowest bit before passing this value through
     * BitmaskUtils.updateChangedFlags, so 6 is passed as 7.
     */
    public final int bits;

    @Override
    public final Object invoke(Object value, Object index) {
        Unit unitValue = Unit.INSTANCE;
        int bitMask = this.bits;
        Object companion = this.extraB;
        Object imageLoader = this.extraA;
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) value;
                ((Number) index).intValue();
                LongCombiner failed = (LongCombiner) companion;
                Function1 builder = (Function1) imageLoader;
                int metadata = BitmaskUtils.updateChangedFlags(bitMask | 1);
                ComposeBox.render(this.layout, this.state, this.block, failed, builder, this.composable, composer, metadata);
                return unitValue;
            }
            default -> {
                Composer composer = (Composer) value;
                ((Number) index).intValue();
                EnterTransition pagerState = (EnterTransition) imageLoader;
                ExitTransition content = (ExitTransition) companion;
                int metadata = BitmaskUtils.updateChangedFlags(bitMask | 1);
                ColorTokens.render(this.layout, this.block, this.state, pagerState, content, this.composable, composer, metadata);
                return unitValue;
            }
        }
    }

    public ComposeLambda3(ComposeLayout layout, Modifier scope, Function1 scaffoldState,
                          LongCombiner imageLoader, Function1 message,
                          ComposableLambda snackbarHostState, int modifier) {
        // Arity 2 for Kotlin's Lambda base. The LongCombiner goes to extraB and the Function1 to
        // extraA, which matches the casts in the kind 0 branch.
        super(2);
        this.kind = 0;
        this.layout = layout;
        this.state = scope;
        this.block = scaffoldState;
        this.extraB = imageLoader;
        this.extraA = message;
        this.composable = snackbarHostState;
        this.bits = modifier;
    }

    public ComposeLambda3(ComposeLayout layout, Function1 scaffoldState, Modifier scope,
                          EnterTransition pagerState, ExitTransition content,
                          ComposableLambda snackbarHostState, int modifier) {
        super(2);
        this.kind = 1;
        this.layout = layout;
        this.block = scaffoldState;
        this.state = scope;
        this.extraA = pagerState;
        this.extraB = content;
        this.composable = snackbarHostState;
        this.bits = modifier;
    }
}
