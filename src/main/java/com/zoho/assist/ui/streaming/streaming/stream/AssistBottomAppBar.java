/*
 * A BottomAppBar whose menu is built from a list of BottomBarItem entries. populateMenu shows the
 * first defaultSelectedItem entries and always appends the last entry. It then hands the full list
 * to both the item-click and navigation-click listeners. Two static helpers look up an entry by
 * id, and a held MenuClickListener is exposed through a getter and setter.
 */
package com.zoho.assist.ui.streaming.streaming.stream;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.zoho.assist.R;
import com.zoho.assist.ui.streaming.model.menu.BottomBarItem;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.NavigationClickListener;
import unnamed.MenuItemClickListener;
import unnamed.MenuClickListener;

public final class AssistBottomAppBar extends BottomAppBar {
    public static final int DEFAULT_MENU_ID = 0;
    public MenuClickListener clickListener;

    public AssistBottomAppBar(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
    }

    /**
     * Scans in order, counting mismatches in index until the first match; ids [5,8,9] with id 8
     * stop at index 1 and return the second item. If nothing matches, or the list is empty, index
     * becomes -1 and null is returned.
     */
    public static final BottomBarItem findItemById(int id, ArrayList<BottomBarItem> list) {
        int size = list.size();
        int index = 0;
        int position = 0;
        while (true) {
            if (position >= size) {
                index = -1;
                break;
            }
            Object item = list.get(position);
            position++;
            if (((BottomBarItem) item).getItemId() == id) {
                break;
            }
            index++;
        }
        if (index != -1) {
            return list.get(index);
        }
        return null;
    }

    /**
     * Gives the same first-match-or-null result as findItemById, using an iterator.
     */
    public static final BottomBarItem findItemByIdViaIterator(int id, ArrayList<BottomBarItem> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BottomBarItem item = (BottomBarItem) it.next();
            if (item.getItemId() == id) {
                return item;
            }
        }
        return null;
    }

    /**
     * Constructor used for XML inflation, applying the theme's bottomAppBarStyle.
     */
    public AssistBottomAppBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.bottomAppBarStyle);
    }

    /**
     * Expects a non-empty list and defaultSelectedItem below its size. With 5 items and 3, entries
     * 0, 1 and 2 are added, then entry 4, and entry 3 is left out.
     */
    public final void populateMenu(ArrayList<BottomBarItem> menuItems, FragmentManager fragmentManager, final int defaultSelectedItem) {
        Menu menu = getMenu();
        // Clearing first keeps repeat calls from adding duplicate items.
        menu.clear();
        for (int i = 0; i < defaultSelectedItem; i++) {
            if (i < menuItems.size()) {
                MenuItem item = menu.add(0, menuItems.get(i).getItemId(), 0, menuItems.get(i).getItemTitle());
                item.setIcon(menuItems.get(i).getItemImageRes());
                // 2 is SHOW_AS_ACTION_ALWAYS, so each icon stays on the bar instead of going into
                // overflow.
                item.setShowAsAction(2);
            }
        }
        MenuItem exitItem = menu.add(0, menuItems.get(menuItems.size() - 1).getItemId(), 0, menuItems.get(menuItems.size() - 1).getItemTitle());
        exitItem.setIcon(menuItems.get(menuItems.size() - 1).getItemImageRes());
        exitItem.setShowAsAction(2);
        // Both listeners get the whole list, including entries that were not added to the menu.
        setOnMenuItemClickListener(new MenuItemClickListener(4, this, menuItems));
        setNavigationOnClickListener(new NavigationClickListener(menuItems, fragmentManager, this));
    }

    public final MenuClickListener getClickListener() {
        return this.clickListener;
    }

    public final void setClickListener(MenuClickListener menuClickListener) {
        this.clickListener = menuClickListener;
    }

    public AssistBottomAppBar(Context context) {
        super(context, null, R.attr.bottomAppBarStyle);
    }
}
