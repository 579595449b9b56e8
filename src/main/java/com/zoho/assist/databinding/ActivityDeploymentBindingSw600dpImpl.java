/*
 * A second concrete binding for activity_deployment, named for the sw600dp qualifier, which
 * targets screens whose smallest width is at least 600dp. Its code matches
 * ActivityDeploymentBindingImpl: the same three view slots plus the root, variable id 17, a stored
 * but unread view model, and an executeBindings that only clears the dirty flags.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel;

public class ActivityDeploymentBindingSw600dpImpl extends ActivityDeploymentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Same slot layout as the default binding: the root at 0 and the ids at 1 to 3, giving
        // four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_container, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.close_deployment, 3);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityDeploymentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeploymentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout, ImageView and Toolbar casts must agree with the view types in this
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clearing the tag and calling setRootTag lets DataBindingUtil.getBinding later return
        // this instance for the root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one binding pass as pending until executeBindings zeroes the flags.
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
        // Only variable id 17 is accepted; the method returns false for every other id.
        if (17 == variableId) {
            setDeploymentViewModel((DeploymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeploymentViewModel(@Nullable DeploymentViewModel DeploymentViewModel) {
        // No dirty bit or rebind follows, since executeBindings reads nothing from the model.
        this.mDeploymentViewModel = DeploymentViewModel;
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

    /**
     * Starts as all ones and is replaced by 0x2 in the constructor; zero means no bindings are
     * pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
