/*
 * Supplies the concrete FragmentGroupPopupBinding. The public constructor gathers nine views
 * through mapBindings using the id table. The private one passes eight of them to the superclass
 * and keeps the root LinearLayoutCompat for itself. invalidateAll then sets the dirty flags and
 * requests a rebind, executeBindings clears them, and hasPendingBindings reads them. No view is
 * ever updated from the stored GroupViewModel.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

@SuppressWarnings("unchecked")
public class FragmentGroupPopupBindingImpl extends FragmentGroupPopupBinding {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so these eight ids fill slots 1 through 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.groups_title, 1);
        sViewsWithIds.put(R.id.groups_close_button, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.group_column_titles_layout, 4);
        sViewsWithIds.put(R.id.groups_header, 5);
        sViewsWithIds.put(R.id.make_default_header, 6);
        sViewsWithIds.put(R.id.groups_list, 7);
        sViewsWithIds.put(R.id.dummy_edittext, 8);
    }
    /**
     * Root of the layout. It is held here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Starts at -1 and becomes 0x2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGroupPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass parameters. For example, slot 8
        // (dummy_edittext) comes first because dummyEdittext is the first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the tag used to find the root during mapping, before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first rebind pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, so repeated calls leave the same single pending bit.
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
        // Only this id is recognised. Any other id returns false.
        if (28 == variableId) {
            setGroupViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.GroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.GroupViewModel GroupViewModel) {
        // Only the field changes. No flag is set and no rebind is requested.
        this.mGroupViewModel = GroupViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
