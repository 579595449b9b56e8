/*
 * Two-argument composable lambda that stores the arguments for SessionStatsUi.diagnosticsPanel and
 * calls it again on each invocation with the given composer. The constructor stores its parameters
 * in fields with different names: value goes into index, isEnabled into defaultValue, errorColor
 * into size and fontSize into values. invoke passes them back in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ParameterizedContentLambda implements Function2 {
    public final int padding;
    public final int iconSizePx;
    public final int spacing;
    public final WssWebSocketClient layoutState;
    public final SessionConnectParams colors;
    public final OrgInfo shape;
    public final String index;
    public final Function1 defaultValue;
    public final Modifier size;
    /**
     * Changed-flag mask captured at construction and reused on every invocation.
     */
    public final int values;

    public ParameterizedContentLambda(WssWebSocketClient vue, SessionConnectParams sidebarColors, OrgInfo shape,
                                      int padding, int iconSizePx, int spacing,
                                      String value, Function1 isEnabled, Modifier errorColor, int fontSize) {
        this.layoutState = vue;
        this.colors = sidebarColors;
        this.shape = shape;
        this.padding = padding;
        this.iconSizePx = iconSizePx;
        this.spacing = spacing;
        this.index = value;
        this.defaultValue = isEnabled;
        this.size = errorColor;
        this.values = fontSize;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is ignored. The stored values mask, with its lowest bit set
        // and passed through BitmaskUtils.updateFlags, becomes the mask for the panel call.
        SessionStatsUi.diagnosticsPanel(this.layoutState, this.colors, this.shape, this.padding, this.iconSizePx, this.spacing, this.index, this.defaultValue, this.size, composer, BitmaskUtils.updateFlags(this.values | 1));
        return Unit.INSTANCE;
    }
}
