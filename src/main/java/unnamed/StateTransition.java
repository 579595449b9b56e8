package unnamed;

/**
 * kind picks which callbacks act: 0 handles cancel, 1 handles start and end, 2 handles end only.
 * Any other value ignores every callback.
 */
public final class StateTransition extends ActionBase {
    public final byte kind;

    public ActionHost host;

    public StateTransition(ActionHost container, byte tag) {
        super();
        this.kind = tag;
        this.host = container;
    }

    public StateTransition() {
        super();
        this.kind = 1;
    }

    @Override
    public void onCancel(ActionHost container) {
        // Only kind 0 reacts to cancel.
        switch (this.kind) {
            case 0:
                ActionTarget provider = (ActionTarget) this.host;
                provider.children.remove(container);
                // CANCEL is sent, then ended is set, then END is sent. This happens only once the
                // last child is gone.
                if (!provider.hasRemaining()) {
                    provider.notifyListeners(provider, Logger3.CANCEL, false);
                    provider.ended = true;
                    provider.notifyListeners(provider, Logger3.END, false);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void onStart(ActionHost container) {
        switch (this.kind) {
            case 1:
                ActionTarget provider = (ActionTarget) this.host;
                // started guards begin() so that repeated starts call it only once.
                if (!provider.started) {
                    provider.begin();
                    provider.started = true;
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public void onEnd(ActionHost container) {
        switch (this.kind) {
            case 1:
                ActionTarget provider = (ActionTarget) this.host;
                // Example: pendingCount 2 becomes 1 and nothing happens. The next end takes it to
                // 0, which clears started and calls finish().
                int i = provider.pendingCount - 1;
                provider.pendingCount = i;
                if (i == 0) {
                    provider.started = false;
                    provider.finish();
                }
                // Detaches so a later end on the same container is not counted again.
                container.removeListener(this);
                return;
            case 2:
                this.host.runActions();
                container.removeListener(this);
                return;
            default:
        }
    }
}
