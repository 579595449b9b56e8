package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.tokens.FilterChipTokens;

/**
 * Values the inlined screen code reads: the Column/Row arrangements, and the filter-chip colour
 * tokens of material3 (FilterChipTokens: ColorSchemeKeyTokens, typed Object here since Kotlin
 * cannot name that internal type; read with ColorSchemes.fromToken / colorFor) with their opacities.
 */
public final class SharedTokens {
    private SharedTokens() {
    }

    public static final Arrangement.Vertical ArrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal ArrangementStart = Arrangement.INSTANCE.getStart();

    public static final Object labelTextColor = FilterChipTokens.INSTANCE.getUnselectedLabelTextColor();
    public static final Object leadingIconColor = FilterChipTokens.INSTANCE.getUnselectedLeadingIconColor();
    public static final Object trailingIconColor = FilterChipTokens.INSTANCE.getUnselectedTrailingIconColor();
    public static final Object disabledLabelTextColor = FilterChipTokens.INSTANCE.getDisabledLabelTextColor();
    public static final float disabledLabelTextOpacity = FilterChipTokens.INSTANCE.getDisabledLabelTextOpacity();
    public static final Object disabledLeadingIconColor = FilterChipTokens.INSTANCE.getDisabledLeadingIconColor();
    public static final float disabledLeadingIconOpacity = FilterChipTokens.INSTANCE.getDisabledLeadingIconOpacity();
    public static final Object disabledTrailingIconColor = FilterChipTokens.INSTANCE.getDisabledTrailingIconColor();
    public static final float disabledTrailingIconOpacity = FilterChipTokens.INSTANCE.getDisabledTrailingIconOpacity();
    public static final Object selectedContainerColor = FilterChipTokens.INSTANCE.getFlatSelectedContainerColor();
    public static final Object disabledSelectedContainerColor = FilterChipTokens.INSTANCE.getFlatDisabledSelectedContainerColor();
    public static final float disabledSelectedContainerOpacity = FilterChipTokens.INSTANCE.getFlatDisabledSelectedContainerOpacity();
    public static final Object selectedLabelTextColor = FilterChipTokens.INSTANCE.getSelectedLabelTextColor();
    public static final Object selectedLeadingIconColor = FilterChipTokens.INSTANCE.getSelectedLeadingIconColor();
    public static final Object selectedTrailingIconColor = FilterChipTokens.INSTANCE.getSelectedTrailingIconColor();
    public static final Object flatUnselectedOutlineColor = FilterChipTokens.INSTANCE.getFlatUnselectedOutlineColor();
    public static final Object flatDisabledUnselectedOutlineColor = FilterChipTokens.INSTANCE.getFlatDisabledUnselectedOutlineColor();
    public static final float flatDisabledUnselectedOutlineOpacity = FilterChipTokens.INSTANCE.getFlatDisabledUnselectedOutlineOpacity();
    /** FilterChipTokens.FlatUnselectedOutlineWidth (1 dp); its getter's name is mangled for Java. */
    public static final float flatUnselectedOutlineWidth = 1.0f;
}
