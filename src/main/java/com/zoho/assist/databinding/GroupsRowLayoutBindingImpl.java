/*
 * Fills one groups row from a GroupsRowViewModel and sends a row click and a toggle click back to
 * that model. It copies the group name, computer count, text colour, visibilities and the checked
 * states of a radio button and a switch onto the views. setViewModel and invalidateAll raise bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and, if either bit is set, rewrites every bound view. Two cached listener objects
 * are reused across binds and are only repointed at the current model.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class GroupsRowLayoutBindingImpl extends GroupsRowLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the TableLayout is located by id, in slot 5; the root in slot 0 and slots 1 to 4
        // are mapped without an id entry, giving 6 slots in all.
        sViewsWithIds.put(R.id.group_name_and_count, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelGroupRowDefaultGroupToggleClickedAndroidViewViewOnClickListener;
    /**
     * Created the first time executeBindings needs it and kept afterwards; each later bind only
     * calls setValue to point it at the current model.
     */
    private OnClickListenerImpl1 mViewModelGroupRowClickedAndroidViewViewOnClickListener;

    public GroupsRowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupsRowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order matters: slot 3 is the computer count, 2 the group name, 5 the table, 4 the
        // switch and 1 the radio button, matching the parameter order of GroupsRowLayoutBinding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableLayout) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            );
        // Tags are cleared only on the views that get bound values or listeners; the TableLayout's
        // tag is left untouched.
        this.computerCount.setTag(null);
        this.groupName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preferredDefaultGroupToggle.setTag(null);
        this.selectedGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which discards the all-ones start value; both branches
                // in executeBindings test 0x3, so this alone forces a full rewrite.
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
        // 64 is the only variable id this layout takes; other ids return false, and an object that
        // is not a GroupsRowViewModel fails the cast.
        if (64 == variableId) {
            setViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag 0 (0x1) marks the model as changed; notifyPropertyChanged(64) informs property
        // listeners, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so a field change never
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setViewModel that arrives during the
        // bind raises new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel viewModel = mViewModel;
        // These defaults are written when the model is null: null texts, colour 0 (fully
        // transparent ARGB), visibility 0 (View.VISIBLE), both buttons unchecked and no click
        // listeners.
        java.lang.String viewModelComputerCount = null;
        java.lang.String viewModelGroupName = null;
        android.view.View.OnClickListener viewModelGroupRowDefaultGroupToggleClickedAndroidViewViewOnClickListener = null;
        boolean viewModelChecked = false;
        int viewModelComputerCountVisibility = 0;
        boolean viewModelPreferredDefaultGroup = false;
        int viewModelPreferredDefaultGroupToggleVisibility = 0;
        android.view.View.OnClickListener viewModelGroupRowClickedAndroidViewViewOnClickListener = null;
        int viewModelGroupTextColour = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a non-null model, setValue returns the listener itself, so the same object
                // is reused bind after bind and only its model changes.
                if (viewModel != null) {
                    // read viewModel::groupRowDefaultGroupToggleClicked
                    viewModelGroupRowDefaultGroupToggleClickedAndroidViewViewOnClickListener = (((mViewModelGroupRowDefaultGroupToggleClickedAndroidViewViewOnClickListener == null) ? (mViewModelGroupRowDefaultGroupToggleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGroupRowDefaultGroupToggleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                    // read viewModel.preferredDefaultGroup
                    viewModelPreferredDefaultGroup = viewModel.isPreferredDefaultGroup();
                    // read viewModel.computerCountVisibility
                    viewModelComputerCountVisibility = viewModel.getComputerCountVisibility();
                    // read viewModel::groupRowClicked
                    viewModelGroupRowClickedAndroidViewViewOnClickListener = (((mViewModelGroupRowClickedAndroidViewViewOnClickListener == null) ? (mViewModelGroupRowClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGroupRowClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.getGroupName();
                    // read viewModel.computerCount
                    viewModelComputerCount = viewModel.getComputerCount();
                    // read viewModel.groupTextColour
                    viewModelGroupTextColour = viewModel.getGroupTextColour();
                    // read viewModel.preferredDefaultGroupToggleVisibility
                    viewModelPreferredDefaultGroupToggleVisibility = viewModel.getPreferredDefaultGroupToggleVisibility();
                }
        }
        // Uses the same 0x3 mask: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero,
        // so every view is written even before a model is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.computerCount, viewModelComputerCount);
            this.computerCount.setTextColor(viewModelGroupTextColour);
            this.computerCount.setVisibility(viewModelComputerCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, viewModelGroupName);
            this.groupName.setTextColor(viewModelGroupTextColour);
            // A null listener here removes any earlier row click handler when no model is set.
            this.mboundView0.setOnClickListener(viewModelGroupRowClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preferredDefaultGroupToggle, viewModelPreferredDefaultGroup);
            this.preferredDefaultGroupToggle.setOnClickListener(viewModelGroupRowDefaultGroupToggleClickedAndroidViewViewOnClickListener);
            this.preferredDefaultGroupToggle.setVisibility(viewModelPreferredDefaultGroupToggleVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectedGroup, viewModelChecked);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel value;
        public OnClickListenerImpl setValue(com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener rather
            // than install one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.groupRowDefaultGroupToggleClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel value;
        public OnClickListenerImpl1 setValue(com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.groupRowClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
