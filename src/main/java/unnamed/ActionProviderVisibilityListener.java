package unnamed;

import android.view.ActionProvider;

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
      if (holder != null) {
         MenuState menu = ((MenuItemEntry) holder.delegate).menu;
         menu.itemsStale = true;
         menu.onItemsChanged(true);
      }
   }
}
