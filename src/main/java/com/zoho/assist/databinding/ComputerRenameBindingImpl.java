/*
 * Connects the rename layout's three views (the root action layout, an EditText and an ImageView)
 * to a ComputersListViewModel variable, but pushes no model data into them. Construction maps the
 * views into slots, casts them into the superclass fields and calls invalidateAll. The next
 * executeBindings only clears the dirty flags, so setting the view model stores a reference and
 * changes nothing on screen.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class ComputerRenameBindingImpl extends ComputerRenameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array: rename_text goes to slot 1 and rename
        // to slot 2, while slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rename_text, 1);
        sViewsWithIds.put(R.id.rename, 2);
    }

    public ComputerRenameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 3 slots, indexed 0 to 2, and the private constructor reads it by those
        // fixed indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComputerRenameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (EditText) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the root view, so the view's tag is free
        // for other use.
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" flag in the mapping below, and it keeps hasPendingBindings
                // true until executeBindings runs.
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
        // 46 is the variable id for renameViewModel; any other id leaves the binding unchanged and
        // returns false.
        if (46 == variableId) {
            setRenameViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRenameViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel RenameViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mRenameViewModel = RenameViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written here; resetting the flags is the whole binding pass, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): renameViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
