package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;

public final class SessionState2 {
    public final MutableState stateCell = ComposeUiHelpers.createStateHolder(null);
    public final MutableState extras = ComposeUiHelpers.createStateHolder(EmptyList.INSTANCE);
    public Receiver listener;
    public static final Registry defaultSaver = UiUtils.createRegistry(new RegistryKey((byte) 15), new RegistryValue((byte) 28));

    /**
     * Casts the cell's value, so this returns null until a SelectionRange has been stored.
     */
    public final SelectionRange getState() {
        return (SelectionRange) this.stateCell.getValue();
    }
}
