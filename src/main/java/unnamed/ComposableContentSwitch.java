/*
 * Runs one composable content lambda inside a Compose group, with the branch chosen by a byte
 * kind. Only kind 17 is handled here, and every other kind throws. For kind 17, the Compose
 * changed bitmask is completed for the content argument. Then either the content is invoked with
 * its forwarded bits, or the group is skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.zoho.assist.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposableContentSwitch implements Function3 {
    /**
     * Selects the branch in invoke; any value other than 17 reaches the throwing default.
     */
    public final byte switchIndex;

    public ComposableContentSwitch(byte switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.graphics.vector.ImageVector downloadIcon;
        byte index = this.switchIndex;
        Unit unit = Unit.INSTANCE;
        // Set when the group must be (re)composed rather than skipped
        boolean hasChanges = false;
        androidx.compose.ui.Modifier modifier = Modifier.Companion;
        switch (index) {
            case 17: {
                Function2 content = (Function2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Integer) obj3).intValue();
                // Bits of value 2 and 4 (mask 6) hold the content's change state. When the caller
                // left them unknown, the composer is asked and stores 4 (changed) or 2 (same); for
                // example, changed=0 with an unchanged lambda becomes 2.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(content) ? 4 : 2;
                }
                Composer composerImpl = (Composer) composer;
                // (changed & 19) equals 18 only when bits 16 and 2 are set and bit 1 is clear. For
                // example, changed=2 gives 2, so true is passed, while changed=18 gives false.
                if (ComposeUiHelpers.shouldExecute(composerImpl, changed & 1, (changed & 19) != 18)) {
                    // Only the bits of value 2, 4 and 8 (mask 14) are forwarded, dropping bit 1
                    // and the higher flags.
                    content.invoke(composerImpl, Integer.valueOf(changed & 14));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalArgumentException("kind " + this.switchIndex + " belongs to LibraryComposableContentSwitch");
        }
    }
}
