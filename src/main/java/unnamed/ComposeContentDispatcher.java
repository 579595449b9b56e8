/*
 * Implements one two-argument function whose behaviour is fixed by a byte given at construction:
 * invoke switches on that byte and runs one of thirty bodies. Variant 0 is a string-joining step
 * and variant 1 forwards to a serializer helper. Every other variant treats its arguments as a
 * Compose Composer and an int of change flags, and either emits UI or skips its group; the UI
 * covers texts, icons, a cached vector image and a tooltip column. All the composable variants use
 * the same gate: they derive a flag from the low bits of the int, ask
 * ComposeUiHelpers.shouldExecute whether to run, and otherwise call skipToGroupEnd. Each instance
 * stores only its variant; the one piece of shared state is the static icon cache in
 * SessionNotesUi that variant 22 fills.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.Typography;
import kotlin.Unit;
import com.zoho.assist.R;

import io.ktor.openapi.Components;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;

// Two-argument function whose body is chosen by the variant passed at construction; most variants are composable content lambdas.
public final class ComposeContentDispatcher implements Function2 {
    /**
     * Selects the body that invoke runs. Values 0 to 28 each have their own case, and any other
     * value, including negative bytes, falls into the default info-icon body. The value is fixed
     * for the life of the instance, so one instance always does the same job.
     */
    public final byte variant;

    /**
     * Only stores the selector and does no range check, so an unlisted value is not rejected here;
     * it simply reaches the default branch when invoke runs.
     */
    public ComposeContentDispatcher(byte b) {
        this.variant = b;
    }

    /**
     * The expected argument types depend on the variant: 0 takes a StringBuilder and a
     * ListElement, 1 takes a Components and a Map, and all others take a Composer and an Integer.
     * Passing any other types fails with a ClassCastException at the casts. Composable variants
     * return Unit, while variants 0 and 1 return a value built from their arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Holds the flag passed to shouldExecute. Each composable case assigns it before use, so
        // it is never read before being set.
        boolean z;
        int i = this.variant;
        // Base Modifier used only by the size modifiers in case 14 and the default case; the
        // tooltip in case 28 reads Modifier.Companion again on its own.
        Modifier colorDefaults = Modifier.Companion;
        // Shared return value for every composable branch.
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                StringBuilder sb = (StringBuilder) obj;
                ListElement element = (ListElement) obj2;
                // A buffer of length 0 or 1 gets no separator, so the first element after a single
                // leading character goes in bare and every later one is preceded by a comma and
                // space. For example, starting from "[", elements a and b give "[a" and then "[a,
                // b".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                // Returns the same builder rather than a copy, so repeated calls can thread one
                // accumulator through a fold over a list.
                return sb.append(element);
            case 1:
                Components components = (Components) obj;
                // Passes both arguments on unchanged and returns whatever that serializer call
                // returns; this branch does no handling of its own for a null or empty map.
                return Components.Companion.Serializer.c(components, (Map) obj2);
            case 2:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the int decide the flag. Values whose low bits are
                // binary 10 (2, 6, 10 and so on) give false, while 0, 1 or 3 in those bits give
                // true. Bit 0 is passed to the helper separately below.
                if ((intValue & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl = (Composer) composer;
                // These variants emit nothing when allowed to run. When the helper says not to
                // run, skipToGroupEnd is still called so the composer moves past the rest of the
                // current group.
                if (!ComposeUiHelpers.shouldExecute(composerImpl, intValue & 1, z)) {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            // Variants 3 to 6 repeat variant 2 exactly: the same flag test, the same gate and no
            // content.
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl2 = (Composer) composer2;
                if (!ComposeUiHelpers.shouldExecute(composerImpl2, intValue2 & 1, z)) {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl3 = (Composer) composer3;
                if (!ComposeUiHelpers.shouldExecute(composerImpl3, intValue3 & 1, z)) {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl4 = (Composer) composer4;
                if (!ComposeUiHelpers.shouldExecute(composerImpl4, intValue4 & 1, z)) {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl5 = (Composer) composer5;
                if (!ComposeUiHelpers.shouldExecute(composerImpl5, intValue5 & 1, z)) {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl6 = (Composer) composer6;
                // When the gate allows it, draws the hamburger_menu drawable with a fixed,
                // non-localised description and the palette's content colour. The trailing ints
                // are passed to Icon unchanged.
                if (ComposeUiHelpers.shouldExecute(composerImpl6, intValue6 & 1, z)) {
                    IconKt.Icon(BitmaskUtils.painterResource(R.drawable.hamburger_menu, 0, composerImpl6), "MoreOptions", null, ColorPalette.contentColor, composerImpl6, 3128, 4);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl7 = (Composer) composer7;
                if (ComposeUiHelpers.shouldExecute(composerImpl7, intValue7 & 1, z)) {
                    // Draws BottomSheetDefaults with every styling argument left null or zero, so
                    // the library's defaults decide the look. Variant 9 makes the identical call.
                    BottomSheetDefaults.INSTANCE.draw(null, 0.0f, 0.0f, null, 0L, composerImpl7, 196608);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl8 = (Composer) composer8;
                if (ComposeUiHelpers.shouldExecute(composerImpl8, intValue8 & 1, z)) {
                    // Same call as variant 8, so the two selectors produce the same content.
                    BottomSheetDefaults.INSTANCE.draw(null, 0.0f, 0.0f, null, 0L, composerImpl8, 196608);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl9 = (Composer) composer9;
                if (ComposeUiHelpers.shouldExecute(composerImpl9, intValue9 & 1, z)) {
                    // Unlike variant 7, the description comes from string resources, so it follows
                    // the device locale. The tint is read from the ColorScheme2 provided under
                    // LocalColorSchemeKey, so it follows whatever scheme the surrounding tree
                    // supplies.
                    IconKt.Icon(BitmaskUtils.painterResource(R.drawable.ic_arrow_back, 0, composerImpl9), StringResources_androidKt.stringResource(R.string.common_back, composerImpl9, 0), null, ((ColorScheme2) composerImpl9.consume(LocalColorSchemeKey.key)).iconTint, composerImpl9, 8, 4);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl10 = (Composer) composer10;
                // Variants 11 and 12 are empty gated bodies like variant 2.
                if (!ComposeUiHelpers.shouldExecute(composerImpl10, intValue10 & 1, z)) {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl11 = (Composer) composer11;
                if (!ComposeUiHelpers.shouldExecute(composerImpl11, intValue11 & 1, z)) {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl12 = (Composer) composer12;
                if (ComposeUiHelpers.shouldExecute(composerImpl12, intValue12 & 1, z)) {
                    // Placeholder text whose colour comes from ColorScheme2 and whose style comes
                    // from the Typography under LocalContentColorKey. Both are looked up during
                    // composition, so a change in either provider is picked up on recomposition.
                    TextWidgets.Text(StringResources_androidKt.stringResource(R.string.chat_input_placeholder, composerImpl12, 0), null, ((ColorScheme2) composerImpl12.consume(LocalColorSchemeKey.key)).textColor, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl12.consume(LocalContentColorKey.key)).textColor, composerImpl12, 0, 0, 65530);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl13 = (Composer) composer13;
                if (ComposeUiHelpers.shouldExecute(composerImpl13, intValue13 & 1, z)) {
                    // Draws the vector from ChatIcons at a fixed 24 by 24 size on the shared base
                    // modifier, with a localised description and the tint argument left at 0L.
                    IconKt.VectorIcon(ChatIcons.getSendIcon(), StringResources_androidKt.stringResource(R.string.chat_send_icon, composerImpl13, 0), SizeModifiers.size(colorDefaults, 24.0f), 0L, composerImpl13, 384, 8);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl14 = (Composer) composer14;
                if (ComposeUiHelpers.shouldExecute(composerImpl14, intValue14 & 1, z)) {
                    // Variants 15 to 19, 24 and 26 share this shape: a single DefaultText showing
                    // one localised string with every other argument at its default. They differ
                    // only in the resource id.
                    TextWidgets.DefaultText(StringResources_androidKt.stringResource(R.string.contact_us_form_comments_hint, composerImpl14, 0), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerImpl14, 0, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl15 = (Composer) composer15;
                if (ComposeUiHelpers.shouldExecute(composerImpl15, intValue15 & 1, z)) {
                    TextWidgets.DefaultText(StringResources_androidKt.stringResource(R.string.sessions_end_session, composerImpl15, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl15, 0, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl16 = (Composer) composer16;
                if (ComposeUiHelpers.shouldExecute(composerImpl16, intValue16 & 1, z)) {
                    TextWidgets.DefaultText(StringResources_androidKt.stringResource(R.string.common_edit, composerImpl16, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl16, 0, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl17 = (Composer) composer17;
                if (ComposeUiHelpers.shouldExecute(composerImpl17, intValue17 & 1, z)) {
                    TextWidgets.DefaultText(StringResources_androidKt.stringResource(R.string.common_cancel, composerImpl17, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl17, 0, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl18 = (Composer) composer18;
                if (ComposeUiHelpers.shouldExecute(composerImpl18, intValue18 & 1, z)) {
                    TextWidgets.DefaultText(StringResources_androidKt.stringResource(R.string.common_delete, composerImpl18, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl18, 0, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl19 = (Composer) composer19;
                // Variants 20 and 21 are empty gated bodies.
                if (!ComposeUiHelpers.shouldExecute(composerImpl19, intValue19 & 1, z)) {
                    composerImpl19.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl20 = (Composer) composer20;
                if (!ComposeUiHelpers.shouldExecute(composerImpl20, intValue20 & 1, z)) {
                    composerImpl20.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl21 = (Composer) composer21;
                if (ComposeUiHelpers.shouldExecute(composerImpl21, intValue21 & 1, z)) {
                    // The deploy icon is built once and cached.
                    ImageVector addToQueueIcon = SessionNotesUi.addToQueueIcon;
                    // Null marks first use. The built vector is written back to the static field
                    // at the end of this block, so later calls from any instance go straight to
                    // drawing.
                    if (addToQueueIcon == null) {
                        // The viewport is 24 by 24 at a 24 by 24 default size, so path coordinates
                        // map one to one onto icon units.
                        ImageVector.Builder iconBuilder = new ImageVector.Builder("Filled.AddToQueue", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorPalette.iconFill);
                        // First subpath, the monitor outline. It starts at (21,3) and runs along
                        // the top to (3,3). It then rounds to (1,5), goes down to (1,17) and
                        // rounds to (3,19). The stand follows: right to (8,19), down to (8,21),
                        // right to (16,21), up to (16,19) and right to (21,19). The path then
                        // rounds to about (23,17), goes up to (23,5) and rounds back to (21,3).
                        PathBuilder path = PathShortcuts.startWithLine(21.0F, 3.0F, 3.0F, 3.0F);
                        path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                        path.lineTo(23.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                        // Second subpath, the screen: a separate closed rectangle from (21,17)
                        // across to (3,17), up to (3,5), across to (21,5) and back down.
                        PathShortcuts.moveThenLine(path, 21.0F, 17.0F, 3.0F, 17.0F);
                        path.lineTo(3.0F, 5.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        // Third subpath, a plus sign centred on (12,11). Its horizontal bar spans
                        // x 8 to 16 at y 10 to 12, and its vertical bar spans x 11 to 13 at y 7 to
                        // 15, traced from (16,10) and closed back there.
                        path.moveTo(16.0F, 10.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-3.0F);
                        path.lineTo(8.0F, 12.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.lineTo(11.0F, 7.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(3.0F);
                        path.horizontalLineToRelative(3.0F);
                        path.close();
                        // All three subpaths go in as one path, filled with the palette icon
                        // colour and with the remaining arguments passed as literals.
                        ImageVector.Builder.addPath(iconBuilder, path.nodes, fill, 1.0F, 2, 1.0F);
                        addToQueueIcon = iconBuilder.build();
                        SessionNotesUi.addToQueueIcon = addToQueueIcon;
                    }
                    // Drawn with a localised description and no modifier or tint override.
                    IconKt.VectorIcon(addToQueueIcon, StringResources_androidKt.stringResource(R.string.device_list_deploy, composerImpl21, 0), null, 0L, composerImpl21, 0, 12);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl22 = (Composer) composer22;
                // Variant 23 is another empty gated body.
                if (!ComposeUiHelpers.shouldExecute(composerImpl22, intValue22 & 1, z)) {
                    composerImpl22.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl23 = (Composer) composer23;
                if (ComposeUiHelpers.shouldExecute(composerImpl23, intValue23 & 1, z)) {
                    TextWidgets.DefaultText(StringResources_androidKt.stringResource(R.string.device_notes_big_placeholder, composerImpl23, 0), null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerImpl23, 0, 0, 262142);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl24 = (Composer) composer24;
                if (ComposeUiHelpers.shouldExecute(composerImpl24, intValue24 & 1, z)) {
                    // The resource is formatted with the single argument 200, so a format string
                    // with one placeholder shows that limit.
                    TextWidgets.DefaultText(ComposeUiHelpers.getFormattedString(R.string.device_rename_max_length, new Object[]{200}, composerImpl24), null, 0L, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composerImpl24, 0, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if ((intValue25 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl25 = (Composer) composer25;
                if (ComposeUiHelpers.shouldExecute(composerImpl25, intValue25 & 1, z)) {
                    TextWidgets.DefaultText(StringResources_androidKt.stringResource(R.string.device_rename_placeholder, composerImpl25, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composerImpl25, 0, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if ((intValue26 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl26 = (Composer) composer26;
                if (ComposeUiHelpers.shouldExecute(composerImpl26, intValue26 & 1, z)) {
                    // Help icon with no content description, tinted with the text colour of the
                    // ColorScheme2 in scope.
                    IconKt.Icon(BitmaskUtils.painterResource(R.drawable.ic_help, 0, composerImpl26), null, null, ((ColorScheme2) composerImpl26.consume(LocalColorSchemeKey.key)).textColor, composerImpl26, 56, 4);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unitValue;
            case 28:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if ((intValue27 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl27 = (Composer) composer27;
                if (ComposeUiHelpers.shouldExecute(composerImpl27, intValue27 & 1, z)) {
                    // The tooltip card takes its background colour from a fixed literal and uses
                    // 8-unit rounded corners, then 12 units of padding, then a size constraint
                    // given NaN and 280. The padding is applied after the background, which keeps
                    // the text inset within the coloured area.
                    long backgroundColor = AssistUiUtils2.colorOf(4282532418L);
                    RoundedCornerShape shape = ShapeFactory.roundedCorners(8.0F);
                    Modifier modifierBase = Modifier.Companion;
                    Modifier tooltipModifier = SizeModifiers.sizeIn(PaddingFactory.padding(SessionNotesUi.withColorBackground(modifierBase, backgroundColor, shape), 12.0F), Float.NaN, 280.0F);
                    // Column layout that stacks its children from the top and aligns them to the
                    // start edge.
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(VerticalArrangement.Top, Alignments.start, composerImpl27, 0);
                    // The key hash, the current composition locals and the materialised modifier
                    // are all read before the node is started, then written onto it below.
                    int hash = composerImpl27.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composerImpl27.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeHelpers.materializeModifier(composerImpl27, tooltipModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node emission follows a fixed order. A reusable node is started, then
                    // created on first composition (getInserting true) or reused on recomposition.
                    // Its properties are set, the children are emitted, and endNode closes it. The
                    // Text calls must stay between these calls, or they would not become children
                    // of this column.
                    composerImpl27.startReusableNode();
                    if (composerImpl27.getInserting()) {
                        composerImpl27.createNode(NodeFactories.nodeConstructor);
                    } else {
                        composerImpl27.useNode();
                    }
                    // Properties are applied through setNodeProperty. The composite key hash is
                    // set and applyCompositeKeyHash runs before the modifier is set.
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.measurePolicy, measurePolicy);
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.localMap, currentCompositionLocalMap);
                    // Boxes the hash so it can go through the generic property setter.
                    Integer hashValue = hash;
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.compositeKeyHash, hashValue);
                    ComposeUiHelpers.applyCompositeKeyHash(composerImpl27);
                    ComposeUiHelpers.setNodeProperty(composerImpl27, NodeSetters.modifier, materializedModifier);
                    // A title is followed by three numbered lines. Each gets the same text colour
                    // and the labelColor style of the Typography under LocalContentColorKey, which
                    // is read afresh for each line.
                    String title = StringResources_androidKt.stringResource(R.string.elevate_admin_username_tooltip_title, composerImpl27, 0);
                    ProvidableCompositionLocal contentColorKey = LocalContentColorKey.key;
                    TextStyle titleStyle = ((Typography) composerImpl27.consume(contentColorKey)).labelColor;
                    long textColor = ColorPalette.contentColor;
                    // The fourth slot of paddingEach adds 8 units below the title to separate it
                    // from the list; the numbered lines use 4.
                    TextWidgets.Text(title, PaddingFactory.paddingEach(modifierBase, 0.0F, 0.0F, 0.0F, 8.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, composerImpl27, 432, 0, 65528);
                    // Numbering is added in code, so the resources hold only the text of each
                    // item.
                    String firstLine = StringHelpers.concat("1. ", StringResources_androidKt.stringResource(R.string.elevate_admin_username_format_1, composerImpl27, 0));
                    TextStyle firstStyle = ((Typography) composerImpl27.consume(contentColorKey)).labelColor;
                    TextWidgets.Text(firstLine, PaddingFactory.paddingEach(modifierBase, 0.0F, 0.0F, 0.0F, 4.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            firstStyle, composerImpl27, 432, 0, 65528);
                    String secondLine = StringHelpers.concat("2. ", StringResources_androidKt.stringResource(R.string.elevate_admin_username_format_2, composerImpl27, 0));
                    TextStyle secondStyle = ((Typography) composerImpl27.consume(contentColorKey)).labelColor;
                    TextWidgets.Text(secondLine, PaddingFactory.paddingEach(modifierBase, 0.0F, 0.0F, 0.0F, 4.0F, 7), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            secondStyle, composerImpl27, 432, 0, 65528);
                    // The last line gets no modifier, so no extra padding follows it inside the
                    // card.
                    TextWidgets.Text(StringHelpers.concat("3. ", StringResources_androidKt.stringResource(R.string.elevate_admin_username_format_3, composerImpl27, 0)), null, textColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl27.consume(contentColorKey)).labelColor, composerImpl27, 384, 0, 65530);
                    // Closes the column started above; the only path that calls startReusableNode
                    // always reaches this call.
                    composerImpl27.endNode();
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if ((intValue28 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                Composer composerImpl28 = (Composer) composer28;
                if (ComposeUiHelpers.shouldExecute(composerImpl28, intValue28 & 1, z)) {
                    // Default branch, reached by 29 and every other unlisted value: draws a 24 by
                    // 24 info icon with no description, tinted with the scheme's text colour.
                    Painter infoPainter = BitmaskUtils.painterResource(R.drawable.ic_info, 0, composerImpl28);
                    long tint = ((ColorScheme2) composerImpl28.consume(LocalColorSchemeKey.key)).textColor;
                    IconKt.Icon(infoPainter, null, SizeModifiers.size(colorDefaults, 24.0F), tint, composerImpl28, 440, 0);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
