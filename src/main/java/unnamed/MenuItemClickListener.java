package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.zoho.assist.ui.streaming.model.menu.BottomBarItem;
import com.zoho.assist.ui.streaming.streaming.stream.AssistBottomAppBar;

import java.util.ArrayList;

/**
 * A tap on an item of the bottom app bar's menu: the bar item with the menu item's id goes to the
 * bar's click listener. kind is the merged listener's kind; the bar builds kind 4 only.
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    private final int kind;
    private final AssistBottomAppBar bar;
    private final ArrayList<BottomBarItem> items;

    public MenuItemClickListener(int kind, AssistBottomAppBar bar, ArrayList<BottomBarItem> items) {
        this.kind = kind;
        this.bar = bar;
        this.items = items;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        BottomBarItem item = AssistBottomAppBar.findItemById(menuItem.getItemId(), items);
        MenuClickListener listener = bar.getClickListener();
        if (item == null || listener == null) {
            return false;
        }
        listener.onItemClick(item);
        return true;
    }
}
