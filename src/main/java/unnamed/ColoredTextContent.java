/*
 * Composable row content that draws a text label picked by kind. Kinds 0 to 2 draw the text in the
 * theme's secondary text color. Any other kind draws it in the link color, weighted across the
 * row, followed by a 6-wide spacer and a link icon in the same color. invoke receives the
 * RowScope, the Composer and a change bitmask. It uses the bitmask and
 * ComposeUiHelpers.shouldExecute to decide whether to emit, and otherwise skips the group.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ColoredTextContent implements Function3 {
    public final AssistColors colors;
    public final String text;
    public final byte kind;

    public ColoredTextContent(byte kind, AssistColors assistColors, String str) {
        this.kind = kind;
        this.text = str;
        this.colors = assistColors;
    }

    /**
     * The two-argument form always builds the link variant, kind 3.
     */
    public ColoredTextContent(AssistColors assistColors, String str) {
        this.kind = 3;
        this.colors = assistColors;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        final Unit unitValue = Unit.INSTANCE;
        final AssistColors assistColors = this.colors;
        final String str = this.text;
        switch (kind) {
            case 0:
            case 1:
            case 2: {
                RowScope contentScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Fails fast with a NullPointerException when the scope is null.
                contentScope.getClass();
                // changed is false only when bits 0 and 4 read exactly 16: intValue 16 gives
                // false, while 17 or 0 gives true.
                boolean changed = (intValue & 17) != 16;
                int flags = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, flags, changed)) {
                    long textSecondary_0d7_KjU = assistColors.getTextSecondary_0d7_KjU();
                    TextComposables.text(str, null, textSecondary_0d7_KjU, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                RowScope contentScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                // When bits 1 and 2 are both unset, records whether the scope changed: 4 if the
                // composer reports a change, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(contentScope) ? 4 : 2;
                }
                // Example: intValue 16 with an unchanged scope becomes 18, and 18 & 19 equals 18,
                // so changed is false. A changed scope gives 20, and 20 & 19 is 16, so changed is
                // true.
                boolean changed = (intValue & 19) != 18;
                int flags = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, flags, changed)) {
                    long primaryLink_0d7_KjU = assistColors.getPrimaryLink_0d7_KjU();
                    long textSize = TextUnits.sp(14);
                    ButtonDefaults buttonDefaults = ButtonDefaults.EMPHASIZED;
                    Modifier base = Modifier.Companion;
                    // Weight 1 without fill lets the label take the remaining row width while the
                    // spacer and icon keep their own size.
                    Modifier weighted = contentScope.weight(base, 1.0f, false);
                    TextComposables.text(str, weighted, primaryLink_0d7_KjU, textSize, buttonDefaults, null, 0L, null, 0L, 2, false, 1, 0, null, composerImpl, 1597440, 24960, 241576);
                    Spacers.spacer(composerImpl, SizeModifiers.width(base, 6.0f));
                    IconComposables.icon(IconVectors.linkIcon(), null, base, assistColors.getPrimaryLink_0d7_KjU(), composerImpl, 432, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
