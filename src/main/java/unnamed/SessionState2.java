package unnamed;

import kotlin.collections.EmptyList;

public final class SessionState2 {
    public final BooleanStateFlow stateCell = ComposeUiHelpers.createStateHolder(null);
    public final BooleanStateFlow extras = ComposeUiHelpers.createStateHolder(EmptyList.INSTANCE);
    public Receiver listener;
    public static final Registry defaultSaver = UiUtils.createRegistry(new RegistryKey((byte) 15), new RegistryValue((byte) 28));

    /**
     * Casts the cell's value, so this returns null until a SelectionRange has been stored.
     */
    public final SelectionRange getState() {
        return (SelectionRange) this.stateCell.getValue();
    }
}
