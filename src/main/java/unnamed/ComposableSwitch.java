/*
 * Composable lambda that dispatches on kind when Compose invokes it with a Composer and a changed
 * bit mask. Only kind 10 is handled here: it draws a titled action whose title is the
 * report-settings string and whose action is the stored block. It skips the group when the inputs
 * are unchanged. Any other kind throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitch implements Function2 {

    /**
     * Picks the body invoke runs; a kind other than 10 reaches the default branch and throws
     * IllegalArgumentException.
     */
    public final byte kind;
    public final Function0 block;

    public ComposableSwitch(Function0 block, int fn, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    public ComposableSwitch(Function0 block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        Function0 function0 = this.block;
        Unit unitValue = Unit.INSTANCE;
        // Each composable body runs only when its inputs changed; otherwise the group is skipped.
        switch (b) {
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The low two bits of the changed mask equal to 2 mark the inputs as unchanged, so
                // changedNeeded is false only in that case; changed 6 (binary 110) gives false,
                // changed 1 gives true.
                boolean changedNeeded = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, changedNeeded)) {
                    // block is passed as the third argument of titledAction, so it runs only when
                    // the rendered action fires, not when invoke runs.
                    SessionNotesUi.titledAction(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_report_title, composerImpl, 0), null, function0, null, 0L, null, composerImpl, 0, 122);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryComposableSwitch");
        }
    }
}
