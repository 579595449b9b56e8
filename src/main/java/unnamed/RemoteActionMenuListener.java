/*
 * Menu click listener that sends the action intent of its RemoteAction through ActionIntentSender.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionMenuListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionMenuListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ActionIntentSender.sendIntent(this.action.getActionIntent());
        // Returning true reports every click as handled.
        return true;
    }
}
