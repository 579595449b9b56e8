package unnamed;

import com.zoho.assist.ui.streaming.model.menu.BottomBarItem;

/**
 * What the stream screen's bottom app bar calls when one of its items is chosen, from the bar's
 * menu or from its navigation sheet.
 */
public interface MenuClickListener {
    void onItemClick(BottomBarItem item);
}
