/*
 * Marks a menu's item list stale and rebuilds it each time an action provider reports a visibility
 * change, reaching the menu through the delegate held in state.
 */
package unnamed;

import android.view.ActionProvider;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class ActionProviderVisibilityListener implements ActionProvider.VisibilityListener {
   public final ActionProvider provider;
   public DelegatingHolder state;

   public ActionProviderVisibilityListener(ProviderWrapper state, ActionProvider provider) {
      super();
      this.provider = provider;
   }

   @Override
   public void onActionProviderVisibilityChanged(boolean isVisible) {
      DelegatingHolder holder = this.state;
      // While state is null, visibility changes are ignored; the constructor does not set it.
      if (holder != null) {
         MenuBuilder menu = ((MenuItemImpl) holder.delegate).menu;
         menu.itemsStale = true;
         menu.onItemsChanged(true);
      }
   }
}
