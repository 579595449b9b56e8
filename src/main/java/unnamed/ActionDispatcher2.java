package unnamed;

import androidx.compose.ui.Modifier;

public final class ActionDispatcher2 extends Modifier.Node {
    public AndroidViewHolderAction callback;
    public final ActionRunnable action;

    public ActionDispatcher2(AndroidViewHolderAction callback) {

        this.callback = callback;

        this.action = new ActionRunnable((byte) 20, this);
    }

    @Override
    public final void onAttach() {
        AndroidViewHolderAction cb = this.callback;

        cb.invoke(this.action);
    }

    @Override
    public final void onDetach() {
        this.callback.invoke(null);
    }
}
