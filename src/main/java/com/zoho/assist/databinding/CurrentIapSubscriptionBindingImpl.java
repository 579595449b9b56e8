/*
 * Concrete binding for current_iap_subscription: it finds the layout's views in one pass, hands
 * them to the abstract parent and keeps a dirty-flag word that drives the data-binding rebind
 * cycle. Construction maps each view id to a slot, casts the slots into the parent's typed fields,
 * tags the root with this binding and marks everything dirty. The layout reads no observable data,
 * so setting the view model only stores it, and executeBindings just clears the flags.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public class CurrentIapSubscriptionBindingImpl extends CurrentIapSubscriptionBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 are the indexes into the bindings array that the private constructor
        // reads. Slot 0 is kept for the root view, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cur_iap_sub_title, 1);
        sViewsWithIds.put(R.id.cur_iap_sub_close_icon, 2);
        sViewsWithIds.put(R.id.cur_iap_sub_user_details, 3);
        sViewsWithIds.put(R.id.cur_iap_sub_user_picture, 4);
        sViewsWithIds.put(R.id.cur_iap_sub_user_info, 5);
        sViewsWithIds.put(R.id.cur_iap_sub_user_name, 6);
        sViewsWithIds.put(R.id.cur_iap_sub_user_email, 7);
        sViewsWithIds.put(R.id.cur_iap_sub_payment_cycle_block_card, 8);
        sViewsWithIds.put(R.id.cur_iap_sub_payment_cycle_block, 9);
        sViewsWithIds.put(R.id.cur_iap_sub_payment_cycle_title, 10);
        sViewsWithIds.put(R.id.cur_iap_sub_payment_cycle_renewal_date, 11);
        sViewsWithIds.put(R.id.cur_iap_sub_license_details_card, 12);
        sViewsWithIds.put(R.id.cur_iap_sub_license_rs_title, 13);
        sViewsWithIds.put(R.id.cur_iap_sub_license_rs_count, 14);
        sViewsWithIds.put(R.id.cur_iap_sub_license_ra_title, 15);
        sViewsWithIds.put(R.id.cur_iap_sub_license_ra_count, 16);
        sViewsWithIds.put(R.id.cur_iap_sub_license_ra_credits_title, 17);
        sViewsWithIds.put(R.id.cur_iap_sub_license_ra_credits_count, 18);
        sViewsWithIds.put(R.id.cur_iap_sub_more_info, 19);
    }

    public CurrentIapSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects every mapped view into a 20-element array in one walk of root before
        // delegating. For example, the view with id cur_iap_sub_close_icon lands in bindings[2]
        // and becomes curIapSubCloseIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CurrentIapSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches onFieldChange never reacting to a field.
        // Each cast depends on the view's type in the layout matching its slot; a mismatch fails
        // construction with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tag on the root container, which is bindings[0]. setRootTag then stores this
        // binding on root so that DataBindingUtil.getBinding(root) can return it.
        this.curIapSubContainer.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and schedules a rebind, so executeBindings runs before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 belongs to this layout; any other id returns false, so the caller
        // can tell the variable was not taken. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (14 == variableId) {
            setCurrentIAPSubscriptionViewModel((com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIAPSubscriptionViewModel(@Nullable com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel CurrentIAPSubscriptionViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind;
        // executeBindings never reads it.
        this.mCurrentIAPSubscriptionViewModel = CurrentIAPSubscriptionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from the view model, so the only work is to clear the flags so that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
