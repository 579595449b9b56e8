/*
 * Binds the stream screen layout to a StreamScreenViewModel. The constructor maps 33 view slots,
 * passes 32 of them to the parent class's view fields and keeps the root ConstraintLayout itself.
 * The only data it binds is the visibility of localMousePointer. Two dirty bits drive updates:
 * setStreamViewModel raises 0x1 and invalidateAll sets 0x2, and each then asks for a rebind.
 * executeBindings takes and clears the bits under the object lock, then copies the view model's
 * visibility value onto the pointer view.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentStreamBindingImpl extends FragmentStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry maps a view id in the layout to its slot in the bindings array that
        // mapBindings fills. Slots 2 to 32 come from this table, slot 0 is the root, and slot 1 is
        // the pointer view, which has no entry here.
        sViewsWithIds.put(R.id.waiting_state, 2);
        sViewsWithIds.put(R.id.lottieImage, 3);
        sViewsWithIds.put(R.id.lottieText, 4);
        sViewsWithIds.put(R.id.stream_view, 5);
        sViewsWithIds.put(R.id.stream_render_view, 6);
        sViewsWithIds.put(R.id.iap_session_end_expand_arrow, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.session_end_notification_view, 9);
        sViewsWithIds.put(R.id.session_end_notification_text_view, 10);
        sViewsWithIds.put(R.id.notification_text, 11);
        sViewsWithIds.put(R.id.upgrade_text, 12);
        sViewsWithIds.put(R.id.iap_session_end_collapse_arrow, 13);
        sViewsWithIds.put(R.id.remote_mouse_pointer, 14);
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
        sViewsWithIds.put(R.id.bottom_app_bar, 28);
        sViewsWithIds.put(R.id.bottombar_downarrow, 29);
        sViewsWithIds.put(R.id.screenshot_pinned_view_parent, 30);
        sViewsWithIds.put(R.id.screenshot_pin_view, 31);
        sViewsWithIds.put(R.id.upload_screenshot_lottie, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 33 slots, matching the indices 0
        // through 32 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so reordering
        // either side puts views in the wrong fields or throws ClassCastException; one argument is
        // passed as null instead of a slot.
        super(bindingComponent, root, 0
            , (com.zoho.assist.ui.streaming.streaming.view.AndroidActionsView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.zoho.assist.ui.streaming.streaming.stream.AssistBottomAppBar) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , null
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags on the pointer view and on the root are reset to null after mapping, and setRootTag
        // then stores this binding on the root so it can be looked up from that view later.
        this.localMousePointer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first rebind, so the
        // pointer visibility is written even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, which changes nothing
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.streamViewModel is accepted; for any other id nothing is stored and false is
        // returned. A non-null value of another class throws ClassCastException at the cast.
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
        // The field is written before the lock is taken, then the bit is raised, observers of this
        // binding are told the property changed, and a rebind is requested; setting the same model
        // again still triggers a rebind.
        this.mStreamViewModel = StreamViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.streamViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is registered
        // and there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a setter running at the
            // same time sets its bit after the reset and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel streamViewModel = mStreamViewModel;
        // Defaults to 0, which is View.VISIBLE, so a null view model leaves the pointer shown.
        // Example: setStreamViewModel(null) leaves flags 0x1, 0x1 & 0x3 is nonzero, the null check
        // skips the read, and setVisibility(0) runs.
        int streamViewModelLocalMousePointerVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (streamViewModel != null) {
                    // read streamViewModel.localMousePointerVisibility
                    streamViewModelLocalMousePointerVisibility = streamViewModel.getLocalMousePointerVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Nothing in this class listens to the view model, so a later change to its pointer
            // visibility reaches the view only after setStreamViewModel or invalidateAll runs
            // again.
            this.localMousePointer.setVisibility(streamViewModelLocalMousePointerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streamViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
