/*
 * Concrete binding for the notes layout. It maps fifteen view ids to array slots, lets mapBindings
 * fill those slots from the root, and passes them to the parent as typed fields. The one bindable
 * variable is stored without triggering any view update, and the dirty-flag word only records
 * whether a rebind has been requested and not yet executed.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.notes.NotesViewModel;

public class FragmentNotesBindingImpl extends FragmentNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The fifteen ids take slots 1 to 15 in the order listed, and slot 0 holds the root, so the
     * array size passed to mapBindings is 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notes_title_row, 1);
        sViewsWithIds.put(R.id.notes_title, 2);
        sViewsWithIds.put(R.id.notes_close_button, 3);
        sViewsWithIds.put(R.id.title_divider, 4);
        sViewsWithIds.put(R.id.session_title, 5);
        sViewsWithIds.put(R.id.session_title_text, 6);
        sViewsWithIds.put(R.id.session_title_divider, 7);
        sViewsWithIds.put(R.id.notes_input_layout, 8);
        sViewsWithIds.put(R.id.notes_edit_text, 9);
        sViewsWithIds.put(R.id.session_notes_info, 10);
        sViewsWithIds.put(R.id.notes_auto_saving_indicator, 11);
        sViewsWithIds.put(R.id.last_edited_time, 12);
        sViewsWithIds.put(R.id.auto_saving_indication, 13);
        sViewsWithIds.put(R.id.character_count_left, 14);
        sViewsWithIds.put(R.id.notes_loading_indicator, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that sViewsWithIds gave the matching id. For example, the
        // first parameter, autoSavingIndication, reads slot 13 because auto_saving_indication maps
        // to 13, and notesCloseButton reads slot 3. If an id is renumbered above, the index here
        // must change with it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root, cast to a CoordinatorLayout. Its tag is then cleared and setRootTag
        // records this binding on the root view.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit and schedules a rebind, so a pending pass is reported until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 43; any other id is ignored and reported as not set.
        boolean variableSet = true;
        // 43: id of the notesViewModel variable
        if (43 == variableId) {
            setNotesViewModel((com.zoho.assist.ui.notes.NotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotesViewModel(@Nullable NotesViewModel NotesViewModel) {
        // Stores the reference only; nothing is invalidated, so the views are not refreshed.
        this.mNotesViewModel = NotesViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no change notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Layout expressions are absent, so running bindings reduces to clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
