/*
 * Handles a row click in a dropdown list by copying the choice into its owner control. It passes
 * the click on to that control's own listener when one is set, and then closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * One listener serves two popups. Variant 0 expects a SpinnerPopup target, and any other variant
 * expects a MaterialAutoCompleteTextView. A target of the wrong type fails the cast.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final byte variant;
    public final Object target;

    public DropdownItemClickListener(byte variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        byte controlId = this.variant;
        Object context = this.target;
        switch (controlId) {
            case 0:
                SpinnerPopup controller = (SpinnerPopup) context;
                AdapterView anchor = controller.spinner;
                // The selection is set first, so the spinner's listener, called with the adapter's
                // id for the row, sees the new value.
                anchor.setSelection(position);

                if (anchor.getOnItemClickListener() != null) {
                    anchor.performItemClick(view, position, controller.adapter.getItemId(position));
                }

                controller.dismiss();
                break;
            default:
                MaterialAutoCompleteTextView field = (MaterialAutoCompleteTextView) context;
                ListPopupWindow dropdown = field.popup;
                Object selectedItem = null;

                // A negative position means no row was clicked. The choice then comes from the
                // list's current selection, and is null when the popup is hidden.
                if (position >= 0) {
                    selectedItem = field.getAdapter().getItem(position);
                } else if (dropdown.popupWindow.isShowing()) {
                    selectedItem = dropdown.listView.getSelectedItem();
                }

                CharSequence text = MaterialAutoCompleteTextView.selectionToText(field, selectedItem);
                // Passing false sets the text without starting a new filter pass.
                field.setText(text, false);

                AdapterView.OnItemClickListener listener = field.getOnItemClickListener();
                if (listener != null) {
                    View targetView = view;
                    int targetPosition = position;
                    long targetId = id;

                    // Without a clicked row, report the list's current selection instead
                    if (view == null || position < 0) {
                        // A hidden popup yields no view, position -1 and id Long.MIN_VALUE, the
                        // AdapterView values for an invalid position and an invalid row.
                        targetView = dropdown.popupWindow.isShowing() ? dropdown.listView.getSelectedView() : null;
                        targetPosition = dropdown.popupWindow.isShowing() ? dropdown.listView.getSelectedItemPosition() : -1;
                        targetId = dropdown.popupWindow.isShowing() ? dropdown.listView.getSelectedItemId() : Long.MIN_VALUE;
                    }

                    listener.onItemClick(dropdown.listView, targetView, targetPosition, targetId);
                }

                // Dismissed last, because the code above reads whether the popup is showing.
                dropdown.dismiss();
                break;
        }
    }
}
