/*
 * Row content for a selectable option, built from a label, a selected flag and theme colors. The
 * constructor used fixes the variant. Variant 0 draws the label in the primary color when selected
 * and in the secondary text color otherwise. Variant 1 draws a tick icon before the label when
 * selected. Both variants run the same skip check before emitting anything.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;

public final class SelectableOptionContent implements Function3 {
    public final byte variant;
    public final String label;
    public final boolean selected;
    public final AssistColors colors;

    public SelectableOptionContent(String label, boolean selected, AssistColors assistColors) {
        this.variant = 0;
        this.label = label;
        this.selected = selected;
        this.colors = assistColors;
    }

    /**
     * Differs from the other constructor only in parameter order, and that order alone selects
     * variant 1; reordering the arguments at a call site changes the look without a compile error.
     */
    public SelectableOptionContent(boolean selected, AssistColors assistColors, String label) {
        this.variant = 1;
        this.selected = selected;
        this.colors = assistColors;
        this.label = label;
    }

    @Override
    public final Object invoke(Object contentScope, Object composer, Object changed) {
        byte variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        AssistColors assistColors = this.colors;
        String label = this.label;
        boolean selected = this.selected;
        switch (variant) {
            case 0: {
                RowScope scope = (RowScope) contentScope;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changed;
                scope.getClass();
                // The mask 0x11 keeps bits 0 and 4, so changed = 16 gives false with bit 0 = 0,
                // and changed = 17 gives true with bit 0 = 1. ComposeUiHelpers.shouldExecute uses
                // both values to decide whether to compose or skip.
                boolean changedFlag = (intValue & 0x11) != 16;
                int other = intValue & 1;
                Composer composerImpl = (Composer) composer2;

                if (ComposeUiHelpers.shouldExecute(composerImpl, other, changedFlag)) {
                    long textColor = selected ? assistColors.getPrimary_0d7_KjU() : assistColors.getTextSecondary_0d7_KjU();
                    TextComposables.styledText(label, null, textColor, 0L, TextWeights.labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262074);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }

            default: {
                RowScope scope = (RowScope) contentScope;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changed;
                scope.getClass();
                boolean changedFlag = (intValue & 0x11) != 16;
                int other = intValue & 1;
                Composer composerImpl = (Composer) composer2;

                if (ComposeUiHelpers.shouldExecute(composerImpl, other, changedFlag)) {
                    if (selected) {
                        // Separate replace-group keys for the selected and unselected paths keep
                        // Compose from matching the icon's slots against the empty branch when the
                        // flag flips.
                        composerImpl.startReplaceGroup(25849579);
                        Painter iconPainter = InAppLanguageScreen.loadPainter(R.drawable.selected_tick_mark, 0, composerImpl);
                        long tintColor = this.colors.getOnPrimary_0d7_KjU();
                        IconKt.b(iconPainter, "SelectedHint", SizeKt.n(PaddingFactory.padding(BaseModifier.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11), 20.0f), tintColor, composerImpl, 440, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(26145877);
                        composerImpl.endReplaceGroup();
                    }

                    // The label comes after the icon in both states and is given 0L as its color,
                    // unlike variant 0.
                    TextComposables.styledText(label, null, 0L, 0L, TextWeights.itemWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262078);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unitValue;
            }
        }
    }
}
