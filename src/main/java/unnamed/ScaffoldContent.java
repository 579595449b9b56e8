/*
 * Restart lambda for an OverlayScaffold call: it captures every argument of that call, and when
 * the composer invokes it again, it calls SurfaceComponents.OverlayScaffold with the same values
 * and the Composer it is given. The stored changed mask, with bit 0 set, and the stored default
 * flags both pass through BitmaskUtils.encodeFlags before that call, while the changed value
 * handed to invoke is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class ScaffoldContent implements Function2 {
    public final Function0 action;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final Function2 topBar;
    public final Function2 bottomBar;
    public final Function2 snackbarHost;
    public final Function2 floatingActionButton;
    public final Shape shape;
    /**
     * Colors are held as packed long values and passed on unchanged.
     */
    public final long containerColor;
    public final long contentColor;
    public final long secondaryContainerColor;
    public final long secondaryContentColor;
    /**
     * The style flags and the shape are forwarded as captured, with no checks of their own.
     */
    public final StyleFlags styleFlags;
    /**
     * The caller's changed mask from the original call; invoke sets bit 0 before encoding, so a
     * stored 6 goes in as 7.
     */
    public final int changed;
    /**
     * Records which optional parameters took their defaults at the original call; it is encoded
     * without the bit 0 change.
     */
    public final int defaultFlags;

    public ScaffoldContent(Function0 action, ComposableLambda content, Modifier modifier, Function2 topBar,
            Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            Shape shape, long containerColor, long contentColor, long secondaryContainerColor,
            long secondaryContentColor, StyleFlags styleFlags, int changed, int defaultFlags) {
        this.action = action;
        this.content = content;
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.secondaryContainerColor = secondaryContainerColor;
        this.secondaryContentColor = secondaryContentColor;
        this.styleFlags = styleFlags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = BitmaskUtils.encodeFlags(this.changed | 1);
        int updatedDefaults = BitmaskUtils.encodeFlags(this.defaultFlags);
        SurfaceComponents.OverlayScaffold(this.action, this.content, this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.shape, this.containerColor, this.contentColor, this.secondaryContainerColor, this.secondaryContentColor, this.styleFlags, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
