/*
 * Adapts one captured value and one int into a two-argument composable callback: invoke receives a
 * composer and a changed-flags Integer, and kind picks which composable to call. Some kinds
 * forward at once, passing the int OR-ed with 1 through updateChangedFlags. Others first test the
 * flags and then either run item content, looked up by global index in an interval list, or tell
 * the composer to skip its group. The constructors here set kind to 8 or 12, and 12 falls to the
 * default branch.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.layout.IntervalList;


// The kinds of ComposableLambdaWrapper that no app code creates (0-8: library lazy-list and layout
// bodies, 12: the label text), moved here unchanged with their constructors; kept out of the build.
public final class LibraryComposableLambdaWrapper implements Function2 {

    /**
     * Set once at construction and read on every invoke call; any value other than 0 to 8 runs the
     * default branch.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind: a changed-flags value for the forwarding kinds, a global item
     * index for kinds 2, 3 and 5, DpRow's first argument for kind 8, and a string resource id for
     * the default branch.
     */
    public final int number;
    public final Object captured;

    /**
     * The int third parameter is not stored; captured is the content lambda later handed to DpRow.
     */
    public LibraryComposableLambdaWrapper(int number, ComposableLambda captured, int unused) {
        this.kind = 8;
        this.number = number;
        this.captured = captured;
    }

    /**
     * Pairs a string resource id with the holder whose value fills the format argument in the
     * default branch.
     */
    public LibraryComposableLambdaWrapper(int number, LabelFormatArgs captured) {
        this.kind = 12;
        this.number = number;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // number | 1 always sets the lowest bit before updateChangedFlags; for example
                // number 6 becomes 7.
                BoxLayout.box((Modifier) captured, composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                SessionNotesUi.renderInviteTitle((InviteState) captured, composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            case 2: {
                ComposeBuilder builder = (ComposeBuilder) captured;
                int changed = (Integer) changedArg;
                // shouldRun is false only when the low two bits are exactly 2, as with changed 2
                // or 6; changed 0 or 3 gives true. Bit 0 goes to shouldExecute separately.
                boolean shouldRun = (changed & 3) != 2;
                Composer composer = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                    // get(number) returns the interval that holds this global index; subtracting
                    // its start gives the position inside it, so start 10 and number 13 give local
                    // index 3.
                    IntervalList.Interval entry = builder.intervalContent.intervals.get(number);
                    int localIndex = number - entry.start;
                    ComposableLambda content = ((ComposableSlot) entry.value).content;
                    content.invoke(SlotScope.INSTANCE, Integer.valueOf(localIndex), composer, Integer.valueOf(6));
                } else {
                    // Skips the group the item content would have filled, keeping the composer's
                    // position in step with the skipped work.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ComposeEffect effect = (ComposeEffect) captured;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                Composer composer = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                    IntervalList.Interval entry = effect.owner.intervals.get(number);
                    int localIndex = number - entry.start;
                    ((EffectSlot) entry.value).content.invoke(effect.target, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((ComposeRenderer) captured).render(composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            case 5: {
                LazyItemProvider provider = (LazyItemProvider) captured;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                Composer composer = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                    IntervalList.Interval entry = provider.content.getIntervals().get(number);
                    int localIndex = number - entry.start;
                    ItemContentLambda lambda = ((LazyItemSpec) entry.value).lambda;
                    lambda.invoke(LazyItemScope.INSTANCE, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                StreamUtilsKt.PromptText((String) captured, composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ListItemComposables.listItems((List) captured, composer, BitmaskUtils.updateChangedFlags(number | 1));
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                // number is already passed as DpRow's first argument, so the flags come from the
                // fixed value 49 instead of number | 1.
                DpRowUi.DpRow(number, (ComposableLambda) captured, composer, BitmaskUtils.updateChangedFlags(49));
                return unit;
            }
            default: {
                LabelFormatArgs label = (LabelFormatArgs) captured;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                Composer composer = (Composer) composerArg;
                if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                    // number serves as the string resource id, formatted with label.value as its
                    // only argument.
                    String text = ComposeUiHelpers.stringResource(number, new Object[]{label.value}, composer);
                    BaseTextField.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
