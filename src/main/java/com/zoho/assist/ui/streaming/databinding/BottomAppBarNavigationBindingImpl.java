/*
 * Finds views through mapBindings into a two-slot array: slot 0 is the root and slot 1 is the menu
 * list. Setting the view model only stores it, and executeBindings only clears the dirty flags.
 * hasPendingBindings is therefore true from construction until the first rebind runs.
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
 * Holds the bottom bar sheet's menu list only. The layout has no binding expressions; the sheet
 * sets the list's adapter itself.
 */
public class BottomAppBarNavigationBindingImpl extends BottomAppBarNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the list's id at index 1 of the array mapBindings fills. The constructor casts
        // bindings[1] to RecyclerView, so the two must agree.
        sViewsWithIds.put(R.id.bottom_app_bar_menu_list, 1);
    }

    public BottomAppBarNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size: the root plus one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BottomAppBarNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root with this binding so a later bind or lookup on that view finds it again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        // Any id other than bottomAppBarViewModel (1) returns false. A caller passing
        // BR.emptyViewModel, for example, learns that this layout has no such variable.
        if (BR.bottomAppBarViewModel == variableId) {
            setBottomAppBarViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomAppBarViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel BottomAppBarViewModel) {
        // No dirty bit is set and no rebind is requested. executeBindings reads nothing from the
        // view model, so storing it is all a change needs.
        this.mBottomAppBarViewModel = BottomAppBarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
