/*
 * Concrete binding for the invite-customer dialog: it locates the layout's twenty views once,
 * hands them to the abstract parent, and keeps a dirty-flag word that the binding lifecycle
 * checks. No view is ever written from the view model: setting the variable only stores it,
 * onFieldChange never reacts, and executeBindings only clears the flags that invalidateAll or the
 * initial value set.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentInviteCustomerDialogBindingImpl extends FragmentInviteCustomerDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved for
     * the root, so numbering starts at 1 and the array size below is 20 (root plus 19 ids).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.invite_close_button, 1);
        sViewsWithIds.put(R.id.invite_sms_option_title, 2);
        sViewsWithIds.put(R.id.send_invite_button, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.invite_layout, 5);
        sViewsWithIds.put(R.id.invite_title, 6);
        sViewsWithIds.put(R.id.input_main_layout, 7);
        sViewsWithIds.put(R.id.country_code_layout, 8);
        sViewsWithIds.put(R.id.country_code_text, 9);
        sViewsWithIds.put(R.id.input_layout, 10);
        sViewsWithIds.put(R.id.input, 11);
        sViewsWithIds.put(R.id.invite_desc, 12);
        sViewsWithIds.put(R.id.sms_consent_layout, 13);
        sViewsWithIds.put(R.id.invite_via_sms_disabled_title, 14);
        sViewsWithIds.put(R.id.invite_via_sms_disabled_description, 15);
        sViewsWithIds.put(R.id.consent_separator, 16);
        sViewsWithIds.put(R.id.invite_sms_consent_checkbox, 17);
        sViewsWithIds.put(R.id.invite_sms_consent_description, 18);
        sViewsWithIds.put(R.id.enable_button, 19);
    }

    public FragmentInviteCustomerDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 20-entry array; the private
        // constructor then casts each entry to its field type, e.g. slot 1 to the close ImageView
        // and slot 16 to consentSeparator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInviteCustomerDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, matching onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so a later
        // lookup of the binding from that view finds this instance.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any earlier bits; any nonzero value
                // makes hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the 64-bit flag under the same lock as invalidateAll and executeBindings, so a
        // reset in progress on another thread is not seen half done.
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
        // Only BR.viewViewModel is accepted; any other id changes nothing and returns false, and a
        // value of another type throws ClassCastException from the cast.
        if (BR.viewViewModel == variableId) {
            setViewViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel ViewViewModel) {
        // Stores the variable without setting flags or requesting a rebind, so setting it triggers
        // no view update.
        this.mViewViewModel = ViewViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so outside changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags so hasPendingBindings reports false afterward; there are no view
            // values to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
