/*
 * Concrete binding for fragment_contact_us. It collects the root ConstraintLayout and ten id'd
 * views into an eleven-slot array, passes those views to the parent, and stores the
 * settingsViewModel variable. No expression reads that variable, so its setter only records the
 * reference. The dirty flag tracks just the first full bind: the constructor raises it and
 * executeBindings clears it.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * No expressions in this layout, so the dirty flag only tracks the initial full bind.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the bindings[] index the private constructor reads; for example
        // emailText is slot 5, passed fifth after the three guidelines and emailLayout.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.contactUsLeftguideline, 1);
        sViewsWithIds.put(R.id.contactUsRightguideline, 2);
        sViewsWithIds.put(R.id.contactUsTopguideline, 3);
        sViewsWithIds.put(R.id.emailLayout, 4);
        sViewsWithIds.put(R.id.emailText, 5);
        sViewsWithIds.put(R.id.countryCodeText, 6);
        sViewsWithIds.put(R.id.phoneNumberLayout, 7);
        sViewsWithIds.put(R.id.phoneNumberText, 8);
        sViewsWithIds.put(R.id.commentsLayout, 9);
        sViewsWithIds.put(R.id.commentsText, 10);
    }

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in slot order 1 to 10, the same order as the parent's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks the layout as needing its first bind.
                mDirtyFlags = 0x1L;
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
        // Only id 27 is handled: setVariable(27, model) stores the model and returns true, while
        // setVariable(5, model) changes nothing and returns false. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // 27: id of the settingsViewModel variable
        if (27 == variableId) {
            setSettingsViewModel((com.zoho.assist.ui.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable com.zoho.assist.ui.settings.viewmodel.SettingsViewModel SettingsViewModel) {
        // Only stores the reference for getSettingsViewModel; no dirty bit is set and no rebind is
        // queued, as no view in the layout depends on it.
        this.mSettingsViewModel = SettingsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a bind does here; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
