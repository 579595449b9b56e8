/*
 * Builds a menu item that carries the toolbar's title. On a click, it hands that item to the
 * toolbar's window callback as a selection on panel 0, but only once the toolbar's menu has been
 * prepared.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.appcompat.view.menu.ActionMenuItem;

public final class OverflowClickListener implements View.OnClickListener {
   public final ToolbarWidgetWrapper owner;
   public final ActionMenuItem item;

   public OverflowClickListener(ToolbarWidgetWrapper owner) {
      super();
      this.owner = owner;
      Context ctx = owner.view.getContext();
      // The title is read once here, so if owner.title is later reassigned, this item keeps the
      // old title.
      CharSequence title = owner.title;
      ActionMenuItem menuItem = new ActionMenuItem();
      // 4096 is the Ctrl meta-key flag
      menuItem.numericModifiers = 4096;
      menuItem.alphabeticModifiers = 4096;
      menuItem.tintList = null;
      menuItem.tintMode = null;
      menuItem.hasTintList = false;
      menuItem.hasTintMode = false;
      menuItem.flags = 16;
      menuItem.context = ctx;
      menuItem.title = title;
      this.item = menuItem;
   }

   @Override
   public void onClick(View view) {
      ToolbarWidgetWrapper owner = this.owner;
      Window.Callback callback = owner.windowCallback;
      // Both conditions must hold. With no callback, or before the menu is prepared, the click is
      // dropped.
      if (callback != null && owner.menuPrepared) {
         // Feature id 0 is Window.FEATURE_OPTIONS_PANEL, so the callback sees an ordinary
         // options-menu selection.
         callback.onMenuItemSelected(0, this.item);
      }
   }
}
