/*
 * Connects the clickable views of the computer menu to one shared click listener, which forwards
 * every click to ComputersListViewModel.computerActionClicked. Setting the view model or calling
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits and clears them under the object lock, then retargets or removes the listener. One
 * OnClickListenerImpl instance is created and then re-pointed at each new view model, so rebinding
 * after the first pass does not allocate. A null view model detaches the listener from all nine
 * views that receive it.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentComputerMenuBindingImpl extends FragmentComputerMenuBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, so mapBindings can still find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deployment_options_group, 10);
        sViewsWithIds.put(R.id.power_options_group, 11);
    }
    @Nullable
    private OnClickListenerImpl mComputersListViewModelComputerActionClickedAndroidViewViewOnClickListener;

    public FragmentComputerMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, which covers slot 11 for power_options_group above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentComputerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked; each slot is cast
        // to the view type that the superclass parameter in that position expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, so the views' own tags are
        // free for other use.
        this.delete.setTag(null);
        this.hibernate.setTag(null);
        this.lock.setTag(null);
        this.logoff.setTag(null);
        this.moreMenu.setTag(null);
        this.rename.setTag(null);
        this.restart.setTag(null);
        this.shutdown.setTag(null);
        this.sleep.setTag(null);
        this.suspend.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Runs the first executeBindings with flag 0x2, which passes the 0x3 mask and installs
        // every listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any pending bits are replaced; 0x2 alone is
                // enough because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter or invalidateAll until the next executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same variable id this class passes to notifyPropertyChanged; any other id
        // returns false, which tells the caller this layout has no such variable.
        if (9 == variableId) {
            setComputersListViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComputersListViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel ComputersListViewModel) {
        this.mComputersListViewModel = ComputersListViewModel;
        synchronized(this) {
            // 0x1 marks the view model as changed; the lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the new variable, then schedules a binding
        // pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during the rest of this
        // method sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel computersListViewModel = mComputersListViewModel;
        android.view.View.OnClickListener computersListViewModelComputerActionClickedAndroidViewViewOnClickListener = null;

        // Example: after setComputersListViewModel(vm), dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the listener is pointed at vm; when dirtyFlags is 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (computersListViewModel != null) {
                    // setValue returns the same listener object for a non-null model, so every
                    // rebind reuses one instance.
                    computersListViewModelComputerActionClickedAndroidViewViewOnClickListener = (((mComputersListViewModelComputerActionClickedAndroidViewViewOnClickListener == null) ? (mComputersListViewModelComputerActionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComputersListViewModelComputerActionClickedAndroidViewViewOnClickListener).setValue(computersListViewModel));
                }
        }
        // When the model is null the local listener stays null, so each setOnClickListener(null)
        // below detaches the old listener instead of leaving it bound to a stale model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.delete.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.hibernate.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.lock.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.logoff.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.rename.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.restart.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.shutdown.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.sleep.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
            this.suspend.setOnClickListener(computersListViewModelComputerActionClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind.
         */
        private com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel value;
        public OnClickListenerImpl setValue(com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, rather than
            // one that would dereference null on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so one handler method receives the view for
            // whichever action was pressed.
            this.value.computerActionClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): computersListViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
