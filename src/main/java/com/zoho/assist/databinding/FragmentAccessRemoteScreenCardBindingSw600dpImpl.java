/*
 * Binds the same card layout's schedule and start buttons to an AccessRemoteScreenViewModel, using
 * the same 12-slot view mapping as the other implementation. Setting the model stores it, sets
 * dirty bit 0x1, notifies observers and requests a rebind. A later executeBindings pass reads and
 * resets the flags under a lock, and when bit 0x1 or 0x2 is set it gives both buttons listeners
 * that call startClicked or scheduleClicked on the model. The listener instances are cached in
 * fields and only have their model swapped on later passes.
 */
package com.zoho.assist.databinding;

import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentAccessRemoteScreenCardBindingSw600dpImpl extends FragmentAccessRemoteScreenCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 3 to 11. The root and both buttons carry no entry and are matched
     * by tag, taking slots 0, 1 and 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.nested_scrollview, 4);
        sViewsWithIds.put(R.id.scrollview_layout, 5);
        sViewsWithIds.put(R.id.content_constraint_layout, 6);
        sViewsWithIds.put(R.id.access_remote_computer_header, 7);
        sViewsWithIds.put(R.id.access_remote_computer, 8);
        sViewsWithIds.put(R.id.access_remote_computer_desc, 9);
        sViewsWithIds.put(R.id.access_remote_screen_icon, 10);
        sViewsWithIds.put(R.id.action_buttons_layout, 11);
    }

    public FragmentAccessRemoteScreenCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAccessRemoteScreenCardBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The arguments follow the parent constructor's alphabetical parameter list. Changing slot
        // order here without changing the casts would hand the wrong view to a field.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.view.View) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.Button) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.Button) bindings[2]
        );
        // These three views were located by tag during mapping. Their tags are cleared once the
        // references are kept.
        this.frameLayout.setTag(null);
        this.scheduleButton.setTag(null);
        this.startButton.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so the buttons get their
        // initial listeners, or null listeners if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites, rather than ORs, the flags. The single 0x2 bit stands for every binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any set bit, whether from a model change (0x1) or a full
            // invalidation (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Only variable id 1 is recognised. The return value tells a generic caller whether this
          // layout took the variable.
          if (1 == variableId) {
            setAccessRemoteScreenViewModel((com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessRemoteScreenViewModel(@Nullable com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel AccessRemoteScreenViewModel) {
        // Null is allowed: the next pass then removes both click listeners.
        this.mAccessRemoteScreenViewModel = AccessRemoteScreenViewModel;
        synchronized (this) {
            // The OR keeps any bits already pending, such as 0x2 from a full invalidation, so both
            // reasons for a rebind are kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced to observers of this binding before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so changes made after this
            // point trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that both listeners in this pass use the same
        // instance.
        com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel accessRemoteScreenViewModel = mAccessRemoteScreenViewModel;
        android.view.View.OnClickListener accessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins flag 0 (model) and flag 1 (invalidate all). A value of 0x1 after a setter
        // call or 0x2 after invalidateAll both pass this check.
        if ((dirtyFlags & 0x3L) != 0) {



                if (accessRemoteScreenViewModel != null) {
                    // read accessRemoteScreenViewModel::startClicked
                    accessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener = (((mAccessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener == null) ? (mAccessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAccessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener).setValue(accessRemoteScreenViewModel));
                    // read accessRemoteScreenViewModel::scheduleClicked
                    accessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener = (((mAccessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener == null) ? (mAccessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAccessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener).setValue(accessRemoteScreenViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The buttons are updated on every dirty pass, even when the model is null and both
            // listeners are null.
            this.scheduleButton.setOnClickListener(accessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener);
            this.startButton.setOnClickListener(accessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This is reached only after a non-null model was set, because the listener is
            // installed only then.
            this.value.startClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel value;
        public OnClickListenerImpl1 setValue(com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the model's scheduleClicked.
            this.value.scheduleClicked(view); 
        }
    }
    // listeners
    private OnClickListenerImpl mAccessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAccessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessRemoteScreenViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
