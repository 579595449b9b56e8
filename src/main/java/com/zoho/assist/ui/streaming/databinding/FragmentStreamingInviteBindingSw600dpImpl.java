/*
 * Binds a second layout variant of the invite screen to a StreamScreenViewModel, again driving
 * only the session key text from the model's sessionKeyDashes field. This variant holds 55 slots
 * and fills the base-class guideline fields for the invite button, description, header, key,
 * timeout info and confirmation area, which the other invite binding leaves null. It leaves the
 * timeout-info container and the two waiting-state image guidelines null. Setters and field
 * changes set bits in mDirtyFlags under the instance lock and schedule a rebind; executeBindings
 * takes and clears the bits, re-subscribes and writes the text.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

public class FragmentStreamingInviteBindingSw600dpImpl extends FragmentStreamingInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slot 0 (root container) and slot 1 (inviteSessionKey) are
     * missing because mapBindings finds them by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Here toolbar_height_guideline takes slot 2 and toolbar takes slot 3, the reverse of the
        // other invite binding. So the constructor casts bindings[3] to Toolbar and bindings[2] to
        // Guideline.
        sViewsWithIds.put(R.id.toolbar_height_guideline, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.invite_exit_button, 4);
        sViewsWithIds.put(R.id.invite_card_top_guideline, 5);
        sViewsWithIds.put(R.id.invite_card_urs_waiting_top_guideline, 6);
        sViewsWithIds.put(R.id.invite_card_urs_waiting_bottom_guideline, 7);
        sViewsWithIds.put(R.id.invite_card_left_guideline, 8);
        sViewsWithIds.put(R.id.invite_card_right_guideline, 9);
        sViewsWithIds.put(R.id.invite_card, 10);
        sViewsWithIds.put(R.id.invite_view, 11);
        sViewsWithIds.put(R.id.invite_header_top_guideline, 12);
        sViewsWithIds.put(R.id.invite_title, 13);
        sViewsWithIds.put(R.id.invite_header_bottom_guideline, 14);
        sViewsWithIds.put(R.id.invite_key_top_guideline, 15);
        sViewsWithIds.put(R.id.invite_icon, 16);
        sViewsWithIds.put(R.id.invite_key_bottom_guideline, 17);
        sViewsWithIds.put(R.id.invite_desc_top_guideline, 18);
        sViewsWithIds.put(R.id.invite_desc_left_guideline, 19);
        sViewsWithIds.put(R.id.invite_desc_right_guideline, 20);
        sViewsWithIds.put(R.id.invite_desc, 21);
        sViewsWithIds.put(R.id.invite_desc_bottom_guideline, 22);
        sViewsWithIds.put(R.id.invite_button_top_guideline, 23);
        sViewsWithIds.put(R.id.invite_button, 24);
        sViewsWithIds.put(R.id.invite_button_bottom_guideline, 25);
        sViewsWithIds.put(R.id.invite_timeout_info_top_guideline, 26);
        sViewsWithIds.put(R.id.session_timeout_info1, 27);
        sViewsWithIds.put(R.id.session_timeout_info2, 28);
        sViewsWithIds.put(R.id.session_timeout_info3, 29);
        sViewsWithIds.put(R.id.invite_timeout_info_bottom_guideline, 30);
        sViewsWithIds.put(R.id.note, 31);
        sViewsWithIds.put(R.id.session_expired_state, 32);
        sViewsWithIds.put(R.id.session_expired_title, 33);
        sViewsWithIds.put(R.id.session_expired_image_top_guideline, 34);
        sViewsWithIds.put(R.id.session_expired_image, 35);
        sViewsWithIds.put(R.id.session_expired_image_bottom_guideline, 36);
        sViewsWithIds.put(R.id.session_expired_message, 37);
        sViewsWithIds.put(R.id.back_to_home_button, 38);
        sViewsWithIds.put(R.id.waiting_state, 39);
        sViewsWithIds.put(R.id.lottieImage, 40);
        sViewsWithIds.put(R.id.text, 41);
        sViewsWithIds.put(R.id.urs_confirmation_state, 42);
        sViewsWithIds.put(R.id.urs_confirmation_left_guideline, 43);
        sViewsWithIds.put(R.id.urs_confirmation_right_guideline, 44);
        sViewsWithIds.put(R.id.urs_confirmation_state_title, 45);
        sViewsWithIds.put(R.id.urs_confirmation_state_image_top_guideline, 46);
        sViewsWithIds.put(R.id.urs_confirmation_state_image, 47);
        sViewsWithIds.put(R.id.urs_confirmation_state_image_bottom_guideline, 48);
        sViewsWithIds.put(R.id.urs_confirmation_state_message, 49);
        sViewsWithIds.put(R.id.urs_action_layout, 50);
        sViewsWithIds.put(R.id.urs_waiting_timer, 51);
        sViewsWithIds.put(R.id.urs_connecting_state, 52);
        sViewsWithIds.put(R.id.urs_state_back_button, 53);
        // invite_card_bottom_guideline gets the last slot, 54, yet fills the same base-class
        // parameter as in the other variant. Slot numbers need not follow layout order as long as
        // the constructor reads the same index.
        sViewsWithIds.put(R.id.invite_card_bottom_guideline, 54);
    }

    public FragmentStreamingInviteBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 slots is the highest slot (54) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private FragmentStreamingInviteBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, used for sessionKeyDashes. The first null stands for the
        // session_timeout_info container and the last two for the waiting-state image guidelines,
        // none of which this layout contains; reading those base fields gives null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , null
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[39]
            , null
            , null
            );
        // The root and the session key view were found through binding tags, which are cleared now
        // that they are resolved.
        this.container.setTag(null);
        this.inviteSessionKey.setTag(null);
        setRootTag(root);
        // Forces an initial pass so inviteSessionKey is set, to null text if no view model has
        // been supplied yet.
        invalidateAll();
    }

    /**
     * Sets the flags to bit 2 alone; since 0x4 lies inside the 0x7 mask, the next pass re-reads
     * the view model and its field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the flags, and again after each setter
     * call or field change until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.inviteScreenViewModel is handled; any other id returns false without side effects,
     * and a wrong value type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inviteScreenViewModel == variableId) {
            setInviteScreenViewModel((StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 1, announces the bindable property change and schedules a pass;
     * passing null later clears the text and the old subscription.
     */
    @Override
    public void setInviteScreenViewModel(@Nullable StreamScreenViewModel InviteScreenViewModel) {
        this.mInviteScreenViewModel = InviteScreenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inviteScreenViewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; notifications for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInviteScreenViewModelSessionKeyDashes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which ObservableField reports when its value is set, raises bit 0 and requests
     * a rebind.
     */
    private boolean onChangeInviteScreenViewModelSessionKeyDashes(androidx.databinding.ObservableField<java.lang.String> InviteScreenViewModelSessionKeyDashes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: the field's value changes, onFieldChange sets 0x1, and since 0x1 & 0x7 is non-zero
     * the pass re-fetches the field, keeps it registered and writes the new string.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a change arriving mid-pass
        // leaves its bit set for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inviteScreenViewModelSessionKeyDashesGet = null;
        com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel inviteScreenViewModel = mInviteScreenViewModel;
        androidx.databinding.ObservableField<java.lang.String> inviteScreenViewModelSessionKeyDashes = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (inviteScreenViewModel != null) {
                    // read inviteScreenViewModel.sessionKeyDashes
                    inviteScreenViewModelSessionKeyDashes = inviteScreenViewModel.getSessionKeyDashes();
                }
                // Re-registers slot 0 on every pass, so swapping view models moves the listener to
                // the new model's field, or removes it when there is none.
                updateRegistration(0, inviteScreenViewModelSessionKeyDashes);


                if (inviteScreenViewModelSessionKeyDashes != null) {
                    // read inviteScreenViewModel.sessionKeyDashes.get()
                    inviteScreenViewModelSessionKeyDashesGet = inviteScreenViewModelSessionKeyDashes.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null model, field or value all result in null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteSessionKey, inviteScreenViewModelSessionKeyDashesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inviteScreenViewModel.sessionKeyDashes
        flag 1 (0x2L): inviteScreenViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
