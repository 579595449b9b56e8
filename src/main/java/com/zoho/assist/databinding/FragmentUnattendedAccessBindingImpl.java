/*
 * Default-configuration binding for fragment_unattended_access that finds its views once and keeps
 * one click listener in step with the current HomeViewModel. setHomeViewModel or invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, then rebuilds departmentName's click listener when either bit was set. A reused
 * OnClickListenerImpl forwards each click to the model's departmentClicked.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class FragmentUnattendedAccessBindingImpl extends FragmentUnattendedAccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 14 come from view ids; slot 0 (the root CoordinatorLayout) and slot 1
        // (departmentName) are not listed, and they are the two views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_permission_view, 2);
        sViewsWithIds.put(R.id.lottieImage, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.appbar_main, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.deployment, 8);
        sViewsWithIds.put(R.id.search_view_icon, 9);
        sViewsWithIds.put(R.id.user_image, 10);
        sViewsWithIds.put(R.id.user_name, 11);
        sViewsWithIds.put(R.id.tabs_main, 12);
        sViewsWithIds.put(R.id.viewpager_main, 13);
        sViewsWithIds.put(R.id.filter_computers, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mHomeViewModelDepartmentClickedAndroidViewViewOnClickListener;

    public FragmentUnattendedAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, one more than the highest index, 14, used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentUnattendedAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id map, not the parameter order; appbarMain, for example, is the
        // first view argument but comes from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) null
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.departmentName.setTag(null);
        // The root is kept privately because no public field of the parent class holds it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the click listener is applied even if setHomeViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind and bit 0 (0x1) a model change; executeBindings
                // tests both with the 0x3 mask.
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
        // 32 is the binding variable id of homeViewModel
        if (32 == variableId) {
            setHomeViewModel((com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel HomeViewModel) {
        // The field is written first, then bit 0 is ORed in, so earlier pending bits survive:
        // flags 0x2 become 0x3.
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that property 32 changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the flags together under the lock, so a bit set while this pass
            // runs stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel homeViewModel = mHomeViewModel;
        android.view.View.OnClickListener homeViewModelDepartmentClickedAndroidViewViewOnClickListener = null;
        // For example, 0x1 after setHomeViewModel or 0x2 after invalidateAll both give a nonzero
        // result with 0x3, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local listener stays null, so the setOnClickListener call
                // below clears departmentName's handler; otherwise the one lazily created
                // OnClickListenerImpl is retargeted to the current model and reused.
                if (homeViewModel != null) {
                    // read homeViewModel::departmentClicked
                    homeViewModelDepartmentClickedAndroidViewViewOnClickListener = (((mHomeViewModelDepartmentClickedAndroidViewViewOnClickListener == null) ? (mHomeViewModelDepartmentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHomeViewModelDepartmentClickedAndroidViewViewOnClickListener).setValue(homeViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.departmentName.setOnClickListener(homeViewModelDepartmentClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel value;
        public OnClickListenerImpl setValue(com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel value) {
            this.value = value;
            // Returns null for a null value, so the result can be passed straight to
            // setOnClickListener; executeBindings only calls this with a non-null model.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model; value was set through setValue before this
            // listener was attached.
            this.value.departmentClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
