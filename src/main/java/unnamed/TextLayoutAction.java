/*
 * Composable lambda that repeats one ComposeSheet.render call with arguments captured at
 * construction, using the composer it is invoked with. The int flags for singleLine and enabled
 * are stored as booleans and converted back to 1 or 0 for render, and hyphens is kept as a char.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class TextLayoutAction implements Function2 {
    public final String text;
    public final Modifier textStyle;
    public final long lineHeight;
    public final long letterSpacing;
    public final long paddingStart;
    public final long paddingEnd;
    public final boolean singleLine;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean enabled;
    public final ColorFilter3 fontFamily;
    public final int overflow;
    public final int minLines;
    public final char hyphens;

    public TextLayoutAction(String str, Modifier textStyle, long lineHeight, long letterSpacing, long paddingTop, long paddingBottom, int singleLine, boolean softWrap, int maxLines, int enabled, ColorFilter3 fontFamily, int overflow, int minLines, int hyphens) {
        this.text = str;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.paddingStart = paddingTop;
        this.paddingEnd = paddingBottom;
        this.singleLine = singleLine != 0;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.enabled = enabled != 0;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.minLines = minLines;
        this.hyphens = (char) hyphens;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // overflow and minLines hold the captured call's changed flags; ORing 1 into the first
        // sets its lowest bit before updateChangedFlags recomputes it.
        int changed = BitmaskUtils.updateChangedFlags(this.overflow | 1);
        int changed1 = BitmaskUtils.updateChangedFlags(this.minLines);
        ComposeSheet.render(this.text, this.textStyle, this.lineHeight, this.letterSpacing, this.paddingStart, this.paddingEnd, this.singleLine ? 1 : 0, this.softWrap, this.maxLines, this.enabled ? 1 : 0, this.fontFamily, composer, changed, changed1, this.hyphens);
        return Unit.INSTANCE;
    }
}
