/*
 * Binds the invite screen layout to a StreamScreenViewModel; the only data-driven view is the
 * session key text. The constructor places every view into a slot array through sViewsWithIds,
 * hands the typed views to the base class, then marks everything dirty. Setting the view model, or
 * a change in its sessionKeyDashes field, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, re-subscribes to the field and copies its
 * string into inviteSessionKey. The flag word is read and written only under the instance lock.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

public class FragmentStreamingInviteBindingImpl extends FragmentStreamingInviteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 (the root
     * container) and slot 1 (inviteSessionKey) have no entry because they are located by their
     * binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the index the private constructor reads. For example, the
        // toolbar id goes to slot 2 and comes back as bindings[2] cast to a Toolbar; a different
        // number would hand the base class the wrong view or fail the cast.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_height_guideline, 3);
        sViewsWithIds.put(R.id.invite_exit_button, 4);
        sViewsWithIds.put(R.id.invite_card_top_guideline, 5);
        sViewsWithIds.put(R.id.invite_card_urs_waiting_top_guideline, 6);
        sViewsWithIds.put(R.id.invite_card_urs_waiting_bottom_guideline, 7);
        sViewsWithIds.put(R.id.invite_card_left_guideline, 8);
        sViewsWithIds.put(R.id.invite_card_right_guideline, 9);
        sViewsWithIds.put(R.id.invite_card_bottom_guideline, 10);
        sViewsWithIds.put(R.id.invite_card, 11);
        sViewsWithIds.put(R.id.invite_view, 12);
        sViewsWithIds.put(R.id.invite_header_top_guideline, 13);
        sViewsWithIds.put(R.id.invite_title, 14);
        sViewsWithIds.put(R.id.invite_icon, 15);
        sViewsWithIds.put(R.id.invite_desc, 16);
        sViewsWithIds.put(R.id.invite_button, 17);
        sViewsWithIds.put(R.id.session_timeout_info, 18);
        sViewsWithIds.put(R.id.session_timeout_info1, 19);
        sViewsWithIds.put(R.id.session_timeout_info2, 20);
        sViewsWithIds.put(R.id.session_timeout_info3, 21);
        sViewsWithIds.put(R.id.note, 22);
        sViewsWithIds.put(R.id.session_expired_state, 23);
        sViewsWithIds.put(R.id.session_expired_title, 24);
        sViewsWithIds.put(R.id.session_expired_image_top_guideline, 25);
        sViewsWithIds.put(R.id.session_expired_image, 26);
        sViewsWithIds.put(R.id.session_expired_image_bottom_guideline, 27);
        sViewsWithIds.put(R.id.session_expired_message, 28);
        sViewsWithIds.put(R.id.back_to_home_button, 29);
        sViewsWithIds.put(R.id.waiting_state, 30);
        sViewsWithIds.put(R.id.waiting_state_image_top_guideline, 31);
        sViewsWithIds.put(R.id.lottieImage, 32);
        sViewsWithIds.put(R.id.waiting_state_image_bottom_guideline, 33);
        sViewsWithIds.put(R.id.text, 34);
        sViewsWithIds.put(R.id.urs_confirmation_state, 35);
        sViewsWithIds.put(R.id.urs_confirmation_state_title, 36);
        sViewsWithIds.put(R.id.urs_confirmation_state_image, 37);
        sViewsWithIds.put(R.id.urs_confirmation_state_message, 38);
        sViewsWithIds.put(R.id.urs_action_layout, 39);
        sViewsWithIds.put(R.id.urs_waiting_timer, 40);
        sViewsWithIds.put(R.id.urs_connecting_state, 41);
        sViewsWithIds.put(R.id.urs_state_back_button, 42);
    }

    /**
     * mapBindings walks the view tree under root and fills 43 slots, which is one more than the
     * highest slot (42) in sViewsWithIds.
     */
    public FragmentStreamingInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the number of observable fields this binding may listen to, matching the single
     * registration slot 0 used in executeBindings. The null arguments fill base-class view fields
     * for guidelines this layout does not have, so those fields read as null through this binding.
     */
    private FragmentStreamingInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , null
            , null
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[16]
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[4]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , null
            , null
            , (android.widget.TextView) bindings[1]
            , null
            , null
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , null
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[37]
            , null
            , null
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            );
        // Both views carried binding tags so mapBindings could find them without ids; the tags are
        // cleared once the views are resolved.
        this.container.setTag(null);
        this.inviteSessionKey.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so inviteSessionKey is written even before any view model is
        // set; in that case it receives null text.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 2 instead of OR-ing it in. Bit 2 has no variable of its own but
     * falls inside the 0x7 mask in executeBindings, so the next pass re-reads everything. It also
     * overwrites the all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts only BR.inviteScreenViewModel and routes it to the typed setter. Any other id
     * returns false and changes nothing, and a value that is not a StreamScreenViewModel fails the
     * cast.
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
     * Stores the view model (null allowed) and sets bit 1 so the next pass re-reads
     * sessionKeyDashes from it. It then notifies listeners of the bindable property and schedules
     * the rebind.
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
     * Local field 0 is the sessionKeyDashes field registered in executeBindings; any other id
     * returns false, so no rebind follows.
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
     * Only a whole-object change (BR._all, which ObservableField.set reports) sets bit 0 and
     * returns true to request a rebind; other property ids are ignored.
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
     * Example: after setInviteScreenViewModel the flags are 0x2, and 0x2 & 0x7 is non-zero. So the
     * field is fetched, subscribed to, and its current string is written to inviteSessionKey. A
     * later set on that field raises bit 0 through onFieldChange and takes the same path.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together under the lock, so a change arriving during this
        // pass sets fresh bits for another pass instead of being wiped.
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
                // Registers the field in slot 0 and replaces any field watched from an earlier
                // view model. When the model or its field is null, this drops the old subscription
                // so a detached model no longer updates the text.
                updateRegistration(0, inviteScreenViewModelSessionKeyDashes);


                if (inviteScreenViewModelSessionKeyDashes != null) {
                    // read inviteScreenViewModel.sessionKeyDashes.get()
                    inviteScreenViewModelSessionKeyDashesGet = inviteScreenViewModelSessionKeyDashes.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text view gets null text when the model, the field, or the field's value is
            // null.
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
