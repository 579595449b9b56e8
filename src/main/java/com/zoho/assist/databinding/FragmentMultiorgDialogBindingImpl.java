/*
 * Concrete binding for the multi-org dialog layout. It resolves the layout's id-bearing views into
 * an array of slots, hands them to the parent constructor, and tracks pending work with a single
 * dirty-flag word. No binding expression reads the view model, so setting it changes nothing on
 * screen, and executeBindings only clears the flags.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.multiorg.viewmodel.MultiOrgViewModel;

public class FragmentMultiorgDialogBindingImpl extends FragmentMultiorgDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the three ids take slots 1 to 3 and the array size passed below is 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_org_sheet_title, 1);
        sViewsWithIds.put(R.id.multi_org_title_separator, 2);
        sViewsWithIds.put(R.id.multi_org_list, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMultiorgDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMultiorgDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent's parameters, not slot order: the list from
        // slot 3 comes first, then the title from slot 1 and the separator from slot 2. A local
        // field count of zero means no observable is watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // Any id other than 40 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 40: id of the multiOrgViewModel variable
        if (40 == variableId) {
            setMultiOrgViewModel((com.zoho.assist.ui.multiorg.viewmodel.MultiOrgViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMultiOrgViewModel(@Nullable MultiOrgViewModel MultiOrgViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mMultiOrgViewModel = MultiOrgViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so a pass only resets the flags to
            // zero, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
