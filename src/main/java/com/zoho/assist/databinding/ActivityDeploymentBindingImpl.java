/*
 * Concrete binding for activity_deployment: the constructor finds four views by slot and keeps the
 * root CoordinatorLayout privately, because the base class has no field for it. It then schedules
 * a first binding pass. The DeploymentViewModel it stores is never read, so executeBindings only
 * clears the dirty flags.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class ActivityDeploymentBindingImpl extends ActivityDeploymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the three ids take slots 1 to 3 and mapBindings is asked for 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_deployment, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDeploymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * If the layout changed a view's type, these casts would throw ClassCastException during
     * construction.
     */
    private ActivityDeploymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The tag is cleared after mapping; setRootTag then records this binding on the root for
        // DataBindingUtil.getBinding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One pending bit, cleared to zero by executeBindings; hasPendingBindings reports
                // whether any bit is still set.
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
        // 17 is this binding's id for deploymentViewModel; any other id returns false.
        if (17 == variableId) {
            setDeploymentViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeploymentViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel DeploymentViewModel) {
        this.mDeploymentViewModel = DeploymentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at construction until invalidateAll writes 0x2; access happens under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
