/*
 * Builds the home binding by finding its views once, at construction, and records pending work in
 * a dirty flag guarded by the object's lock. The constructor and invalidateAll set the flag and
 * request a rebind. executeBindings clears the flag without writing any model value into a view.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each number is a slot in the array that mapBindings returns. Slot 0 holds the root
     * CoordinatorLayout, so the thirteen ids fill slots 1 to 13 and the array length passed below
     * is 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.foreground_container, 3);
        sViewsWithIds.put(R.id.no_permission_view, 4);
        sViewsWithIds.put(R.id.org_permission_denied, 5);
        sViewsWithIds.put(R.id.org_permission_denied_lottie, 6);
        sViewsWithIds.put(R.id.org_permission_denied_info, 7);
        sViewsWithIds.put(R.id.switch_org_button, 8);
        sViewsWithIds.put(R.id.org_permission_denied_actions, 9);
        sViewsWithIds.put(R.id.sign_out, 10);
        sViewsWithIds.put(R.id.support_button, 11);
        sViewsWithIds.put(R.id.nav_host, 12);
        sViewsWithIds.put(R.id.navigation, 13);
    }
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.navigation maps to 13, so bindings[13] is cast to BottomNavigationView
        // and passed fifth, matching the navigation parameter. A mismatched slot would fail the
        // cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the plain tag on the root; setRootTag then links this binding to the root view.
        this.mainCoordinator.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes consistent with the reads in hasPendingBindings and
        // executeBindings on other threads.
        synchronized(this) {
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
        // Returns false for every other id and leaves the model unchanged. An object of another
        // type fails the cast, while null passes it.
        boolean variableSet = true;
        // 32 is the generated BR id of homeViewModel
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
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
