/*
 * Implements a three-argument Compose function whose behaviour is chosen by the type byte passed
 * to the constructor, with the stored provider supplying either a click action or a width. Types 0
 * and 1 return modifiers that make content clickable, and type 2 draws a settings row showing the
 * saved gesture type. Any other type measures and places a single child. The composable branches
 * open and close replace groups on the passed Composer, so each start must be matched by an end on
 * every path.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;

public final class ComposeFunctionWrapper implements Function3 {
    public final byte type;
    public final Function0 provider;

    public ComposeFunctionWrapper(Function0 p, byte b) {
        this.type = b;
        this.provider = p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.type;
        Function0 function0 = this.provider;
        SlotMarker empty = ComposerSlots.EMPTY;
        switch (i2) {
            // Adds a click handler on ModifierRoot.base. When IndicationLocal provides an
            // indication, no interaction source is passed. Otherwise one is remembered in the
            // composition, and is obtained from UiUtils.createTracker while the slot still holds
            // the EMPTY marker.
            case 0:
                Modifier composeState = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(-756081143);
                Indication indication = (Indication) composerImpl.consume(IndicationLocal.current);
                MutableInteractionSource tracker;
                if (indication != null) {
                    // This empty group gives this branch a group of its own, matching the group
                    // opened in the other branch.
                    composerImpl.startReplaceGroup(-1604682242);
                    composerImpl.endReplaceGroup();
                    tracker = null;
                } else {
                    composerImpl.startReplaceGroup(-1604549624);
                    Object slot = composerImpl.rememberedValue();
                    tracker = (MutableInteractionSource) (slot == empty ? UiUtils.createTracker(composerImpl) : slot);
                    composerImpl.endReplaceGroup();
                }
                Modifier composeState2 = ClickableModifiers.clickable(ModifierRoot.base, tracker, indication, true, null, function0);
                composerImpl.endReplaceGroup();
                return composeState2;
            case 1:
                Modifier composeState3 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                composeState3.getClass();
                Composer composerImpl2 = (Composer) composer2;
                composerImpl2.startReplaceGroup(959787117);
                Object slot2 = composerImpl2.rememberedValue();
                // Applies the remembered interaction source to the incoming modifier, creating one
                // only while the slot is EMPTY.
                Modifier m = ClickableModifiers.clickableWithDefaults(composeState3, (MutableInteractionSource) (slot2 == empty ? UiUtils.createTracker(composerImpl2) : slot2), null, false, null, function0, 28);
                composerImpl2.endReplaceGroup();
                return m;
            case 2:
                RowScope contentScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue = (Integer) obj3;
                contentScope.getClass();
                // The masked bits and bit 0 of the flags go to shouldExecute, which decides
                // whether the row is drawn or the group is skipped.
                boolean z = (intValue & 0x11) != 16;
                int i1 = intValue & 1;
                Composer composerImpl3 = (Composer) composer3;
                if (ComposeUiHelpers.shouldExecute(composerImpl3, i1, z)) {
                    Context context = (Context) composerImpl3.consume(CompositionLocals.localContext);
                    context.getClass();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("assist_gesture_prefs", 0);
                    String str = "TOUCH_SCREEN_GESTURE";
                    // A missing or null stored value falls back to the touch-screen type, and any
                    // string that is not recognised is also shown as Touch Screen.
                    String string = sharedPreferences.getString("gesture_preferred_type", "TOUCH_SCREEN_GESTURE");
                    if (string != null) {
                        str = string;
                    }
                    String str2;
                    if (str.equals("TRACK_PAD_GESTURE")) {
                        str2 = "Mouse";
                    } else if (str.equals("SPEN_GESTURE")) {
                        str2 = "S-Pen";
                    } else {
                        str2 = "Touch Screen";
                    }
                    StreamSettingsUi.valueRow("Select Gesture Type", str2, function0, false, composerImpl3, 6, 8);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                MapFactory mapFactory = (MapFactory) obj;
                Measurable valueReader = (Measurable) obj2;
                long j2 = ((Constraints) obj3).value;
                // A NaN width from the provider becomes 0 px. Otherwise the width is rounded to
                // pixels and constrained to the incoming constraints before the child is measured.
                float floatValue = ((Dp) function0.invoke()).value;
                int i3 = 0;
                if (!Dp.isEqual(floatValue, Float.NaN)) {
                    i3 = mapFactory.roundToPx(floatValue);
                }
                int f = SizeUtils.constrain(i3, j2);
                Placeable placeable = valueReader.measure(Constraints.copy(((Constraints) obj3).value, 0, 0, f, 0, 11));
                // The layout takes exactly the child's measured size and places the child through
                // a PlaceableLambda with CenterAlignment.DEFAULT.
                return mapFactory.layout(placeable.width, placeable.height, CenterAlignment.DEFAULT, new PlaceableLambda(placeable, (byte) 17));
        }
    }
}
