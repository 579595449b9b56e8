/*
 * Concrete binding for the session options dialog: it locates the two views, stores the
 * SessionOptionsViewModel and runs the binding loop. The layout binds no expressions, so
 * executeBindings only clears the dirty flags. Construction maps the views, clears their binding
 * tags and calls invalidateAll, which marks flag 1 and requests the first rebind. After that
 * rebind runs, hasPendingBindings reports false until the binding is invalidated again.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class SessionOptionsDialogBindingImpl extends SessionOptionsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is found by its id rather than by a binding tag, and it lands at index
        // 1 of the bindings array. The tagged root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.session_options_recycler_view, 1);
    }

    public SessionOptionsDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SessionOptionsDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the binding tag that mapBindings matched; setRootTag then links the root view
        // back to this binding.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2L), the full-rebind flag, and replaces the all-ones
                // starting value.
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
        // 53: binding id of sessionOptionsViewModel
        if (53 == variableId) {
            setSessionOptionsViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionOptionsViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsViewModel SessionOptionsViewModel) {
        // Only stores the reference. No dirty flag is set and executeBindings reads nothing from
        // the model, so no rebind follows.
        this.mSessionOptionsViewModel = SessionOptionsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionOptionsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
