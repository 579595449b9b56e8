/*
 * Composable lambda body that draws the date picker's mode toggle button. Mode 0 shows an edit
 * icon described as switching to input mode, and every other mode shows a date-range icon
 * described as switching to calendar mode. Each icon is built from path commands on first use and
 * stored in a static IconCache field for later compositions. The click action wrapping
 * onModeChange is kept in the composer's remembered slot, so recompositions reuse it until the
 * callback changes. Each branch runs inside its own replace group, keeping the two layouts' slot
 * data apart.
 */
package unnamed;

import kotlin.Unit;
import com.zoho.assist.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DatePickerModeIcon implements Function2 {
    public final int mode;
    public final Function1 onModeChange;
    public final Modifier modifier;

    public DatePickerModeIcon(int mode, Function1 onModeChange, Modifier modifier) {
        this.mode = mode;
        this.onModeChange = onModeChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerApi = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Masking with 3 keeps the low two bits: a value such as 2 or 6 makes shouldRun false, and
        // 0, 1 or 3 make it true. Bit 1 is passed to shouldExecute separately.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            int mode = this.mode;
            // getEmpty is the marker rememberedValue returns for a slot never written, so
            // comparing against it detects the first composition.
            Object empty = Composer.Companion.getEmpty();
            Function1 onModeChange = this.onModeChange;
            if (mode == 0) {
                // The replace group keys differ per branch, so switching mode replaces one
                // branch's slot contents instead of mixing them with the other's.
                composer.startReplaceGroup(-101264927);
                ImageVector editIcon = IconCache.editIcon;
                // Built only while the cache field is null; after the first build, every
                // composition and every instance reuses the same ImageVector.
                if (editIcon == null) {
                    // The icon is 24 by 24 on a 24 by 24 viewport, so the path coordinates below
                    // are in viewport units.
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidColor brush = new SolidColor(ColorConstants.DEFAULT_COLOR);
                    PathBuilder path = new PathBuilder((byte) 2);
                    path.moveTo(3.0F, 17.25F);
                    path.verticalLineTo(21.0F);
                    path.horizontalLineToRelative(3.75F);
                    path.lineTo(17.81F, 9.94F);
                    path.lineToRelative(-3.75F, -3.75F);
                    path.lineTo(3.0F, 17.25F);
                    path.close();
                    path.moveTo(20.71F, 7.04F);
                    path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.lineToRelative(-2.34F, -2.34F);
                    path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.lineToRelative(-1.83F, 1.83F);
                    path.lineToRelative(3.75F, 3.75F);
                    path.lineToRelative(1.83F, -1.83F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, brush, 1.0F, 2, 1.0F);
                    editIcon = builder.build();
                    IconCache.editIcon = editIcon;
                }
                String description = SessionUtils.getStringResource(composer, R.string.m3c_date_picker_switch_to_input_mode);
                // The action is rebuilt only when onModeChange differs from the previous
                // composition or the slot is still empty. Otherwise the button receives the same
                // Function0 instance as before.
                boolean changed = composer.changed(onModeChange);
                Object action = composer.rememberedValue();
                if (changed || action == empty) {
                    action = new ModeClickAction(onModeChange, (byte) 0);
                    composer.updateRememberedValue(action);
                }
                ComposeCompat.ModeIconButton((Function0) action, editIcon, description, this.modifier, false, composer, 0, 16);
                // Closes the group opened by startReplaceGroup in this branch; each start needs
                // this matching end before invoke returns.
                composer.endReplaceGroup(false);
            } else {
                // Any mode other than 0 lands here, including negative values.
                composer.startReplaceGroup(-100967048);
                ImageVector dateRangeIcon = IconCache.dateRangeIcon;
                // Uses the same lazy caching as the edit icon, in its own IconCache field.
                if (dateRangeIcon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.DateRange", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                    SolidColor brush = new SolidColor(ColorConstants.DEFAULT_COLOR);
                    PathBuilder path = new PathBuilder((byte) 2);
                    path.moveTo(9.0F, 11.0F);
                    path.lineTo(7.0F, 11.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(13.0F, 11.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    IconPaths.moveHorizontalVertical(path, 17.0F, 11.0F, -2.0F, 2.0F);
                    path.horizontalLineToRelative(2.0F);
                    path.verticalLineToRelative(-2.0F);
                    path.close();
                    path.moveTo(19.0F, 4.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineTo(18.0F, 2.0F);
                    path.horizontalLineToRelative(-2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(8.0F, 4.0F);
                    path.lineTo(8.0F, 2.0F);
                    path.lineTo(6.0F, 2.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(5.0F, 4.0F);
                    path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.lineTo(3.0F, 20.0F);
                    path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(21.0F, 6.0F);
                    path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    ComplianceBuilder.moveThenLineTo(path, 19.0F, 20.0F, 5.0F, 20.0F);
                    path.lineTo(5.0F, 9.0F);
                    path.horizontalLineToRelative(14.0F);
                    path.verticalLineToRelative(11.0F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, brush, 1.0F, 2, 1.0F);
                    dateRangeIcon = builder.build();
                    IconCache.dateRangeIcon = dateRangeIcon;
                }
                String description = SessionUtils.getStringResource(composer, R.string.m3c_date_picker_switch_to_calendar_mode);
                boolean changed = composer.changed(onModeChange);
                Object action = composer.rememberedValue();
                if (changed || action == empty) {
                    // Uses the same remember pattern as the edit branch, but ModeClickAction gets
                    // byte 1 instead of 0.
                    action = new ModeClickAction(onModeChange, (byte) 1);
                    composer.updateRememberedValue(action);
                }
                ComposeCompat.ModeIconButton((Function0) action, dateRangeIcon, description, this.modifier, false, composer, 0, 16);
                composer.endReplaceGroup(false);
            }
        } else {
            // When the composer reports no work, no icon, string or action lookup runs and the
            // earlier button stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
