/*
 * Receives menu events: one call when an item is selected and one when it is updated.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuItem;

public interface MenuListener {
    void onMenuSelected(MenuBuilder menuBuilder, MenuItem menuItem);

    void onMenuUpdated(MenuBuilder menuBuilder, MenuItem entry);
}
