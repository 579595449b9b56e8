/*
 * Popup helper for an ActionMenuPresenter in one of two modes that kind records: kind 0 for a
 * SubMenuBuilder, kind 1 for a whole MenuBuilder. Both constructors copy presenter.A into the
 * inherited h and, when popup i already exists, pass it to i.g. On c, each mode clears its own
 * presenter field to null (x for kind 0, w for kind 1) before super.c(); kind 1 first calls
 * c(true) on presenter.g when that is set.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zoho.assist.R;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.view.menu.MenuPopup;
public final class OverflowPopupHelper extends MenuPopupHelper {
    public final byte kind;
    public final ActionMenuPresenter presenter;

    public OverflowPopupHelper(ActionMenuPresenter presenter, Context context, SubMenuBuilder menuItemData, View view) {
        super(context, menuItemData, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.kind = (byte) 0;
        this.presenter = presenter;
        // Unless bit 0x20 of menuItemData.A.x is set, e is replaced by presenter.m, or by
        // presenter.l when m is null.
        if ((menuItemData.A.x & 0x20) != 32) {
            View anchor = presenter.m;
            e = anchor == null ? (View) presenter.l : anchor;
        }
        MenuPresenter.Callback callback = (MenuPresenter.Callback) (h = presenter.A);
        MenuPopup popup = this.i;
        if (popup != null) {
            popup.g(callback);
        }
    }

    public OverflowPopupHelper(ActionMenuPresenter presenter, Context context, MenuBuilder menuBuilder, View view) {
        super(context, menuBuilder, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.kind = (byte) 1;
        this.presenter = presenter;
        // Gravity.END
        f = 8388613;
        MenuPresenter.Callback callback = (MenuPresenter.Callback) (h = presenter.A);
        MenuPopup popup = this.i;
        if (popup != null) {
            popup.g(callback);
        }
    }

    @Override
    public final void c() {
        switch (this.kind) {
            case 0:
                this.presenter.x = null;
                super.c();
                return;
            default:
                MenuBuilder menuBuilder = this.presenter.g;
                if (menuBuilder != null) {
                    menuBuilder.c(true);
                }
                this.presenter.w = null;
                super.c();
                return;
        }
    }
}
