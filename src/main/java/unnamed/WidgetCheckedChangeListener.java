/*
 * Forwards a compound button's checked change to one of four static AppticsWidget switch handlers,
 * passing the widget, the button and the new state. The kind byte, set once in the constructor,
 * picks which handler.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zoho.apptics.ui.AppticsWidget;

/**
 * Checked-change listener of the AppticsWidget switches; kind picks the widget handler it
 * forwards to.
 */
public final class WidgetCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final AppticsWidget widget;
    private final byte kind;

    public WidgetCheckedChangeListener(AppticsWidget widget, byte kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Kinds 0 to 2 pick the user id, crash tracking and usage tracking handlers; any other
        // value, not only 3, goes to the console logs handler.
        switch (kind) {
            case 0:
                AppticsWidget.onUserIdSwitchChanged(widget, button, checked);
                break;
            case 1:
                AppticsWidget.onCrashTrackingSwitchChanged(widget, button, checked);
                break;
            case 2:
                AppticsWidget.onUsageTrackingSwitchChanged(widget, button, checked);
                break;
            default:
                AppticsWidget.onConsoleLogsSwitchChanged(widget, button, checked);
                break;
        }
    }
}
