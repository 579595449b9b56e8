/*
 * Binds the wide-screen variant of the remote support layout to a RemoteSupportViewModel. It reads
 * a 30-slot view array whose extra slots hold Guidelines and a ConstraintLayout root. The
 * constructor fills the base-class fields from those slots and registers the included dashboard
 * stats binding, whose change events return through onFieldChange. Setters and invalidateAll mark
 * bits in mDirtyFlags. executeBindings clears them, hands the view model to the child binding,
 * attaches the department click listener and finally runs the child's own bindings.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel;

public class FragmentRemoteSupportBindingSw600dpImpl extends FragmentRemoteSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 includes dashboard_stats_layout and its binding occupies slot 3. The total of 30
        // must match the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(2, 
            new String[] {"dashboard_stats_layout"},
            new int[] {3},
            new int[] {com.zoho.assist.R.layout.dashboard_stats_layout});
        // Each id gets a fixed slot from 4 to 29. For example, bottom_portrait_guideline is slot
        // 26, the index cast to the first Guideline argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_topguideline, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.main_layout, 6);
        sViewsWithIds.put(R.id.cardlayout_leftguideline, 7);
        sViewsWithIds.put(R.id.cardlayout_rightguideline, 8);
        sViewsWithIds.put(R.id.cardlayout_topguideline, 9);
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.back_arrow, 11);
        sViewsWithIds.put(R.id.user_image, 12);
        sViewsWithIds.put(R.id.user_name, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
        sViewsWithIds.put(R.id.landing_cardview, 15);
        sViewsWithIds.put(R.id.nested_scrollview, 16);
        sViewsWithIds.put(R.id.scrollview_layout, 17);
        sViewsWithIds.put(R.id.content_constraint_layout, 18);
        sViewsWithIds.put(R.id.access_remote_computer_header, 19);
        sViewsWithIds.put(R.id.access_remote_computer, 20);
        sViewsWithIds.put(R.id.access_remote_computer_desc, 21);
        sViewsWithIds.put(R.id.access_remote_screen_icon, 22);
        sViewsWithIds.put(R.id.action_buttons_layout, 23);
        sViewsWithIds.put(R.id.schedule_button, 24);
        sViewsWithIds.put(R.id.start_button, 25);
        sViewsWithIds.put(R.id.bottom_portrait_guideline, 26);
        sViewsWithIds.put(R.id.no_permission_view, 27);
        sViewsWithIds.put(R.id.lottieImage, 28);
        sViewsWithIds.put(R.id.text, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mRemoteSupportViewModelDepartmentClickedAndroidViewViewOnClickListener;

    public FragmentRemoteSupportBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once, placing each view in its slot, then delegates so every
        // field is cast from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteSupportBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the included dashboardLayout at local id 0.
        // Here every Guideline position gets a view: slots 26, 7, 8, 9 and 4, in argument order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.zoho.assist.databinding.DashboardStatsLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Mapped views have their tags reset to null, and setContainedBinding hooks the child's
        // change events into onFieldChange.
        this.dashboardCardview.setTag(null);
        setContainedBinding(this.dashboardLayout);
        this.departmentName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields exist, because invalidateAll reaches into dashboardLayout.
        // It replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x4 satisfies the 0x6 test on its own, so every
                // view-model-dependent step reruns.
                mDirtyFlags = 0x4L;
        }
        // The child keeps separate flags, so it must be invalidated on its own.
        dashboardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers take. The child is only consulted when this
            // binding itself has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashboardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is handled; the boolean tells the caller whether the id belongs to this
        // binding.
        if (45 == variableId) {
            setRemoteSupportViewModel((com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemoteSupportViewModel(@Nullable com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel RemoteSupportViewModel) {
        // Bit 0x2 schedules a rewire of the click listener and the child's view model. Passing
        // null is allowed and clears both on the next pass.
        this.mRemoteSupportViewModel = RemoteSupportViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is given the same lifecycle owner so its observation starts and stops together
        // with this binding.
        dashboardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The child binding is the sole observed local field; any other local id returns
                // false, meaning no rebind.
                return onChangeDashboardLayout((com.zoho.assist.databinding.DashboardStatsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDashboardLayout(com.zoho.assist.databinding.DashboardStatsLayoutBinding DashboardLayout, int fieldId) {
        // Only field id 0 of the child sets bit 0x1 and requests a rebind. Other field ids are
        // reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock means changes made during this pass set new bits
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel remoteSupportViewModel = mRemoteSupportViewModel;
        android.view.View.OnClickListener remoteSupportViewModelDepartmentClickedAndroidViewViewOnClickListener = null;

        // Flags 0x2 or 0x4 trigger the listener work. For example, 0x3 masked with 0x6 is 0x2 and
        // passes; 0x1 is 0 and skips. With a null view model the local listener stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (remoteSupportViewModel != null) {
                    // reuse the cached listener, bound to the current view model
                    if (mRemoteSupportViewModelDepartmentClickedAndroidViewViewOnClickListener == null) {
                        mRemoteSupportViewModelDepartmentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    remoteSupportViewModelDepartmentClickedAndroidViewViewOnClickListener = mRemoteSupportViewModelDepartmentClickedAndroidViewViewOnClickListener.setValue(remoteSupportViewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.dashboardLayout.setChildRemoteSupportViewModel(remoteSupportViewModel);
            // Installing null here detaches any earlier listener from the department name.
            this.departmentName.setOnClickListener(remoteSupportViewModelDepartmentClickedAndroidViewViewOnClickListener);
        }
        // Always runs, so the child applies the view model it may have just received.
        executeBindingsOn(dashboardLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * One view model per listener instance. The cached instance is retargeted by setValue
         * instead of being recreated.
         */
        private RemoteSupportViewModel value;
        public OnClickListenerImpl setValue(RemoteSupportViewModel value) {
            this.value = value;
            // Yields null for a null view model, which the caller treats as no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the view model last given to setValue.
            this.value.departmentClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardLayout
        flag 1 (0x2L): remoteSupportViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
