/*
 * Builds the landing page binding for the layout variant whose tree carries 28 id'd views,
 * including every guideline the base class declares. mapBindings fills a 29-slot array from the
 * static table, and the private constructor casts each slot into its superclass field, passing no
 * null. This differs from ActivityLandingPageBindingImpl, which leaves four guideline fields null.
 * Rebind handling is the same as there: one dirty-flag word is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, and the stored view model is never read.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.landing.viewmodel.LandingViewModel;

public class ActivityLandingPageBindingSw600dpImpl extends ActivityLandingPageBinding {

    /**
     * No included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table with the root at slot 0. The slot numbers differ from
     * ActivityLandingPageBindingImpl's (toolbar is 8 here, 6 there), so casts cannot be copied
     * between the two classes.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.landingcard_topguideline, 1);
        sViewsWithIds.put(R.id.toolbar_guideline, 2);
        sViewsWithIds.put(R.id.landingcard_bottomguideline, 3);
        sViewsWithIds.put(R.id.landingcard_leftguideline, 4);
        sViewsWithIds.put(R.id.landingcard_rightguideline, 5);
        sViewsWithIds.put(R.id.landing_topguideline, 6);
        sViewsWithIds.put(R.id.topguideline, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.sign_in_google_button, 9);
        sViewsWithIds.put(R.id.landing_card, 10);
        sViewsWithIds.put(R.id.animation_content, 11);
        sViewsWithIds.put(R.id.loading_animation, 12);
        sViewsWithIds.put(R.id.animation_info_text, 13);
        sViewsWithIds.put(R.id.sign_in_register_card, 14);
        sViewsWithIds.put(R.id.assist_logo, 15);
        sViewsWithIds.put(R.id.assist_logo_guideline, 16);
        sViewsWithIds.put(R.id.banner_logo_separator_guideline, 17);
        sViewsWithIds.put(R.id.assist_text_guideline, 18);
        sViewsWithIds.put(R.id.buttonleft_guideline, 19);
        sViewsWithIds.put(R.id.buttonright_guideline, 20);
        sViewsWithIds.put(R.id.assist_text, 21);
        sViewsWithIds.put(R.id.sign_up_button, 22);
        sViewsWithIds.put(R.id.sign_in_button, 23);
        sViewsWithIds.put(R.id.assist_card_top_guideline, 24);
        sViewsWithIds.put(R.id.assist_banner_bottom_guideline, 25);
        sViewsWithIds.put(R.id.guideline14, 26);
        sViewsWithIds.put(R.id.guideline15, 27);
        sViewsWithIds.put(R.id.take_a_tour_button, 28);
    }

    public ActivityLandingPageBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 = root slot 0 plus 28 mapped ids, the highest being 28 for take_a_tour_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityLandingPageBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every superclass parameter gets a view, so buttonleftGuideline, buttonrightGuideline,
        // landingTopguideline and topguideline are non-null for this variant. The order follows
        // the superclass parameters, not the slots: the last argument is slot 7.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.gms.common.SignInButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Root is slot 0, exposed as landingPageLayout; its mapping tag is cleared through that
        // field before setRootTag attaches this binding.
        this.landingPageLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set, so the binding reports pending work until
                // executeBindings zeroes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this, like every write of mDirtyFlags.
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
        // Accepts only the view model's id; other ids return false. A wrong object type for this
        // id throws ClassCastException at the cast.
        if (36 == variableId) {
            setLandingViewModel((LandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingViewModel(@Nullable LandingViewModel LandingViewModel) {
        // Only assigns the field: no dirty bit is set and no rebind is requested, so the views
        // ignore the new model.
        this.mLandingViewModel = LandingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags; no view is written because no layout expression is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
