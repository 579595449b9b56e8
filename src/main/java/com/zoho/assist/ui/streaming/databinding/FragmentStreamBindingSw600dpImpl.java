/*
 * Binds the stream screen layout's views to typed fields. A static table gives view ids slots 1 to
 * 33, and the public constructor has the data binding library fill a 34-slot array from the
 * inflated tree. The private constructor passes those slots to the superclass in its parameter
 * order while keeping the root ConstraintLayout in its own field. A single stream view model can
 * be set; it is stored but no expressions read it, so executeBindings only clears dirty state.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentStreamBindingSw600dpImpl extends FragmentStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The value stored for each id is its index into the bindings array, and slot 0 is
        // reserved for the root, which mapBindings fills from the layout's root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.waiting_state, 1);
        sViewsWithIds.put(R.id.lottieImage, 2);
        sViewsWithIds.put(R.id.lottieText, 3);
        sViewsWithIds.put(R.id.stream_view, 4);
        sViewsWithIds.put(R.id.stream_render_view, 5);
        sViewsWithIds.put(R.id.iap_session_end_expand_arrow, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.session_end_notification_view, 8);
        sViewsWithIds.put(R.id.session_end_notification_text_view, 9);
        sViewsWithIds.put(R.id.notification_text, 10);
        sViewsWithIds.put(R.id.upgrade_text, 11);
        sViewsWithIds.put(R.id.iap_session_end_collapse_arrow, 12);
        sViewsWithIds.put(R.id.remote_mouse_pointer, 13);
        sViewsWithIds.put(R.id.local_mouse_pointer, 14);
        sViewsWithIds.put(R.id.dummy_edittext, 15);
        sViewsWithIds.put(R.id.android_action_bar, 16);
        sViewsWithIds.put(R.id.android_action_bar_toggle, 17);
        sViewsWithIds.put(R.id.toggle_arrow, 18);
        sViewsWithIds.put(R.id.android_action_divider, 19);
        sViewsWithIds.put(R.id.android_actionbar_back, 20);
        sViewsWithIds.put(R.id.android_actionbar_home, 21);
        sViewsWithIds.put(R.id.android_actionbar_recents, 22);
        sViewsWithIds.put(R.id.keyboard_floating_layout, 23);
        sViewsWithIds.put(R.id.shortcuts_layout, 24);
        sViewsWithIds.put(R.id.hide_keyboard_button, 25);
        sViewsWithIds.put(R.id.refreshing_state, 26);
        sViewsWithIds.put(R.id.refresh_lottie, 27);
        sViewsWithIds.put(R.id.screenshot_pinned_view_parent, 28);
        sViewsWithIds.put(R.id.screenshot_pin_view, 29);
        sViewsWithIds.put(R.id.upload_screenshot_lottie, 30);
        sViewsWithIds.put(R.id.bottom_app_bar, 31);
        sViewsWithIds.put(R.id.horizontal_recyclerview, 32);
        sViewsWithIds.put(R.id.bottombar_downarrow, 33);
    }
    /**
     * Root view taken from slot 0, kept here because the superclass constructor receives no
     * argument for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStreamBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot in the table, so adding an id to the layout means
        // extending the table and this count together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentStreamBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the superclass parameters by position, not slot order; for example,
        // slot 16 comes first and slot 1 last. A wrong slot index surfaces as a ClassCastException
        // when the layout is bound. The 0 tells the base class there are no observed local fields,
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zoho.assist.ui.streaming.streaming.view.AndroidActionsView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.zoho.assist.ui.streaming.streaming.stream.AssistBottomAppBar) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings relied on, then setRootTag marks root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Instance initializers have already run, so the all-ones starting value is replaced by
        // 0x2 here before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under this object's lock because hasPendingBindings and executeBindings read and
        // reset the same flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the library to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, so this stays true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the stream view model id is accepted; other ids return false so the caller can tell
        // the variable does not belong here. A null passes the cast and is stored as is.
        if (BR.streamViewModel == variableId) {
            setStreamViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStreamViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel StreamViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, so views do
        // not react to a new model.
        this.mStreamViewModel = StreamViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, executing bindings amounts to resetting the flags to 0, after
        // which hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
