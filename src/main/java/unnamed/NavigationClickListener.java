package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zoho.assist.ui.streaming.model.menu.BottomBarItem;
import com.zoho.assist.ui.streaming.streaming.stream.AssistBottomAppBar;
import com.zoho.assist.ui.streaming.streaming.stream.BottomAppBarNavigation;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A tap on the bottom app bar's navigation button: opens the sheet listing the bar's items; the
 * item chosen there goes to the bar's click listener.
 */
public final class NavigationClickListener implements View.OnClickListener {
    private final ArrayList<BottomBarItem> items;
    private final FragmentManager fragmentManager;
    private final AssistBottomAppBar bar;

    public NavigationClickListener(ArrayList<BottomBarItem> items, FragmentManager fragmentManager, AssistBottomAppBar bar) {
        this.items = items;
        this.fragmentManager = fragmentManager;
        this.bar = bar;
    }

    @Override
    public void onClick(View view) {
        BottomAppBarNavigation sheet = BottomAppBarNavigation.Companion.newInstance(items);
        sheet.setClickListener(item -> {
            MenuClickListener listener = bar.getClickListener();
            if (listener != null) {
                listener.onItemClick(item);
            }
            return Unit.INSTANCE;
        });
        sheet.show(fragmentManager, "BottomAppBarNavigation");
    }
}
