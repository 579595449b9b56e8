/*
 * Binds one row of a department chooser: a root ConstraintLayout, a TextView and a RadioButton are
 * taken from the inflated row, and a DepartmentSwitchRowViewModel supplies the department name,
 * text color, checked state and click handler. Setting the view model or calling invalidateAll
 * sets bits in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * reads and clears those bits, copies the view-model values into the views and attaches one
 * reusable OnClickListenerImpl to both the row and the radio button. A click on either is
 * forwarded to the view model's onDepartmentClicked.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchRowViewModel;

public class DepartmentSwitchRowLayoutBindingImpl extends DepartmentSwitchRowLayoutBinding {

    /**
     * Neither included layouts nor id-only views exist here, so mapBindings fills all three slots
     * from the layout's own binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private com.zoho.assist.databinding.DepartmentSwitchRowLayoutBindingImpl.OnClickListenerImpl mDepartmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and returns a three-slot array: index 0 is the root ConstraintLayout,
     * 1 the radio button and 2 the text view. The private constructor unpacks it.
     */
    public DepartmentSwitchRowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DepartmentSwitchRowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange returns false. Arguments follow the superclass order, TextView (slot 2)
        // then RadioButton (slot 1), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.qualityText.setTag(null);
        this.radioButtonItem.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every expression even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. executeBindings tests against 0x3, so this bit
                // alone pushes current values. With no view model set, those are null text, color
                // 0, unchecked and a null listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setter and executeBindings use, so a pending bit set
        // on another thread is seen.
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
        // 16 is this binding's id for the view-model variable, the same number passed to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable is
        // not handled here, and an object of the wrong type fails at the cast.
        if (16 == variableId) {
            setDepartmentSwitchRowViewModel((DepartmentSwitchRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartmentSwitchRowViewModel(@Nullable DepartmentSwitchRowViewModel DepartmentSwitchRowViewModel) {
        this.mDepartmentSwitchRowViewModel = DepartmentSwitchRowViewModel;
        synchronized(this) {
            // OR-ing 0x1 keeps any full-rebind bit 0x2 that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 16 changed; requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change arriving during the rest
            // of this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departmentSwitchRowViewModelDepartmentName = null;
        int departmentSwitchRowViewModelDepartmentSelectedTextColor = 0;
        com.zoho.assist.databinding.DepartmentSwitchRowLayoutBindingImpl.OnClickListenerImpl departmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener = null;
        boolean departmentSwitchRowViewModelDepartmentSelectedCheck = false;
        com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchRowViewModel departmentSwitchRowViewModel = mDepartmentSwitchRowViewModel;

        // Either bit causes every value to be re-read. For example, after only
        // setDepartmentSwitchRowViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults and the listener stays
                // null, so the block below removes click handling from both views.
                if (departmentSwitchRowViewModel != null) {
                    // read departmentSwitchRowViewModel.departmentName
                    departmentSwitchRowViewModelDepartmentName = departmentSwitchRowViewModel.getDepartmentName();
                    // read departmentSwitchRowViewModel.departmentSelectedTextColor
                    departmentSwitchRowViewModelDepartmentSelectedTextColor = departmentSwitchRowViewModel.getDepartmentSelectedTextColor();
                    // read departmentSwitchRowViewModel.departmentSelectedCheck
                    departmentSwitchRowViewModelDepartmentSelectedCheck = departmentSwitchRowViewModel.getDepartmentSelectedCheck();
                    // reuse or create the click listener bound to the view model
                    departmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener = ((mDepartmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener == null) ? (mDepartmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener = new com.zoho.assist.databinding.DepartmentSwitchRowLayoutBindingImpl.OnClickListenerImpl()) : mDepartmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener).setValue(departmentSwitchRowViewModel);
                }
        }
        // Both views get the same listener instance, so a tap on the row or on the radio button
        // reaches onDepartmentClicked the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(departmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, departmentSwitchRowViewModelDepartmentName);
            this.qualityText.setTextColor(departmentSwitchRowViewModelDepartmentSelectedTextColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButtonItem, departmentSwitchRowViewModelDepartmentSelectedCheck);
            this.radioButtonItem.setOnClickListener(departmentSwitchRowViewModelOnDepartmentClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * Replaced on each rebind, so one listener object serves every view model this row is
             * bound to.
             */
            private com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchRowViewModel value;
            /**
             * Returns this for a non-null model and null otherwise, letting the caller pass the
             * result straight to setOnClickListener so that handling is removed when no model is
             * bound.
             */
            public OnClickListenerImpl setValue(com.zoho.assist.ui.homescreen.departmentswitch.DepartmentSwitchRowViewModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View arg0) {
                // A listener is attached only after setValue received a non-null model, which is
                // what this call depends on.
                this.value.onDepartmentClicked(arg0);
            }
        }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departmentSwitchRowViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
