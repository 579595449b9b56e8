/*
 * Binds the in-app purchase screen's views to typed fields and tracks whether a rebind is pending.
 * The public constructor has mapBindings walk the inflated tree into a 30-slot array using the
 * static id-to-slot table. The private constructor then casts each slot to its view type and hands
 * it to the superclass. One dirty-flag word holds the rebind state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it. The view model
 * handed in is only stored, and no step reads it back.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel;

public class ActivityInAppPurchaseBindingImpl extends ActivityInAppPurchaseBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a fixed slot in the bindings array. Slot 0 is left for the root, so the
     * 29 ids fill slots 1 to 29, and the casts in the private constructor depend on these exact
     * numbers.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iap_frame_layout, 2);
        sViewsWithIds.put(R.id.iap_back_button, 3);
        sViewsWithIds.put(R.id.iap_page_title, 4);
        sViewsWithIds.put(R.id.iap_cardview, 5);
        sViewsWithIds.put(R.id.iap_loading, 6);
        sViewsWithIds.put(R.id.lottie, 7);
        sViewsWithIds.put(R.id.progress_text, 8);
        sViewsWithIds.put(R.id.iap_content_constraint_layout, 9);
        sViewsWithIds.put(R.id.iap_remote_support_plan_card, 10);
        sViewsWithIds.put(R.id.iap_rs_plan_title, 11);
        sViewsWithIds.put(R.id.iap_rs_plan_selection_radio_button, 12);
        sViewsWithIds.put(R.id.iap_rs_plan_desc, 13);
        sViewsWithIds.put(R.id.iap_rs_plan_type, 14);
        sViewsWithIds.put(R.id.iap_rs_plan_info, 15);
        sViewsWithIds.put(R.id.iap_rs_plan_price, 16);
        sViewsWithIds.put(R.id.iap_unattended_access_plan_card, 17);
        sViewsWithIds.put(R.id.iap_urs_plan_title, 18);
        sViewsWithIds.put(R.id.iap_urs_plan_selection_radio_button, 19);
        sViewsWithIds.put(R.id.iap_urs_plan_desc, 20);
        sViewsWithIds.put(R.id.iap_urs_plan_type, 21);
        sViewsWithIds.put(R.id.iap_urs_plan_info, 22);
        sViewsWithIds.put(R.id.iap_urs_plan_price, 23);
        sViewsWithIds.put(R.id.iap_progress_bar, 24);
        sViewsWithIds.put(R.id.iap_buy_now_button, 25);
        sViewsWithIds.put(R.id.iap_amount_to_be_paid_info, 26);
        sViewsWithIds.put(R.id.log_textview, 27);
        sViewsWithIds.put(R.id.api_log_textview, 28);
        sViewsWithIds.put(R.id.iap_subscription_playstore_info, 29);
    }
    /**
     * Root RelativeLayout taken from slot 0. It is held here because the superclass constructor
     * has no parameter for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInAppPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root at index 0 plus the 29 mapped ids. If an id is absent from the
        // inflated layout, its slot stays null and the cast below passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityInAppPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 28
        // and the last is slot 1. A misordered entry of the same type silently swaps two views,
        // and one of a different type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks this object, so this set and the clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                // 0x2 is the only bit ever set, and any nonzero value counts as pending.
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
        // Only the view model's variable id is accepted; any other id returns false and changes
        // nothing. Passing an object of another type for this id throws ClassCastException at the
        // cast.
        if (33 == variableId) {
            setInAppPurchaseActivityViewModel((InAppPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInAppPurchaseActivityViewModel(@Nullable InAppPurchaseViewModel InAppPurchaseActivityViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so replacing
        // the model leaves the views as they are.
        this.mInAppPurchaseActivityViewModel = InAppPurchaseActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and every change report
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written, so hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
