/*
 * Supplies the concrete FragmentInAppPurchaseBinding. The public constructor maps 28 views through
 * the id table, and the private constructor passes them to the superclass, with the root
 * ConstraintLayout going to iapFrameLayout. After construction, invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings only clears that mark, and hasPendingBindings
 * reports whether it is still set. The stored InAppPurchaseViewModel is never read to update a
 * view.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.R;

@SuppressWarnings("unchecked")
public class FragmentInAppPurchaseBindingImpl extends FragmentInAppPurchaseBinding {

    /**
     * There are no included layouts, so only this layout's ids are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so these 27 ids fill slots 1 through 27.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iap_back_button, 1);
        sViewsWithIds.put(R.id.iap_page_title, 2);
        sViewsWithIds.put(R.id.iap_cardview, 3);
        sViewsWithIds.put(R.id.iap_loading, 4);
        sViewsWithIds.put(R.id.lottie, 5);
        sViewsWithIds.put(R.id.progress_text, 6);
        sViewsWithIds.put(R.id.iap_content_constraint_layout, 7);
        sViewsWithIds.put(R.id.iap_remote_support_plan_card, 8);
        sViewsWithIds.put(R.id.iap_rs_plan_title, 9);
        sViewsWithIds.put(R.id.iap_rs_plan_selection_radio_button, 10);
        sViewsWithIds.put(R.id.iap_rs_plan_desc, 11);
        sViewsWithIds.put(R.id.iap_rs_plan_type, 12);
        sViewsWithIds.put(R.id.iap_rs_plan_info, 13);
        sViewsWithIds.put(R.id.iap_rs_plan_price, 14);
        sViewsWithIds.put(R.id.iap_unattended_access_plan_card, 15);
        sViewsWithIds.put(R.id.iap_urs_plan_title, 16);
        sViewsWithIds.put(R.id.iap_urs_plan_selection_radio_button, 17);
        sViewsWithIds.put(R.id.iap_urs_plan_desc, 18);
        sViewsWithIds.put(R.id.iap_urs_plan_type, 19);
        sViewsWithIds.put(R.id.iap_urs_plan_info, 20);
        sViewsWithIds.put(R.id.iap_urs_plan_price, 21);
        sViewsWithIds.put(R.id.iap_progress_bar, 22);
        sViewsWithIds.put(R.id.iap_buy_now_button, 23);
        sViewsWithIds.put(R.id.iap_amount_to_be_paid_info, 24);
        sViewsWithIds.put(R.id.log_textview, 25);
        sViewsWithIds.put(R.id.api_log_textview, 26);
        sViewsWithIds.put(R.id.iap_subscription_playstore_info, 27);
    }
    /**
     * Overwritten with 0x2 by the constructor's invalidateAll and cleared to 0 by executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentInAppPurchaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 28 is the root plus the 27 mapped ids. A new id needs this count raised,
        // or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentInAppPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // apiLogTextview comes first from slot 26, and slot 0 goes in seventh place as
        // iapFrameLayout. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root is reached through the superclass field here. Its lookup tag is cleared before
        // setRootTag stores this binding on it.
        this.iapFrameLayout.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Always the single value 0x2, whatever was set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set. It reads under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only id handled. Other ids return false and change nothing.
        if (34 == variableId) {
            setInAppPurchaseViewModel((com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInAppPurchaseViewModel(@Nullable com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel InAppPurchaseViewModel) {
        // Assigns the field without marking it dirty or requesting a rebind.
        this.mInAppPurchaseViewModel = InAppPurchaseViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, so hasPendingBindings returns false afterwards. No view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
