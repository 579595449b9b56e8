/*
 * Acts as a two-argument Compose function: invoke takes a Composer and an Integer of change flags,
 * switches on the byte id stored at construction, and for a known id either skips its group or
 * makes one drawing call. Each drawing call reads exactly one color from the stored AssistColors.
 * All but cases 0 and 22 also look up a string or painter resource through the same composer, and
 * cases 1, 7 and 25 read the theme typography from it. The instance holds no state beyond the id
 * and the colors, and every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.res.PainterResources_androidKt;

// Small composable slots (icons, hints, titles) drawn in the theme colors; $contentId picks which one.
// The library roles of SwitchableComposable (kinds that no app code creates), split out of it; kept out of the build.
public final class LibrarySwitchableComposable implements Function2 {
    /**
     * Selects the slot drawn by invoke. Values 0 to 26 have their own case. Every other byte,
     * negative ones included, draws nothing.
     */
    public final byte $contentId;
    /**
     * Supplies every color the cases draw with; a drawing branch reads one getter from it per
     * call, while a skipped call or an unknown id never reads it.
     */
    public final AssistColors colors;

    /**
     * Both values are stored as given with no range check on b. An unknown id draws nothing.
     */
    public LibrarySwitchableComposable(AssistColors assistColors, byte b) {
        // Nothing is checked here, so a null assistColors only surfaces as a NullPointerException
        // once a drawing branch reads a color; skipped calls and unknown ids never dereference it.
        this.$contentId = b;
        this.colors = assistColors;
    }

    /**
     * Reads the flags first, then branches on the id; a known case either skips or draws, and its
     * result is the same shared Unit as every other path, so callers learn nothing from the return
     * value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing. Every branch also casts obj to Composer.
        int $changed = (Integer) obj2;
        byte b = this.$contentId;
        Unit unitValue = Unit.INSTANCE;
        // Ids 0 to 26 each match a case, and every case returns directly, so no case falls through
        // into the next one.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // Every case uses this same gate: the low bit of $changed, and whether its two low
                // bits differ from 2, go to ComposeUiHelpers.shouldExecute, and on false the
                // composer skips to the end of the current group without drawing. For example,
                // $changed = 2 passes 0 and false, $changed = 3 passes 1 and true, and $changed =
                // 0 passes 0 and true.
                if (!ComposeUiHelpers.shouldExecute(composer, $changed & 1, ($changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0 passes pg4.p() with no description in the secondary text color.
                    // Across the ej2 calls the flag argument gains 48 exactly where the
                    // description is null: 48 here against 0 in case 9, and 56 in case 8 against 8
                    // in the other ej2.b calls.
                    ej2.a(pg4.p(), null, null, this.colors.getTextSecondary_0d7_KjU(), composer, 48, 4);
                }
                return unitValue;
            case 1:
                Composer $composer27 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer27, $changed & 1, ($changed & 3) != 2)) {
                    $composer27.skipToGroupEnd();
                } else {
                    // Case 1 passes the search string in the secondary text color together with
                    // the j style from the typography that the composer provides. The trailing
                    // 131066 is shared with case 7, the only other ph6.d call that passes a style.
                    ph6.d(StringResources_androidKt.stringResource(R.string.common_search, $composer27, 0), null, this.colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer27.consume(TypographyKt.getLocalTypography())).j, $composer27, 0, 0, 131066);
                }
                return unitValue;
            case 2:
                Composer composer2 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer2, $changed & 1, ($changed & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Cases 2, 3 and 26 make this identical call, with the close drawable, the
                    // close label and the on-background color, so a change to one of them does not
                    // carry over to the others.
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_close_black, composer2, 0), StringResources_androidKt.stringResource(R.string.common_close, composer2, 0), null, this.colors.getOnBackground_0d7_KjU(), composer2, 8, 4);
                }
                return unitValue;
            case 3:
                Composer composer3 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer3, $changed & 1, ($changed & 3) != 2)) {
                    composer3.skipToGroupEnd();
                } else {
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_close_black, composer3, 0), StringResources_androidKt.stringResource(R.string.common_close, composer3, 0), null, this.colors.getOnBackground_0d7_KjU(), composer3, 8, 4);
                }
                return unitValue;
            case 4:
                Composer $composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer, $changed & 1, ($changed & 3) != 2)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Case 4 pairs the back-arrow drawable with the back label; the flag 8 matches
                    // the other ej2.b calls that pass a description.
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back, $composer, 0), StringResources_androidKt.stringResource(R.string.common_back, $composer, 0), null, this.colors.getOnBackground_0d7_KjU(), $composer, 8, 4);
                }
                return unitValue;
            case 5:
                Composer $composer2 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer2, $changed & 1, ($changed & 3) != 2)) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Case 5 uses the more-vertical drawable with the device-detail more label
                    // rather than the common_more string that case 16 uses.
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_more_vertical, $composer2, 0), StringResources_androidKt.stringResource(R.string.device_detail_action_more, $composer2, 0), null, this.colors.getOnBackground_0d7_KjU(), $composer2, 8, 4);
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer7, $changed & 1, ($changed & 3) != 2)) {
                    composer7.skipToGroupEnd();
                } else {
                    String pxToDp5 = StringResources_androidKt.stringResource(R.string.common_close, composer7, 0);
                    // Case 6 passes yd0.A() with the close label in the secondary text color;
                    // cases 12 and 13 also call yd0.A(), but with other labels and the
                    // on-background color.
                    ej2.a(yd0.A(), pxToDp5, null, this.colors.getTextSecondary_0d7_KjU(), composer7, 0, 4);
                }
                return unitValue;
            case 7:
                Composer $composer28 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer28, $changed & 1, ($changed & 3) != 2)) {
                    $composer28.skipToGroupEnd();
                } else {
                    // Case 7 differs from case 1 only in its string, the device-groups search
                    // placeholder.
                    ph6.d(StringResources_androidKt.stringResource(R.string.device_groups_search_placeholder, $composer28, 0), null, this.colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer28.consume(TypographyKt.getLocalTypography())).j, $composer28, 0, 0, 131066);
                }
                return unitValue;
            case 8:
                Composer $composer3 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer3, $changed & 1, ($changed & 3) != 2)) {
                    $composer3.skipToGroupEnd();
                } else {
                    // Case 8 passes no description, so its flag argument is 56 rather than the 8
                    // used by the other ej2.b calls.
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_group_search, $composer3, 0), null, null, this.colors.getTextSecondary_0d7_KjU(), $composer3, 56, 4);
                }
                return unitValue;
            case 9:
                Composer $composer4 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer4, $changed & 1, ($changed & 3) != 2)) {
                    $composer4.skipToGroupEnd();
                } else {
                    String pxToDp6 = StringResources_androidKt.stringResource(R.string.common_search, $composer4, 0);
                    // Cases 9 and 10 are identical. They share pg4.p() with case 0 but add the
                    // search label and use the on-background color, and with a description present
                    // their flag argument drops to 0.
                    ej2.a(pg4.p(), pxToDp6, null, this.colors.getOnBackground_0d7_KjU(), $composer4, 0, 4);
                }
                return unitValue;
            case 10:
                Composer $composer5 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer5, $changed & 1, ($changed & 3) != 2)) {
                    $composer5.skipToGroupEnd();
                } else {
                    String pxToDp7 = StringResources_androidKt.stringResource(R.string.common_search, $composer5, 0);
                    ej2.a(pg4.p(), pxToDp7, null, this.colors.getOnBackground_0d7_KjU(), $composer5, 0, 4);
                }
                return unitValue;
            case 11:
                Composer $composer6 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer6, $changed & 1, ($changed & 3) != 2)) {
                    $composer6.skipToGroupEnd();
                } else {
                    String pxToDp8 = StringResources_androidKt.stringResource(R.string.common_back, $composer6, 0);
                    // Cases 11, 15, 18 and 24 all make this same call: hr6.z() with the back label
                    // in the on-background color.
                    ej2.a(hr6.z(), pxToDp8, null, this.colors.getOnBackground_0d7_KjU(), $composer6, 0, 4);
                }
                return unitValue;
            case 12:
                Composer composer4 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer4, $changed & 1, ($changed & 3) != 2)) {
                    composer4.skipToGroupEnd();
                } else {
                    String pxToDp9 = StringResources_androidKt.stringResource(R.string.common_clear, composer4, 0);
                    ej2.a(yd0.A(), pxToDp9, null, this.colors.getOnBackground_0d7_KjU(), composer4, 0, 4);
                }
                return unitValue;
            case 13:
                Composer composer5 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer5, $changed & 1, ($changed & 3) != 2)) {
                    composer5.skipToGroupEnd();
                } else {
                    String pxToDp10 = StringResources_androidKt.stringResource(R.string.tour_skip, composer5, 0);
                    // Case 13 matches case 12 except that it uses the tour_skip string in place of
                    // the clear label.
                    ej2.a(yd0.A(), pxToDp10, null, this.colors.getOnBackground_0d7_KjU(), composer5, 0, 4);
                }
                return unitValue;
            case 14:
                Composer $composer29 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer29, $changed & 1, ($changed & 3) != 2)) {
                    $composer29.skipToGroupEnd();
                } else {
                    String stringResource = StringResources_androidKt.stringResource(R.string.settings_language_title, $composer29, 0);
                    // Case 14 passes null for the style argument, and its trailing mask 262138 is
                    // 131072 more than the 131066 used where a style is passed. Cases 17, 19, 21
                    // and 23 use this same null-style form.
                    ph6.d(stringResource, null, this.colors.getOnBackground_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer29, 0, 0, 262138);
                }
                return unitValue;
            case 15:
                Composer $composer7 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer7, $changed & 1, ($changed & 3) != 2)) {
                    $composer7.skipToGroupEnd();
                } else {
                    String pxToDp11 = StringResources_androidKt.stringResource(R.string.common_back, $composer7, 0);
                    ej2.a(hr6.z(), pxToDp11, null, this.colors.getOnBackground_0d7_KjU(), $composer7, 0, 4);
                }
                return unitValue;
            case 16:
                Composer $composer8 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer8, $changed & 1, ($changed & 3) != 2)) {
                    $composer8.skipToGroupEnd();
                } else {
                    String stringResource2 = StringResources_androidKt.stringResource(R.string.common_more, $composer8, 0);
                    // Case 16 is the only slot that calls nf0.M(), pairing it with the common_more
                    // label in the secondary text color.
                    ej2.a(nf0.M(), stringResource2, null, this.colors.getTextSecondary_0d7_KjU(), $composer8, 0, 4);
                }
                return unitValue;
            case 17:
                Composer $composer9 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer9, $changed & 1, ($changed & 3) != 2)) {
                    $composer9.skipToGroupEnd();
                } else {
                    String stringResource3 = StringResources_androidKt.stringResource(R.string.invite_technician_email_hint, $composer9, 0);
                    // Case 17 draws the technician email hint in the secondary text color, unlike
                    // the on-background titles of cases 14, 19 and 23.
                    ph6.d(stringResource3, null, this.colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 0, 0, 262138);
                }
                return unitValue;
            case 18:
                Composer $composer10 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer10, $changed & 1, ($changed & 3) != 2)) {
                    $composer10.skipToGroupEnd();
                } else {
                    String pxToDp12 = StringResources_androidKt.stringResource(R.string.common_back, $composer10, 0);
                    ej2.a(hr6.z(), pxToDp12, null, this.colors.getOnBackground_0d7_KjU(), $composer10, 0, 4);
                }
                return unitValue;
            case 19:
                Composer $composer11 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer11, $changed & 1, ($changed & 3) != 2)) {
                    $composer11.skipToGroupEnd();
                } else {
                    String stringResource4 = StringResources_androidKt.stringResource(R.string.settings_pip_title, $composer11, 0);
                    ph6.d(stringResource4, null, this.colors.getOnBackground_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 0, 0, 262138);
                }
                return unitValue;
            case 20:
                Composer $composer30 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer30, $changed & 1, ($changed & 3) != 2)) {
                    $composer30.skipToGroupEnd();
                } else {
                    String types = StringResources_androidKt.stringResource(R.string.common_notes, $composer30, 0);
                    // Besides case 8, this is the only ej2.b call in the secondary text color, and
                    // it is also the only one of the two that carries a description, the notes
                    // label over the add-notes drawable.
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_add_notes, $composer30, 0), types, null, this.colors.getTextSecondary_0d7_KjU(), $composer30, 8, 4);
                }
                return unitValue;
            case 21:
                Composer $composer12 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer12, $changed & 1, ($changed & 3) != 2)) {
                    $composer12.skipToGroupEnd();
                } else {
                    String stringResource5 = StringResources_androidKt.stringResource(R.string.feedback_required_for_bad, $composer12, 0);
                    // Case 21 is the only slot drawn in the error color.
                    ph6.d(stringResource5, null, this.colors.getError_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 0, 0, 262138);
                }
                return unitValue;
            case 22:
                Composer $composer13 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer13, $changed & 1, ($changed & 3) != 2)) {
                    $composer13.skipToGroupEnd();
                } else {
                    // Case 22 makes the only call that takes no resource: nd0.j receives null and
                    // 0.0f as its first two arguments, the divider color, and 3 as its last
                    // argument.
                    nd0.j(null, 0.0f, this.colors.getDivider_0d7_KjU(), $composer13, 0, 3);
                }
                return unitValue;
            case 23:
                Composer $composer21 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer21, $changed & 1, ($changed & 3) != 2)) {
                    $composer21.skipToGroupEnd();
                } else {
                    String stringResource6 = StringResources_androidKt.stringResource(R.string.settings_session_pref_title, $composer21, 0);
                    ph6.d(stringResource6, null, this.colors.getOnBackground_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 0, 0, 262138);
                }
                return unitValue;
            case 24:
                Composer $composer14 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer14, $changed & 1, ($changed & 3) != 2)) {
                    $composer14.skipToGroupEnd();
                } else {
                    String sessionPreferences = StringResources_androidKt.stringResource(R.string.common_back, $composer14, 0);
                    // This is the same call as in cases 11, 15 and 18. The local
                    // sessionPreferences holds the common_back string.
                    ej2.a(hr6.z(), sessionPreferences, null, this.colors.getOnBackground_0d7_KjU(), $composer14, 0, 4);
                }
                return unitValue;
            case 25:
                Composer $composer15 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute($composer15, $changed & 1, ($changed & 3) != 2)) {
                    $composer15.skipToGroupEnd();
                } else {
                    String pxToDp13 = StringResources_androidKt.stringResource(R.string.settings_title, $composer15, 0);
                    // Case 25 builds its own style from the theme value read through the composer,
                    // with FontWeight.Companion.getMedium() set in it. It is also the only slot using the surface color.
                    TextStyle t5 = TextStyle.a(((Typography) $composer15.consume(TypographyKt.getLocalTypography())).d, 0L, 0L, FontWeight.Companion.getMedium(), null, 0L, 0L, null, null, 16777211);
                    // yn4.b receives the title, the style built above and the surface color; case
                    // 25 is the only one here that calls yn4.
                    yn4.b(pxToDp13, null, null, t5, this.colors.getSurface_0d7_KjU(), null, $composer15, 0, 78);
                }
                return unitValue;
            case 26:
                Composer composer6 = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer6, $changed & 1, ($changed & 3) != 2)) {
                    composer6.skipToGroupEnd();
                } else {
                    // Case 26 repeats the call made in cases 2 and 3.
                    ej2.b(PainterResources_androidKt.painterResource(R.drawable.ic_close_black, composer6, 0), StringResources_androidKt.stringResource(R.string.common_close, composer6, 0), null, this.colors.getOnBackground_0d7_KjU(), composer6, 8, 4);
                }
                return unitValue;
        }
        // This line is reached only for ids outside 0 to 26. Here obj is never cast or used and
        // colors is not read, so the call returns without drawing or skipping anything on the
        // composer.
        return unitValue;
    }
}
