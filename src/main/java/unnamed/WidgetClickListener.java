/*
 * Forwards a view's click to one of six static AppticsWidget handlers for the title and
 * description labels of the anonymous, crash tracking and usage tracking settings, passing the
 * widget and the clicked view. The kind byte, fixed at construction, picks the handler.
 */
package unnamed;

import android.view.View;

import com.zoho.apptics.ui.AppticsWidget;

/**
 * Click listener of the AppticsWidget labels; kind picks the widget handler it forwards to.
 */
public final class WidgetClickListener implements View.OnClickListener {
    private final AppticsWidget widget;
    private final byte kind;

    public WidgetClickListener(AppticsWidget widget, byte kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds 0 to 4 are matched exactly; any other value, negatives included, falls to the
        // usage tracking title handler.
        switch (kind) {
            case 0:
                AppticsWidget.onAnonDescClicked(widget, view);
                break;
            case 1:
                AppticsWidget.onAnonTitleClicked(widget, view);
                break;
            case 2:
                AppticsWidget.onCrashTrackingDescClicked(widget, view);
                break;
            case 3:
                AppticsWidget.onCrashTrackingTitleClicked(widget, view);
                break;
            case 4:
                AppticsWidget.onUsageTrackingDescClicked(widget, view);
                break;
            default:
                AppticsWidget.onUsageTrackingTitleClicked(widget, view);
                break;
        }
    }
}
