/*
 * Fills the guided tour binding by finding its views once, at construction, and tracks pending
 * work in a dirty flag guarded by the object's lock. The constructor and invalidateAll set the
 * flag and request a rebind. executeBindings only clears the flag, so no view receives values from
 * the model.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class ActivityGuidedtourBindingImpl extends ActivityGuidedtourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root
     * layout, so these ids fill slots 1 to 5 and the array length passed below is 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.animation_view, 2);
        sViewsWithIds.put(R.id.nav_dots, 3);
        sViewsWithIds.put(R.id.login_button, 4);
        sViewsWithIds.put(R.id.guided_tour_close_button, 5);
    }
    private long mDirtyFlags = -1L;

    public ActivityGuidedtourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGuidedtourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.login_button maps to 4, so bindings[4] is cast to Button and becomes
        // loginButton. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the plain tag on the root layout; setRootTag then links this binding to the root
        // view.
        this.tourActivityLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending work, and hasPendingBindings checks only
                // for non-zero.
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
        // 29 is the generated BR id of guidedTourViewModel
        if (29 == variableId) {
            setGuidedTourViewModel((com.zoho.assist.ui.guidedtour.viewmodel.GuidedTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuidedTourViewModel(@Nullable com.zoho.assist.ui.guidedtour.viewmodel.GuidedTourViewModel GuidedTourViewModel) {
        // Only stores the reference: the dirty flag is left as it is and no rebind is requested.
        this.mGuidedTourViewModel = GuidedTourViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
