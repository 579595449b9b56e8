/*
 * Shows the device sort menu as a composable bottom sheet. showSortMenu keeps the chosen sort key
 * and direction in two remembered MutableStates seeded from its arguments. It then passes them,
 * the theme colors and both callbacks to a UiLambdaDispatcher that forms the sheet body inside
 * UiHelpers.AdaptiveSheet. The states are rebuilt from the arguments only when those arguments
 * change, so edits made inside the sheet survive other recompositions.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SheetState;

public abstract class DeviceSortOptions {

    /**
     * The four keys in display order; the first, display_name, is the fallback when no sort is
     * given.
     */
    public static final List<SortOption> DEVICE_SORT_OPTIONS = CollectionsKt.listOf(new SortOption[]{new SortOption("display_name", R.string.device_sort_name),
            new SortOption("status", R.string.device_sort_status), new SortOption("last_online", R.string.device_sort_last_online),
            new SortOption("group_name", R.string.device_sort_group)});

    /** The same list, under the name the sort sheet's body (UiLambdaDispatcher) reads it by. */
    public static final List<SortOption> ALL = DEVICE_SORT_OPTIONS;

    public static final void showSortMenu(Function0 onDismiss, Function2 onSortChanged, String selectedSort, boolean ascending, Modifier modifier, Composer composer, int changed) {

        // getClass on a null callback throws NullPointerException, so both callbacks are required
        // before any composition work starts.
        onDismiss.getClass();
        onSortChanged.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(941419833);
        // Packs per-argument change bits: each argument adds its higher bit when changed and its
        // lower bit when not, for example selectedSort adds 256 or 128, and 24576 is always set
        // for the modifier slot.
        int $dirty = changed | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(onSortChanged) ? 32 : 16) | (composerImpl.changed(selectedSort) ? 256 : 128) | (composerImpl.changed(ascending) ? 2048 : 1024) | 24576;

        Modifier appliedModifier;
        // The flag is false only when every slot reports unchanged and bit 0 is clear, for example
        // 2|16|128|1024|24576 masked by 9363 gives exactly 9362.
        if (ComposeUiHelpers.shouldExecute(composerImpl, $dirty & 1, ($dirty & 9363) != 9362)) {
            final AssistColors assistColors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);

            // True only when selectedSort changed, which forces a fresh state from the new
            // argument.
            boolean selectionChanged = ($dirty & 896) == 256;

            Object rememberedSort = composerImpl.rememberedValue();

            Object empty = Composer.Companion.getEmpty();
            if (selectionChanged || rememberedSort == empty) {

                SortOption sortOption = (SortOption) DeviceSortOptions.DEVICE_SORT_OPTIONS.get(0);

                rememberedSort = ComposeUiHelpers.createStateHolder(selectedSort == null ? sortOption.key : selectedSort);
                composerImpl.updateRememberedValue(rememberedSort);
            }

            final MutableState mutableState = (MutableState) rememberedSort;

            // Same rule for ascending, using its bits 1024 and 2048.
            boolean ascendingChanged = ($dirty & 7168) == 2048;

            Object rememberedAscending = composerImpl.rememberedValue();
            if (ascendingChanged || rememberedAscending == empty) {
                rememberedAscending = ComposeUiHelpers.createStateHolder(ascending);
                composerImpl.updateRememberedValue(rememberedAscending);
            }

            final MutableState mutableState2 = (MutableState) rememberedAscending;

            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);

            long surfaceBackground = assistColors.getSurfaceBackground_0d7_KjU();
            long scrim = assistColors.getAppDrawerScrim_0d7_KjU();

            ComposableLambda content = UiHelpers.rememberComposableLambda(114306986, new UiLambdaDispatcher(onDismiss, assistColors, mutableState, onSortChanged, mutableState2), composerImpl);

            appliedModifier = Modifier.Companion;
            UiHelpers.AdaptiveSheet(onDismiss, appliedModifier, sheetState, surfaceBackground, scrim, null, content, composerImpl, $dirty & 14 | 1572912, 32);

        } else {
            // Nothing changed, so the group is skipped and the caller's modifier is kept for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            appliedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers SortMenuUpdate with the original arguments and changed flags so this group
            // can be recomposed on its own.
            scope.updateScope(new SortMenuUpdate(onDismiss, onSortChanged, selectedSort, ascending, appliedModifier, changed));
        }
    }
}
