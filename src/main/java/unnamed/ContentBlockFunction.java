/*
 * Captures every argument of one ContentBlockComposables.ContentBlock call so the call can be
 * repeated later with a Composer. The constructor only stores the fifteen values. invoke takes the
 * Composer from its first argument and replays the call with the thirteen leading values in order.
 * It turns the last two stored ints into the call's two packed flag arguments and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable composable lambda that re-invokes the content block with its captured arguments.
 */
public final class ContentBlockFunction implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 colors;
    public final boolean checked;
    public final ComposableLambda shape;
    public final ColorFilter3 border;
    public final Function2 content;
    public final FieldOptions leadingIcon;
    public final IconContent trailingIcon;
    public final ClickHandler onClick;
    public final Elevation elevation;
    public final float alpha;
    public final TextStyleHolder textStyle;
    public final int minLines;
    public final int maxLines;

    public ContentBlockFunction(boolean enabled, Modifier modifier, Function0 colors, boolean checked, ComposableLambda shape, ColorFilter3 border, Function2 content, FieldOptions leadingIcon, IconContent trailingIcon, ClickHandler onClick, Elevation elevation, float alpha, TextStyleHolder textStyle, int minLines, int maxLines) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.checked = checked;
        this.shape = shape;
        this.border = border;
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.elevation = elevation;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only the first argument is used; the second is never read.
        Composer $composer = (Composer) p0;
        // minLines is ORed with 1 before BitmaskUtils.updateChangedFlags, so that argument always
        // has its lowest bit set, while maxLines goes through unchanged; for example minLines 0
        // becomes 1 and minLines 6 becomes 7 before the update.
        ContentBlockComposables.ContentBlock(enabled, modifier, colors, checked, shape, border, content, leadingIcon, trailingIcon, onClick, elevation, alpha, textStyle, $composer, BitmaskUtils.updateChangedFlags(minLines | 1), BitmaskUtils.updateChangedFlags(maxLines));
        return Unit.INSTANCE;
    }
}
