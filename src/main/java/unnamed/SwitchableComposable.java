package unnamed;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

// Small composable slots (icons, hints, titles) drawn in the theme colors; $contentId picks which one.
public final class SwitchableComposable implements f82 {
    /**
     * Selects the slot drawn by invoke. Values 0 to 26 have their own case. Every other byte,
     * negative ones included, falls to the default error text.
     */
    public final byte $contentId;
    public final AssistColors colors;

    /**
     * Both values are stored as given with no range check on b. An unknown id only shows up when
     * invoke runs the default branch.
     */
    public SwitchableComposable(AssistColors assistColors, byte b) {
        this.$contentId = b;
        this.colors = assistColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer. Another type throws ClassCastException, and null throws
        // NullPointerException on unboxing. Every branch also casts obj to a92.
        int $changed = (Integer) obj2;
        byte b = this.$contentId;
        // Every branch returns this same value, whatever it drew.
        jt6 unitValue = jt6.a;
        switch (b) {
            case 0:
                a92 composer = (a92) obj;
                // The second argument is false only when the low two bits of $changed equal 2. For
                // example, $changed 2 gives false and $changed 3 gives true. When V returns false,
                // only Y runs and nothing is drawn. Every case repeats this guard, so a new case
                // should too.
                if (!composer.V($changed & 1, ($changed & 3) != 2)) {
                    composer.Y();
                } else {
                    // Cases 0 and 8 pass no description and use 48 and 56 as the int argument.
                    // Described icons pass 0 or 8 instead. Keep that argument in step with whether
                    // a description is given.
                    ej2.a(pg4.p(), null, null, this.colors.getTextSecondary_0d7_KjU(), composer, 48, 4);
                }
                return unitValue;
            case 1:
                a92 $composer27 = (a92) obj;
                if (!$composer27.V($changed & 1, ($changed & 3) != 2)) {
                    $composer27.Y();
                } else {
                    // Throughout this class, text calls that pass a style use 131066 as the last
                    // argument, and calls that pass null use 262138. Change the style argument and
                    // that number together.
                    ph6.d(he4.G($composer27, R.string.common_search), null, this.colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ir6) $composer27.j(mr6.a)).j, $composer27, 0, 0, 131066);
                }
                return unitValue;
            case 2:
                a92 composer2 = (a92) obj;
                if (!composer2.V($changed & 1, ($changed & 3) != 2)) {
                    composer2.Y();
                } else {
                    // Cases 2, 3 and 26 draw the same close icon with the same label and color.
                    // Editing one leaves the other two as they were.
                    ej2.b(se0.y(R.drawable.ic_close_black, 0, composer2), he4.G(composer2, R.string.common_close), null, this.colors.getOnBackground_0d7_KjU(), composer2, 8, 4);
                }
                return unitValue;
            case 3:
                a92 composer3 = (a92) obj;
                if (!composer3.V($changed & 1, ($changed & 3) != 2)) {
                    composer3.Y();
                } else {
                    ej2.b(se0.y(R.drawable.ic_close_black, 0, composer3), he4.G(composer3, R.string.common_close), null, this.colors.getOnBackground_0d7_KjU(), composer3, 8, 4);
                }
                return unitValue;
            case 4:
                a92 $composer = (a92) obj;
                if (!$composer.V($changed & 1, ($changed & 3) != 2)) {
                    $composer.Y();
                } else {
                    ej2.b(se0.y(R.drawable.ic_arrow_back, 0, $composer), he4.G($composer, R.string.common_back), null, this.colors.getOnBackground_0d7_KjU(), $composer, 8, 4);
                }
                return unitValue;
            case 5:
                a92 $composer2 = (a92) obj;
                if (!$composer2.V($changed & 1, ($changed & 3) != 2)) {
                    $composer2.Y();
                } else {
                    ej2.b(se0.y(R.drawable.ic_more_vertical, 0, $composer2), he4.G($composer2, R.string.device_detail_action_more), null, this.colors.getOnBackground_0d7_KjU(), $composer2, 8, 4);
                }
                return unitValue;
            case 6:
                a92 composer7 = (a92) obj;
                if (!composer7.V($changed & 1, ($changed & 3) != 2)) {
                    composer7.Y();
                } else {
                    String pxToDp5 = he4.G(composer7, R.string.common_close);
                    // Case 6 labels this icon with the close string. Case 12 draws the same icon
                    // labelled clear, and case 13 labelled skip, all in different colors.
                    ej2.a(yd0.A(), pxToDp5, null, this.colors.getTextSecondary_0d7_KjU(), composer7, 0, 4);
                }
                return unitValue;
            case 7:
                a92 $composer28 = (a92) obj;
                if (!$composer28.V($changed & 1, ($changed & 3) != 2)) {
                    $composer28.Y();
                } else {
                    ph6.d(he4.G($composer28, R.string.device_groups_search_placeholder), null, this.colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ir6) $composer28.j(mr6.a)).j, $composer28, 0, 0, 131066);
                }
                return unitValue;
            case 8:
                a92 $composer3 = (a92) obj;
                if (!$composer3.V($changed & 1, ($changed & 3) != 2)) {
                    $composer3.Y();
                } else {
                    ej2.b(se0.y(R.drawable.ic_group_search, 0, $composer3), null, null, this.colors.getTextSecondary_0d7_KjU(), $composer3, 56, 4);
                }
                return unitValue;
            case 9:
                a92 $composer4 = (a92) obj;
                if (!$composer4.V($changed & 1, ($changed & 3) != 2)) {
                    $composer4.Y();
                } else {
                    String pxToDp6 = he4.G($composer4, R.string.common_search);
                    // Cases 9 and 10 are identical. Case 0 draws the same icon, but in the
                    // secondary text color and with no description.
                    ej2.a(pg4.p(), pxToDp6, null, this.colors.getOnBackground_0d7_KjU(), $composer4, 0, 4);
                }
                return unitValue;
            case 10:
                a92 $composer5 = (a92) obj;
                if (!$composer5.V($changed & 1, ($changed & 3) != 2)) {
                    $composer5.Y();
                } else {
                    String pxToDp7 = he4.G($composer5, R.string.common_search);
                    ej2.a(pg4.p(), pxToDp7, null, this.colors.getOnBackground_0d7_KjU(), $composer5, 0, 4);
                }
                return unitValue;
            case 11:
                a92 $composer6 = (a92) obj;
                if (!$composer6.V($changed & 1, ($changed & 3) != 2)) {
                    $composer6.Y();
                } else {
                    String pxToDp8 = he4.G($composer6, R.string.common_back);
                    // Cases 11, 15, 18 and 24 all draw this same back icon. A change meant for
                    // every back button must be made in each of them.
                    ej2.a(hr6.z(), pxToDp8, null, this.colors.getOnBackground_0d7_KjU(), $composer6, 0, 4);
                }
                return unitValue;
            case 12:
                a92 composer4 = (a92) obj;
                if (!composer4.V($changed & 1, ($changed & 3) != 2)) {
                    composer4.Y();
                } else {
                    String pxToDp9 = he4.G(composer4, R.string.common_clear);
                    ej2.a(yd0.A(), pxToDp9, null, this.colors.getOnBackground_0d7_KjU(), composer4, 0, 4);
                }
                return unitValue;
            case 13:
                a92 composer5 = (a92) obj;
                if (!composer5.V($changed & 1, ($changed & 3) != 2)) {
                    composer5.Y();
                } else {
                    String pxToDp10 = he4.G(composer5, R.string.tour_skip);
                    ej2.a(yd0.A(), pxToDp10, null, this.colors.getOnBackground_0d7_KjU(), composer5, 0, 4);
                }
                return unitValue;
            case 14:
                a92 $composer29 = (a92) obj;
                if (!$composer29.V($changed & 1, ($changed & 3) != 2)) {
                    $composer29.Y();
                } else {
                    String stringResource = he4.G($composer29, R.string.settings_language_title);
                    ph6.d(stringResource, null, this.colors.getOnBackground_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer29, 0, 0, 262138);
                }
                return unitValue;
            case 15:
                a92 $composer7 = (a92) obj;
                if (!$composer7.V($changed & 1, ($changed & 3) != 2)) {
                    $composer7.Y();
                } else {
                    String pxToDp11 = he4.G($composer7, R.string.common_back);
                    ej2.a(hr6.z(), pxToDp11, null, this.colors.getOnBackground_0d7_KjU(), $composer7, 0, 4);
                }
                return unitValue;
            case 16:
                a92 $composer8 = (a92) obj;
                if (!$composer8.V($changed & 1, ($changed & 3) != 2)) {
                    $composer8.Y();
                } else {
                    String stringResource2 = he4.G($composer8, R.string.common_more);
                    ej2.a(nf0.M(), stringResource2, null, this.colors.getTextSecondary_0d7_KjU(), $composer8, 0, 4);
                }
                return unitValue;
            case 17:
                a92 $composer9 = (a92) obj;
                if (!$composer9.V($changed & 1, ($changed & 3) != 2)) {
                    $composer9.Y();
                } else {
                    String stringResource3 = he4.G($composer9, R.string.invite_technician_email_hint);
                    ph6.d(stringResource3, null, this.colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer9, 0, 0, 262138);
                }
                return unitValue;
            case 18:
                a92 $composer10 = (a92) obj;
                if (!$composer10.V($changed & 1, ($changed & 3) != 2)) {
                    $composer10.Y();
                } else {
                    String pxToDp12 = he4.G($composer10, R.string.common_back);
                    ej2.a(hr6.z(), pxToDp12, null, this.colors.getOnBackground_0d7_KjU(), $composer10, 0, 4);
                }
                return unitValue;
            case 19:
                a92 $composer11 = (a92) obj;
                if (!$composer11.V($changed & 1, ($changed & 3) != 2)) {
                    $composer11.Y();
                } else {
                    String stringResource4 = he4.G($composer11, R.string.settings_pip_title);
                    ph6.d(stringResource4, null, this.colors.getOnBackground_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 0, 0, 262138);
                }
                return unitValue;
            case 20:
                a92 $composer30 = (a92) obj;
                if (!$composer30.V($changed & 1, ($changed & 3) != 2)) {
                    $composer30.Y();
                } else {
                    String types = he4.G($composer30, R.string.common_notes);
                    ej2.b(se0.y(R.drawable.ic_add_notes, 0, $composer30), types, null, this.colors.getTextSecondary_0d7_KjU(), $composer30, 8, 4);
                }
                return unitValue;
            case 21:
                a92 $composer12 = (a92) obj;
                if (!$composer12.V($changed & 1, ($changed & 3) != 2)) {
                    $composer12.Y();
                } else {
                    String stringResource5 = he4.G($composer12, R.string.feedback_required_for_bad);
                    // Case 21 and the default branch are the only slots drawn in the error color.
                    ph6.d(stringResource5, null, this.colors.getError_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 0, 0, 262138);
                }
                return unitValue;
            case 22:
                a92 $composer13 = (a92) obj;
                if (!$composer13.V($changed & 1, ($changed & 3) != 2)) {
                    $composer13.Y();
                } else {
                    // Case 22 is the only slot that uses the divider color. It passes 0.0f along
                    // with it.
                    nd0.j(null, 0.0f, this.colors.getDivider_0d7_KjU(), $composer13, 0, 3);
                }
                return unitValue;
            case 23:
                a92 $composer21 = (a92) obj;
                if (!$composer21.V($changed & 1, ($changed & 3) != 2)) {
                    $composer21.Y();
                } else {
                    String stringResource6 = he4.G($composer21, R.string.settings_session_pref_title);
                    ph6.d(stringResource6, null, this.colors.getOnBackground_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 0, 0, 262138);
                }
                return unitValue;
            case 24:
                a92 $composer14 = (a92) obj;
                if (!$composer14.V($changed & 1, ($changed & 3) != 2)) {
                    $composer14.Y();
                } else {
                    String sessionPreferences = he4.G($composer14, R.string.common_back);
                    ej2.a(hr6.z(), sessionPreferences, null, this.colors.getOnBackground_0d7_KjU(), $composer14, 0, 4);
                }
                return unitValue;
            case 25:
                a92 $composer15 = (a92) obj;
                if (!$composer15.V($changed & 1, ($changed & 3) != 2)) {
                    $composer15.Y();
                } else {
                    String pxToDp13 = he4.G($composer15, R.string.settings_title);
                    // Case 25 builds its own style from the theme value read through the composer,
                    // with b52.j set in it. It is also the only slot using the surface color.
                    qi6 t5 = qi6.a(((ir6) $composer15.j(mr6.a)).d, 0L, 0L, b52.j, null, 0L, 0L, null, null, 16777211);
                    yn4.b(pxToDp13, null, null, t5, this.colors.getSurface_0d7_KjU(), null, $composer15, 0, 78);
                }
                return unitValue;
            case 26:
                a92 composer6 = (a92) obj;
                if (!composer6.V($changed & 1, ($changed & 3) != 2)) {
                    composer6.Y();
                } else {
                    String stringResource7 = he4.G(composer6, R.string.common_close);
                    ej2.b(se0.y(R.drawable.ic_close_black, 0, composer6), stringResource7, null, this.colors.getOnBackground_0d7_KjU(), composer6, 8, 4);
                }
                return unitValue;
            default:
                a92 $composer16 = (a92) obj;
                if (!$composer16.V($changed & 1, ($changed & 3) != 2)) {
                    $composer16.Y();
                } else {
                    String stringResource8 = he4.G($composer16, R.string.deploy_email_invalid);
                    ph6.d(stringResource8, null, this.colors.getError_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 0, 0, 262138);
                }
                return unitValue;
        }
    }
}
