package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.foundation.BorderStroke;
import kotlin.jvm.functions.Function3;

/**
 * The kinds of DeviceActionsLambda that no caller in the tree creates (the ClickableCard, ItemRow and
 * InputField restarts), moved out of it with their lines unchanged; this file stays out of the build.
 */
public final class DeviceActionsLambdaUnusedKinds implements Function2 {
    public final byte kind;
    public final Object captured0;
    public final Object captured1;
    public final Object captured5;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final boolean flag;
    public final Object captured6;

    public DeviceActionsLambdaUnusedKinds(RowModel model, Modifier modifier, RowStyle style, RowColors rowColors, Function2 leadingContent, Function2 trailingContent, boolean flag, RowPadding padding, int defaultMask) {
        kind = 1;
        this.captured1 = model;
        this.captured0 = modifier;
        this.captured2 = style;
        this.captured3 = rowColors;
        this.captured4 = leadingContent;
        this.captured5 = trailingContent;
        this.flag = flag;
        this.captured6 = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Function0 onClick = (Function0) captured1;
                    Modifier modifier = (Modifier) captured0;
                    Shape shape = (Shape) captured2;
                    CardColors cardColors = (CardColors) captured3;
                    CardElevation elevation = (CardElevation) captured4;
                    BorderStroke border = (BorderStroke) captured5;
                    Function3 content = (Function3) captured6;
                    Composer composer = (Composer) obj;
                    // Restart path: replays ClickableCard with the captured arguments, taking its
                    // changed flags from ChangedFlags.update rather than from a caller.
                    int changed = ChangedFlags.update(805306369);
                    Cards.ClickableCard(onClick, modifier, flag, shape, cardColors, elevation, border, content, composer, changed);
                    return unit;
                }
            case 1:
                {
                    RowModel model = (RowModel) captured1;
                    Modifier modifier = (Modifier) captured0;
                    RowStyle style = (RowStyle) captured2;
                    RowColors rowColors = (RowColors) captured3;
                    Function2 leadingContent = (Function2) captured4;
                    Function2 trailingContent = (Function2) captured5;
                    RowPadding padding = (RowPadding) captured6;
                    Composer composer = (Composer) obj;
                    // Restart path for ItemRow, the same pattern as the card branch.
                    int changed = ChangedFlags.update(1);
                    ItemRows.ItemRow(model, modifier, style, rowColors, leadingContent, trailingContent, flag, padding, composer, changed);
                    return unit;
                }
            default:
                {
                    // Restart path for InputField. Note that border comes from captured5 here,
                    // matching the kind 3 constructor.
                    Modifier modifier = (Modifier) captured0;
                    FieldState state = (FieldState) captured1;
                    BorderStroke border = (BorderStroke) captured5;
                    FieldLabel label = (FieldLabel) captured2;
                    FieldIcon icon = (FieldIcon) captured3;
                    FieldColorSet fieldColors = (FieldColorSet) captured4;
                    FieldCallbacks callbacks = (FieldCallbacks) captured6;
                    Composer composer = (Composer) obj;
                    int changed = ChangedFlags.update(1);
                    InputFields.InputField(modifier, state, border, label, icon, fieldColors, flag, callbacks, composer, changed);
                    return unit;
                }
        }
    }

    public DeviceActionsLambdaUnusedKinds(Function0 onClick, Modifier modifier, boolean flag, Shape shape, CardColors cardColors, CardElevation elevation, BorderStroke border, Function3 content, int defaultMask) {
        kind = 0;
        this.captured1 = onClick;
        this.captured0 = modifier;
        this.flag = flag;
        this.captured2 = shape;
        this.captured3 = cardColors;
        this.captured4 = elevation;
        this.captured5 = border;
        this.captured6 = content;
    }

    public DeviceActionsLambdaUnusedKinds(Modifier modifier, FieldState state, BorderStroke border, FieldLabel label, FieldIcon icon, FieldColorSet fieldColors, boolean flag, FieldCallbacks callbacks, int defaultMask) {
        kind = 3;
        this.captured0 = modifier;
        this.captured1 = state;
        this.captured5 = border;
        this.captured2 = label;
        this.captured3 = icon;
        this.captured4 = fieldColors;
        this.flag = flag;
        this.captured6 = callbacks;
    }
}
