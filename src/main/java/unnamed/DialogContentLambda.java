/*
 * Compose content lambda that captures the parts of a dialog: three slot lambdas, a shape, four
 * long values, a modifier lambda and a text-style lambda. When invoked, it either skips its group
 * or wraps $modifier and $textStyle in a remembered SlotLambda and hands everything, plus a color
 * read from the dialog token, to DialogLayout.content.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class DialogContentLambda implements Function2 {
    public final Function2 $icon;
    public final Function2 $value;
    public final Function2 $supportingText;
    public final Shape $error;
    public final long $minLines;
    public final long $maxLines;
    public final long $onSearch;
    public final long $onDismiss;
    public final Function2 $modifier;
    public final ComposableLambda $textStyle;

    public DialogContentLambda(Function2 icon, Function2 value, Function2 supportingText, Shape error,
              long minLines, long maxLines, long onSearch, long onDismiss, Function2 modifier,
              ComposableLambda textStyle) {

        $icon         = icon;
        $value        = value;
        $supportingText = supportingText;
        $error   = error;
        $minLines     = minLines;
        $maxLines     = maxLines;
        $onSearch   = onSearch;
        $onDismiss    = onDismiss;
        $modifier     = modifier;
        $textStyle    = textStyle;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        int $changed2 = ((Number) $changed).intValue();
        // The low two bits of the changed mask equal 2 only when no input changed. shouldExecute
        // receives that result with bit 0, and a false answer lets skipToGroupEnd keep the
        // previous output.
        boolean changed = ($changed2 & 3) != 2;
        int i = $changed2 & 1;
        Composer composerImpl = (Composer) $composer2;
        if (ComposeUiHelpers.shouldExecute(composerImpl, i, changed)) {
            // The fixed key and the true flag let Compose keep one wrapper instance across
            // recompositions, so children do not see a new lambda on every pass.
            ComposableLambda text = ComposableLambdaKt.rememberComposableLambda(1367541877, true, new SlotLambda($modifier, $textStyle, (byte) 1), composerImpl, 54);
            // The content color is resolved against the current composition, so it follows the
            // active color scheme.
            long contentColor = ColorSchemes.fromToken(DialogTokens.contentColorToken, composerImpl);
            long onDismiss = this.$onDismiss;
            // The arguments do not follow field order: contentColor sits between $minLines and
            // $maxLines, and text fills the first slot ahead of a null. Any edit must follow
            // DialogLayout.content's parameter list exactly.
            DialogLayout.content(text, null, this.$icon, $value, $supportingText, $error, this.$minLines, contentColor, $maxLines, $onSearch, onDismiss, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returns Unit.INSTANCE to satisfy the Function2 contract.
        return Unit.INSTANCE;
    }
}
