/*
 * Runs one of two actions on the controller's socket manager, chosen by kind. Kind 0 shuts down:
 * it sends a disable command if an action is pending, cancels pending work and sets the state to
 * IDLE. Any other kind acts only when an action is pending: it posts a HandlerTask of kind 1 to
 * that action's handler, then sends an enable command.
 */
package unnamed;

public final class StateUpdateTask implements Runnable {
    public final byte kind;
    public final RemoteAudioController controller;

    public StateUpdateTask(RemoteAudioController outer, byte kind) {
        this.kind = kind;
        this.controller = outer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                RemoteAudioSession socketManager = controller.socketManager;
                if (socketManager.pendingAction != null) {
                    socketManager.sendEnableCommand(false);
                }
                socketManager.cancelPending();
                socketManager.setState(ConnectionState.IDLE);
                return;
            }
            default: {
                RemoteAudioSession socketManager = controller.socketManager;
                PendingAction pending = socketManager.pendingAction;
                if (pending != null) {
                    ActionHandler handler = pending.handler;
                    handler.post(new HandlerTask(handler, (byte) 1));
                    socketManager.sendEnableCommand(true);
                }
                return;
            }
        }
    }
}
