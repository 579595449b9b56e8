/*
 * Ties a menu shown as an AlertDialog list to its list presenter. Clicking a list row selects the
 * menu item at that position. Dismissing the dialog tells the presenter the menu closed, and a
 * tracked release of MENU or BACK closes both the menu and the dialog. Other keys go to the menu's
 * shortcuts. menu, dialog and adapter must be assigned before the dialog is shown, because
 * onClick, onDismiss and onKey use them without null checks.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ListMenuPresenter;

public final class MenuDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter.Callback {
    public MenuBuilder menu;

    public AlertDialog dialog;

    public ListMenuPresenter adapter;

    /**
     * Dismisses only when every menu is closing or the closed menu is this one, and only if a
     * dialog was assigned; a submenu closing on its own leaves the dialog up.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        AlertDialog menuDialog;
        if (allMenusAreClosing || menu == this.menu) {
            menuDialog = this.dialog;
            if (menuDialog == null) {
                return;
            }
        } else {
            return;
        }
        menuDialog.dismiss();
    }

    /**
     * Creates the presenter's MenuItemAdapter on first use and stores it back on the presenter, so
     * later clicks reuse it; the clicked row index is looked up in that adapter.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuBuilder menu = this.menu;
        ListMenuPresenter adapter = this.adapter;
        MenuItemAdapter adapter2 = adapter.itemAdapter;
        if (adapter2 == null) {
            adapter2 = new MenuItemAdapter(adapter);
            adapter.itemAdapter = adapter2;
        }
        menu.selectItem(adapter2.getItem(which), null, 0);
    }

    /**
     * Reports allMenusAreClosing as true on every dismiss, whatever caused the dismiss.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.adapter.onCloseMenu(this.menu, true);
    }

    /**
     * Treats MENU and BACK as a press-release pair. An unrepeated ACTION_DOWN (action 0) starts
     * tracking in the decor view's dispatcher state and consumes the event. An uncanceled
     * ACTION_UP (action 1) that was tracked closes the menu and dismisses the dialog. If the
     * window, decor view or dispatcher state is missing, or the event fits neither case, the key
     * falls through to performShortcut.
     */
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MenuBuilder menu = this.menu;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null) {
                            keyDispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState keyDispatcherState = decorView.getKeyDispatcherState();
                        if (keyDispatcherState != null && keyDispatcherState.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder menu) {
        return false;
    }
}
