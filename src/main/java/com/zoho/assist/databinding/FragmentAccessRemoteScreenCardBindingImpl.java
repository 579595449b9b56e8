/*
 * Binds the card layout's two buttons to an AccessRemoteScreenViewModel. The constructor maps the
 * view tree into a 12-slot array and requests a first pass. Setting the model marks dirty bit 0x1,
 * notifies observers and requests a rebind. executeBindings then takes a snapshot of the flags
 * and, if bit 0x1 or 0x2 is set, points the schedule and start buttons at listener objects that
 * forward clicks to the current model. The two listener objects are created once and reused, and
 * only their target model changes.
 */
package com.zoho.assist.databinding;

import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentAccessRemoteScreenCardBindingImpl extends FragmentAccessRemoteScreenCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 come from these ids. Slots 0 to 2 are not listed because the root and the two
     * buttons are found by their tags during mapBindings, which is why the constructor clears
     * those three tags.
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

    public FragmentAccessRemoteScreenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAccessRemoteScreenCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The cast order must match the parent constructor's parameters. The root view in slot 0
        // becomes frameLayout, and the schedule and start buttons come from slots 1 and 2.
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
        this.frameLayout.setTag(null);
        this.scheduleButton.setTag(null);
        this.startButton.setTag(null);
        // Lets the library map the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, the invalidate-all bit in the mapping at the bottom of the
            // file. This alone is enough for executeBindings to rebind both buttons.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          // Id 1 routes to the view model setter. A value of another type throws on the cast, and
          // any other id leaves this binding unchanged and returns false.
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
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // sees the new model.
        this.mAccessRemoteScreenViewModel = AccessRemoteScreenViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed, then schedules a binding pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy-and-clear under the lock means a setter call that arrives during this pass sets a
        // fresh bit and gets its own pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel accessRemoteScreenViewModel = mAccessRemoteScreenViewModel;
        android.view.View.OnClickListener accessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener accessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the model bit and the invalidate-all bit. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the listeners are
        // bound.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the model is null, both locals stay null and the buttons below get a null
                // listener, so taps do nothing.
                if (accessRemoteScreenViewModel != null) {
                    // read accessRemoteScreenViewModel::startClicked
                    accessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener = (((mAccessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener == null) ? (mAccessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAccessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener).setValue(accessRemoteScreenViewModel));
                    // read accessRemoteScreenViewModel::scheduleClicked
                    accessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener = (((mAccessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener == null) ? (mAccessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAccessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener).setValue(accessRemoteScreenViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This runs on every dirty pass, including when the listeners are null, so a model
            // that was cleared also clears the old click handlers.
            this.scheduleButton.setOnClickListener(accessRemoteScreenViewModelScheduleClickedAndroidViewViewOnClickListener);
            this.startButton.setOnClickListener(accessRemoteScreenViewModelStartClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel value;
        /**
         * Retargets the reused listener. It returns null for a null model, so a button is never
         * given a listener with nothing to call.
         */
        public OnClickListenerImpl setValue(com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Value is non-null here because the listener is only installed after setValue was
            // given a non-null model.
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
