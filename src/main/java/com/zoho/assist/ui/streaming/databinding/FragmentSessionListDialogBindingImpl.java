/*
 * Builds the session list binding. mapBindings fills two slots, the root and the RecyclerView, and
 * the RecyclerView becomes the parent's sessionlist. The constructor then clears the root's tag,
 * stores this binding on the root and schedules a first pass. setSessionViewModel only keeps the
 * reference and starts no rebind. executeBindings only clears the flags, so the list's contents
 * are never set here.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Binding for the session options sheet. The view model is held for the sheet; no view is bound
 * to an expression, the list is filled by SessionDialogFragment's adapter.
 */
public class FragmentSessionListDialogBindingImpl extends FragmentSessionListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // sessionlist takes slot 1, because slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sessionlist, 1);
    }

    public FragmentSessionListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots cover the root and sessionlist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSessionListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // By this point the root's tag has been cleared, and setRootTag stores this binding for
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for no variable, so it marks a full refresh only.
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
        // Any other id returns false. The cast throws ClassCastException for a non-null object
        // that is not a StreamScreenViewModel.
        if (BR.sessionViewModel == variableId) {
            setSessionViewModel((StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionViewModel(@Nullable StreamScreenViewModel SessionViewModel) {
        this.mSessionViewModel = SessionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
