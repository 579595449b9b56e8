/*
 * Reacts to adapter selections by un-hiding the selection in the owner popup's drop-down list.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopupWindow owner;

    public SpinnerSelectionListener(ListPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION, so only a real selection un-hides the list. A popup
        // that has no drop-down list yet is skipped.
        if (position != -1) {
            DropDownList list = this.owner.dropDownList;
            if (list != null) {
                list.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
