/*
 * Binds the default layout of the computer filter screen: it finds the layout's views by id,
 * passes them to FragmentComputersFilterBinding, and leaves every MaterialCheckBox, RadioGroup and
 * Button field null. executeBindings reads no variable, so setting the filter view model only
 * stores the reference and a binding pass just clears the dirty flags. The constructor's
 * invalidateAll still schedules one such pass.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentComputersFilterBindingImpl extends FragmentComputersFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the bindings index the constructor reads; slot 0 is the
        // root and is left out of this table.
        sViewsWithIds.put(R.id.filter_bottom_sheet, 1);
        sViewsWithIds.put(R.id.windows, 2);
        sViewsWithIds.put(R.id.mac, 3);
        sViewsWithIds.put(R.id.linux, 4);
        sViewsWithIds.put(R.id.android, 5);
        sViewsWithIds.put(R.id.ios, 6);
        sViewsWithIds.put(R.id.chromeos, 7);
        sViewsWithIds.put(R.id.online, 8);
        sViewsWithIds.put(R.id.offline, 9);
        sViewsWithIds.put(R.id.os_type, 10);
        sViewsWithIds.put(R.id.status, 11);
        sViewsWithIds.put(R.id.separator, 12);
        sViewsWithIds.put(R.id.filter_close_fab, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentComputersFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13; the highest is slot 13, used for filter_close_fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentComputersFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, the first argument
        // (android) takes slot 5, which is R.id.android, and every null marks a view this layout
        // does not have.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , null
            , (android.widget.CheckBox) bindings[7]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , null
            , (android.widget.CheckBox) bindings[4]
            , null
            , (android.widget.CheckBox) bindings[3]
            , null
            , (android.widget.CheckBox) bindings[9]
            , null
            , (android.widget.CheckBox) bindings[8]
            , null
            , (android.widget.TextView) bindings[10]
            , null
            , null
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.CheckBox) bindings[2]
            , null
            );
        // Slot 0 holds the CoordinatorLayout root, which is kept in its own field because the
        // superclass has no field for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the root's own tag is free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value; hasPendingBindings reports true until
                // executeBindings runs.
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
        // 7 is this layout's id for the computerFiltersViewModel variable; any other id returns
        // false.
        if (7 == variableId) {
            setComputerFiltersViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComputerFiltersViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel ComputerFiltersViewModel) {
        // No dirty bit is set and no rebind is requested, because executeBindings does not read
        // this variable.
        this.mComputerFiltersViewModel = ComputerFiltersViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false
            // after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): computerFiltersViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
