/*
 * Concrete binding for one variant of the deployment layout that looks views up but never writes
 * data into them. The constructor collects the views into an array indexed by a static id table,
 * hands them to the parent in field order, tags the root and schedules a first binding pass. A
 * dirty-flag field records whether a pass is pending; executeBindings only clears it, and the view
 * model setter just stores the reference.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FragmentDeploymentBindingImpl extends FragmentDeploymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so the
        // ids use slots 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.content_constraint_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.deployment_text, 4);
        sViewsWithIds.put(R.id.deployment_link, 5);
        sViewsWithIds.put(R.id.deployment_message, 6);
        sViewsWithIds.put(R.id.deployment_icon, 7);
        sViewsWithIds.put(R.id.share_button, 8);
        sViewsWithIds.put(R.id.send_installer_info, 9);
        sViewsWithIds.put(R.id.deployment_no_permission_layout, 10);
        sViewsWithIds.put(R.id.deployment_link_title, 11);
        sViewsWithIds.put(R.id.lottieImage, 12);
        sViewsWithIds.put(R.id.permission_denied_layout, 13);
        sViewsWithIds.put(R.id.insufficient_privileges, 14);
        sViewsWithIds.put(R.id.contact_admin, 15);
    }

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeploymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDeploymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id table has no guideline ids, so the three guideline fields receive null in this
        // variant and code that uses them must handle null.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , null
            , (android.widget.ImageView) bindings[7]
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , null
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            );
        // Clears the marker tag that the lookup read from the root, then setRootTag stores this
        // binding on the root so it can be found from the view later.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses; requestRebind queues executeBindings for
                // later rather than running it at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still pending; the lock matches the writes in
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled; any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (17 == variableId) {
            setDeploymentViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeploymentViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel DeploymentViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested, so this call
        // leaves every view as it was.
        this.mDeploymentViewModel = DeploymentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and every change report is ignored
        // with false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; after this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
