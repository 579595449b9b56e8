/*
 * Binds the Sw600dp variant of the computer filter layout: it finds the variant's views by id and
 * passes them to FragmentComputersFilterBinding. It fills the MaterialCheckBox fields, the three
 * RadioGroups and the apply and cancel Buttons, and passes null for every plain CheckBox field.
 * The root is a CardView. The filter view model is only stored, because executeBindings reads no
 * variable and just clears the dirty flags; the constructor's invalidateAll schedules that single
 * pass.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentComputersFilterBindingSw600dpImpl extends FragmentComputersFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids differ from the other variant's table (windows_tablet here, windows there), so
        // the two binding classes cannot share one table; each slot number must match the index
        // the constructor reads.
        sViewsWithIds.put(R.id.filter_bottom_sheet, 1);
        sViewsWithIds.put(R.id.ostype_group, 2);
        sViewsWithIds.put(R.id.windows_tablet, 3);
        sViewsWithIds.put(R.id.mac_tablet, 4);
        sViewsWithIds.put(R.id.linux_tablet, 5);
        sViewsWithIds.put(R.id.android_tablet, 6);
        sViewsWithIds.put(R.id.ostype_group1, 7);
        sViewsWithIds.put(R.id.ios_tablet, 8);
        sViewsWithIds.put(R.id.chromeos_tablet, 9);
        sViewsWithIds.put(R.id.statusgroup, 10);
        sViewsWithIds.put(R.id.online_tablet, 11);
        sViewsWithIds.put(R.id.offline_tablet, 12);
        sViewsWithIds.put(R.id.os_type, 13);
        sViewsWithIds.put(R.id.status, 14);
        sViewsWithIds.put(R.id.separator, 15);
        sViewsWithIds.put(R.id.filter_cancel, 16);
        sViewsWithIds.put(R.id.filter_apply, 17);
        sViewsWithIds.put(R.id.filter_close_fab, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentComputersFilterBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indices 0 to 18; the highest is slot 18, used for filter_close_fab.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentComputersFilterBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; for example, windowsTablet, the last
        // argument, takes slot 3, which is R.id.windows_tablet, while the plain windows argument
        // before it is null.
        super(bindingComponent, root, 0
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[16]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[5]
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioGroup) bindings[10]
            , null
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            );
        // Slot 0 holds the CardView root, which is kept in its own field because the superclass
        // has no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial all-ones value, so a binding pass stays pending until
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
        // 7 is the same variable id the other filter binding uses, so one setVariable call works
        // for either variant.
        if (7 == variableId) {
            setComputerFiltersViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComputerFiltersViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel ComputerFiltersViewModel) {
        // Only stores the model; with no bound expression there is no dirty bit to set and no
        // rebind to request.
        this.mComputerFiltersViewModel = ComputerFiltersViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass; afterwards hasPendingBindings returns
        // false.
        synchronized(this) {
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
