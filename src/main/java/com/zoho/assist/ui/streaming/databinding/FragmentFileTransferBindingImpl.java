/*
 * Finds the file transfer sheet's views through an id map and keeps a dirty-flag record, so the
 * rebind protocol has state to query. The view model is held only for the getter. Since nothing
 * reads it, no pass ever writes to a view.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Concrete binding for the file transfer sheet. The layout binds no expressions, so the binding
 * watches no observables and executeBindings has nothing to apply.
 */
public class FragmentFileTransferBindingImpl extends FragmentFileTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array that mapBindings fills; the constructor
        // casts the slots back to view types by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_transfer_close_button, 1);
        sViewsWithIds.put(R.id.send_file_button, 2);
        sViewsWithIds.put(R.id.receive_file_button, 3);
        sViewsWithIds.put(R.id.file_transfer_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFileTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0 plus the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFileTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0, the root LinearLayout, is found by its binding tag rather than the id map;
        // clearing that tag leaves the view's tag free.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used. Because executeBindings clears the flags without reading
                // them, this just makes hasPendingBindings true until the next pass.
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
        // Returns false for any other id, so the caller knows the variable does not belong to this
        // layout.
        if (BR.fileTransferViewModel == variableId) {
            setFileTransferViewModel((StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileTransferViewModel(@Nullable StreamScreenViewModel FileTransferViewModel) {
        // Only stores the view model, with no dirty flag or rebind, because no view reads from it.
        // getFileTransferViewModel returns it.
        this.mFileTransferViewModel = FileTransferViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is no change notification to handle, and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the only effect of a pass; it ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
