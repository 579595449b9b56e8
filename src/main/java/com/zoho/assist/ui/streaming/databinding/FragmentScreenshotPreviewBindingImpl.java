/*
 * Concrete binding for the screenshot preview layout: it finds the nine views in one mapBindings
 * pass, passes eight of them to the superclass fields and keeps the root constraint layout itself.
 * It binds no expressions, so its dirty-flag cycle only serves the base class. invalidateAll sets
 * a bit, executeBindings clears it, and setting the view model stores the reference without
 * scheduling any work.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentScreenshotPreviewBindingImpl extends FragmentScreenshotPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_topbar, 1);
        sViewsWithIds.put(R.id.close_bottomsheet, 2);
        sViewsWithIds.put(R.id.screenshot_image, 3);
        sViewsWithIds.put(R.id.upload_ss_preview_lottie, 4);
        sViewsWithIds.put(R.id.save_option_bottom_bar, 5);
        sViewsWithIds.put(R.id.save_in_device, 6);
        sViewsWithIds.put(R.id.save_in_cloud, 7);
        sViewsWithIds.put(R.id.share_screenshot, 8);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScreenshotPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScreenshotPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used, and no bit is assigned to the view model. So
                // hasPendingBindings becomes true only through this call or the initial value of
                // -1.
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
        // Returns true only for BR.viewViewModel; any other id is reported as not part of this
        // layout.
        if (BR.viewViewModel == variableId) {
            setViewViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel ViewViewModel) {
        // Only stores the field; no dirty bit, notification or rebind follows. getViewViewModel
        // returns the value, but no view reads it in this class.
        this.mViewViewModel = ViewViewModel;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, a binding pass only clears the flags, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
