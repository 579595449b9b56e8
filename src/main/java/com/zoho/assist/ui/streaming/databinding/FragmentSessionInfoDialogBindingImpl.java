/*
 * Builds the session info binding. mapBindings gathers the root and three id'd text views into
 * four slots. The constructor passes the text views up, clears the root's tag, marks the binding
 * on the root and requests a first pass. setViewViewModel only stores the reference and does not
 * trigger a rebind. executeBindings only zeroes the flags under the lock, so a pass never touches
 * the texts.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

/**
 * Holds the session info views only. The layout has no binding expressions; the fragments write
 * the texts themselves.
 */
public class FragmentSessionInfoDialogBindingImpl extends FragmentSessionInfoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the slot numbers for the mapBindings array, with 0 kept for the root.
     * info_dialog_session_key is slot 1, and the constructor passes it third, as
     * infoDialogSessionKey.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_dialog_session_key, 1);
        sViewsWithIds.put(R.id.info_dialog_customer_name, 2);
        sViewsWithIds.put(R.id.info_dialog_duration, 3);
    }

    public FragmentSessionInfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSessionInfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // This runs after the root's layout tag has been cleared, and stores this binding so
        // DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is not tied to a variable, so setting it alone marks a full pending pass.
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
        // Returns false for any other id. A non-null value that is not a StreamScreenViewModel
        // throws ClassCastException in the cast.
        if (BR.viewViewModel == variableId) {
            setViewViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel ViewViewModel) {
        this.mViewViewModel = ViewViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags without reading them, because no view depends on them. After this,
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
