/*
 * Binds the what's-new fragment layout: it finds the ScrollView root and six child views through
 * data binding view mapping and passes the six to the FragmentWhatsNewBinding superclass. A view
 * model can be assigned, but the bind step reads nothing from it, so a rebind only clears the
 * dirty flags and never touches a view.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whats_new_main_layout, 1);
        sViewsWithIds.put(R.id.whats_new_title, 2);
        sViewsWithIds.put(R.id.whats_new_image, 3);
        sViewsWithIds.put(R.id.whats_new_header, 4);
        sViewsWithIds.put(R.id.whats_new_description, 5);
        sViewsWithIds.put(R.id.whats_new_done_button, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the superclass parameters, not in slot order: slot 5 goes
        // first and slot 1 fifth, so reordering either list swaps views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that stays on the root after mapping; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which replaces the all-ones start value; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 is the one variable id this layout accepts; any other id is ignored and reported with
        // false.
        if (68 == variableId) {
            setWhatsNewViewModel((com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWhatsNewViewModel(@Nullable com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel WhatsNewViewModel) {
        // Only stores the reference: it sets no dirty flag and requests no rebind, since
        // executeBindings never reads it.
        this.mWhatsNewViewModel = WhatsNewViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): whatsNewViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
