package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.selection.Selection;

public final class SessionState2 {
    public final MutableState stateCell = ComposeUiHelpers.createStateHolder(null);
    public final MutableState extras = ComposeUiHelpers.createStateHolder(EmptyList.INSTANCE);
    public Receiver listener;
    public static final Registry defaultSaver = UiUtils.createRegistry(new RegistryKey((byte) 15), new RegistryValue((byte) 28));

    /**
     * Casts the cell's value, so this returns null until a Selection has been stored.
     */
    public final Selection getState() {
        return (Selection) this.stateCell.getValue();
    }
}
