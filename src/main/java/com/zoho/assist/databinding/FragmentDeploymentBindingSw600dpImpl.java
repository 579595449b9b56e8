/*
 * Concrete binding for a second variant of the deployment layout whose id table also holds left,
 * right and bottom guidelines, so every view field of the parent is filled from the bindings
 * array. Construction, dirty flags and the view model setter behave as in the other variant: the
 * constructor maps views by id, tags the root and schedules one pass, executeBindings only clears
 * the flag, and setting the model leaves the views unchanged. Only the slot numbers differ, so a
 * view sits at another index here than in the other variant.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentDeploymentBindingSw600dpImpl extends FragmentDeploymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the guidelines, which moves every other view three slots later than in
        // the other variant, for example the card view from 1 to 4; with slot 0 for the root, 18
        // ids need an array of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deployment_left_guideline, 1);
        sViewsWithIds.put(R.id.deployment_right_guideline, 2);
        sViewsWithIds.put(R.id.deployment_bottom_guideline, 3);
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.content_constraint_layout, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.deployment_text, 7);
        sViewsWithIds.put(R.id.deployment_link, 8);
        sViewsWithIds.put(R.id.deployment_message, 9);
        sViewsWithIds.put(R.id.deployment_icon, 10);
        sViewsWithIds.put(R.id.share_button, 11);
        sViewsWithIds.put(R.id.send_installer_info, 12);
        sViewsWithIds.put(R.id.deployment_no_permission_layout, 13);
        sViewsWithIds.put(R.id.deployment_link_title, 14);
        sViewsWithIds.put(R.id.lottieImage, 15);
        sViewsWithIds.put(R.id.permission_denied_layout, 16);
        sViewsWithIds.put(R.id.insufficient_privileges, 17);
        sViewsWithIds.put(R.id.contact_admin, 18);
    }

    /**
     * All bits set, so the binding reads as pending even before invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeploymentBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDeploymentBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: the bottom guideline comes
        // from slot 3 before the left one from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[11]
            );
        // Removes the marker tag read during lookup, then stores this binding on the root so it
        // can be found from the view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single refresh flag; requestRebind queues executeBindings instead of calling it
                // directly.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending; guarded by the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Same variable id, 17, as the other variant, so either binding accepts the model through
        // this generic setter; any other id returns false.
        if (17 == variableId) {
            setDeploymentViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeploymentViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel DeploymentViewModel) {
        // Only keeps the reference; no flag is raised and no rebind requested, so the views do not
        // change.
        this.mDeploymentViewModel = DeploymentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag without touching any view.
            mDirtyFlags = 0;
        }
    }
}
