/*
 * Builds the session tab binding by mapping the root and three id'd views into a four-slot array
 * and handing them to the base constructor. The view model is never read, so the only state is one
 * dirty bit. invalidateAll sets 0x1 and schedules a rebind, and executeBindings just clears it.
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
public class SessionTabBindingImpl extends SessionTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match both the count of 4 passed to mapBindings and the bindings[1] to
        // bindings[3] casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.sessiontabMainLayout, 1);
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.sessionRecyclerview, 3);
    }

    public SessionTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SessionTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the rebind is requested only after the views and the root tag are in
        // place; hasPendingBindings stays true until executeBindings clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 51: id of the sessionListingViewModel variable
        if (51 == variableId) {
            setSessionListingViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionListingViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel SessionListingViewModel) {
        // Stored only: no flag is set and no rebind is requested, so swapping the model leaves the
        // views as they are.
        this.mSessionListingViewModel = SessionListingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locks on this, as invalidateAll does, so a concurrent invalidateAll either lands before
        // the clear or raises the bit again afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
