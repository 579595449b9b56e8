/*
 * Base spec holding two int offsets. By default, draw issues a SlotWriter command for child 0 of
 * the argument container, getOverlay returns null, and toString gives the Kotlin class name, or an
 * empty string when that name is null.
 */
package unnamed;

import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.changelist.OperationErrorContext;

public abstract class RenderSpec {
    public final int offsetX;
    public final int offsetY;

    public RenderSpec(int i, int i2) {
        this.offsetX = i;
        this.offsetY = i2;
    }

    // Bits of i3 mark which values fall back to 0
    public RenderSpec(int i, int i2, int i3) {
        // Bit 0 of i3 zeroes offsetX and bit 1 zeroes offsetY. i3 = 2 keeps i and gives offsetY 0;
        // i3 = 3 gives 0 for both.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public void draw(OperationArgContainer drawContext, Applier drawParams, SlotWriter measureContext, RememberManager constraints2, OperationErrorContext modifierScope) {
        // The default uses only the container and the slot writer. The other arguments are
        // ignored.
        measureContext.command(drawContext.getChild(0));
    }

    public LocationHolder getOverlay(OperationArgContainer drawContext) {
        return null;
    }

    @Override
    public final String toString() {
        String name = SystemInfo.getKotlinClass(getClass()).getName();
        return name == null ? "" : name;
    }
}
