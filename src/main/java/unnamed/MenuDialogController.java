package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

/**
 * Hosts a menu in a dialog. It closes the dialog with its menu, routes clicks to menu items, and
 * turns MENU or BACK presses into closing.
 */
public final class MenuDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public MenuModel menu;

    public MenuAlertDialog dialog;

    public MenuListPresenter adapter;

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        MenuAlertDialog menuDialog;
        // Dismisses only when this menu or all menus are closing, and only if a dialog exists.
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

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MenuModel menu = this.menu;
        MenuListPresenter adapter = this.adapter;
        // The item adapter is created lazily and cached on the presenter, so later clicks reuse
        // it.
        MenuItemAdapter adapter2 = adapter.itemAdapter;
        if (adapter2 == null) {
            adapter2 = new MenuItemAdapter(adapter);
            adapter.itemAdapter = adapter2;
        }
        menu.selectItem(adapter2.getItem(which), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any dismissal, including a back press or outside touch, is reported to the presenter as
        // all menus closing.
        this.adapter.onCloseMenu(this.menu, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        MenuModel menu = this.menu;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Action 0 is ACTION_DOWN. Only the first press starts tracking, so key repeats are
            // ignored.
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
        // Other keys, or presses whose tracking could not start, fall through to menu shortcuts.
        return menu.performShortcut(keyCode, event, 0);
    }

    @Override
    public final boolean onSubMenuSelected(MenuModel menu) {
        return false;
    }
}
