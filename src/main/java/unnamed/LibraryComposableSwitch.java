/*
 * Implements a two-argument Compose callback that takes a Composer and a changed-flags Number and
 * renders one composable picked by the kind byte, passing the stored Function0 to it. Kinds 0, 1,
 * 4, 5, 6, 8, 9, 11, 12, 13 and 14 read the changed mask and either emit their composable or call
 * skipToGroupEnd. Kinds 2, 3, 7 and 15 and the default branch call their composable directly with
 * ChangedFlags.update(1). Kind 10 has no case of its own, so it lands in the default branch along
 * with every byte outside 0 to 15. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;

/**
 * Each kind value picks one fixed button or action. The stored block is passed to it as the click
 * or content callback.
 */
// The library roles of ComposableSwitch (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposableSwitch implements Function2 {

    /**
     * Read once per invoke call to choose the branch; because it is final, an instance always
     * renders the same composable.
     */
    public final byte kind;
    /**
     * Never invoked here; each branch forwards it unchanged to the composable it calls (inside a
     * ComposeBox for kind 9), so it runs only when that composable calls it.
     */
    public final Function0 block;

    public LibraryComposableSwitch(Function0 block, int fn, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    public LibraryComposableSwitch(Function0 block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    /**
     * composerArg must be a Composer and changedArg a Number; every branch casts both, so any
     * other type fails with ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        Function0 function0 = this.block;
        Unit unitValue = Unit.INSTANCE;
        // Each composable body runs only when its inputs changed; otherwise the group is skipped.
        switch (b) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The check is false only when bit 1 of changed is set and bit 0 is clear: changed
                // 2 passes false, while 0, 1 and 3 pass true. Bit 0 is also passed on its own as
                // changed & 1, and the same pair feeds ComposeUiHelpers.shouldExecute in every
                // branch that has a skip path.
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    // 1572864 equals 3 shifted left by 19, which is the value 3 in slot 6 (bits 19
                    // to 21) of the 3-bit changed layout; 62 is passed as the defaults mask.
                    ButtonComposables.contentButton(function0, null, false, null, null, ButtonContents.iconContent, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    // actionIcon receives 0 as its changed mask, so none of its arguments arrives
                    // marked as already compared.
                    ButtonComposables.actionIcon(function0, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // changedArg is converted only so that a non-Number still fails the cast; its
                // value is discarded, and the callee gets ChangedFlags.update(1) instead, so this
                // kind has no local skip check. The same holds for kinds 3, 7, 15 and the default
                // branch.
                NavigationComposables.backButton(function0, composer, ChangedFlags.update(1));
                return unitValue;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ToolbarComposables.closeButton(function0, composer, ChangedFlags.update(1));
                return unitValue;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    MenuComposables.menuItem(function0, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    ComposableLambdaImpl content = DialogContents.confirmContent;
                    // 805306368 is 3 shifted left by 28 (slot 9) and 510 is the defaults mask;
                    // kinds 6, 8, 11 and 13 pass the same pair to the same call and differ only in
                    // which content lambda they supply.
                    TextButtons.textButton(function0, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    ComposableLambdaImpl content = DialogContents.dismissContent;
                    TextButtons.textButton(function0, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SessionNotesUi.notesButton(function0, composer, ChangedFlags.update(1));
                return unitValue;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    ComposableLambdaImpl content = ButtonContents.labelContent;
                    TextButtons.textButton(function0, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    // Unlike the other branches, the block does not reach its composable as a
                    // direct argument: it is wrapped in a ComposeBox of kind 2 inside a composable
                    // lambda with a fixed key.
                    ThemeWrapper.themed(ComposableLambdas.composableLambda(-1053314024, new ComposeBox(function0, (byte) 2), composerImpl), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    ComposableLambdaImpl content = ComposableSingletons$SettingsCardsKt.lambda$resetSettingsButton$1;
                    TextButtons.textButton(function0, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    ButtonDefaults defaults = ButtonColorDefaults.defaults;
                    // The colors come from the literal long through ColorValues.fromLong and from
                    // ColorPalette.contentColor, with 0L for the two remaining color values and
                    // changed 12.
                    ButtonColors colors = ButtonColorDefaults.colors(ColorValues.fromLong(4294951175L), ColorPalette.contentColor, 0L, 0L, composerImpl, 12);
                    ComposableLambdaImpl content = ComposableSingletons$StopTimeoutFormulaKt.lambda$1714868311;
                    // The defaults mask 494 differs from the 510 used by the other text-button
                    // kinds only in bit 4 (value 16). This is also the only such call that passes
                    // a non-null colors argument.
                    TextButtons.coloredTextButton(function0, null, false, null, colors, null, null, null, content, composerImpl, 805306368, 494);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    ComposableLambdaImpl content = ComposableSingletons$StopTimeoutFormulaKt.closeLabel;
                    TextButtons.textButton(function0, null, false, null, null, null, content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    // Here the block is the third argument, after a string and a null, instead of
                    // the first as in the other branches.
                    SessionNotesUi.titledAction("", null, function0, null, 0L, null, composerImpl, 6, 122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ComposableSingletons$StopTimeoutFormulaKt.stopAction(function0, composer, ChangedFlags.update(1));
                return unitValue;
            }
            // Reached for kind 10, which has no case above, and for any other byte outside 0 to
            // 15, including negative values.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DialogComposables.dismissAction(function0, composer, ChangedFlags.update(1));
                return unitValue;
            }
        }
    }
}
