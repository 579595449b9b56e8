/*
 * Builds the landing page binding for the layout variant with 24 id'd views under a
 * ConstraintLayout root. mapBindings fills a 25-slot array from the static id table, and the
 * private constructor casts slots into the superclass fields. Four guidelines absent from this
 * variant get null. A dirty-flag word tracks pending rebinds: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. The stored view model is never read, so no view depends
 * on it.
 */
package com.zoho.assist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.landing.viewmodel.LandingViewModel;

public class ActivityLandingPageBindingImpl extends ActivityLandingPageBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixed id-to-slot table with slot 0 reserved for the root. The slot numbers are hard-coded
     * again in the private constructor's casts, so the two must change together.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.landingcard_topguideline, 1);
        sViewsWithIds.put(R.id.landingcard_leftguideline, 2);
        sViewsWithIds.put(R.id.landingcard_rightguideline, 3);
        sViewsWithIds.put(R.id.toolbar_guideline, 4);
        sViewsWithIds.put(R.id.landingcard_bottomguideline, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sign_in_google_button, 7);
        sViewsWithIds.put(R.id.landing_card, 8);
        sViewsWithIds.put(R.id.animation_content, 9);
        sViewsWithIds.put(R.id.loading_animation, 10);
        sViewsWithIds.put(R.id.animation_info_text, 11);
        sViewsWithIds.put(R.id.sign_in_register_card, 12);
        sViewsWithIds.put(R.id.assist_logo, 13);
        sViewsWithIds.put(R.id.assist_logo_guideline, 14);
        sViewsWithIds.put(R.id.banner_logo_separator_guideline, 15);
        sViewsWithIds.put(R.id.assist_text_guideline, 16);
        sViewsWithIds.put(R.id.assist_text, 17);
        sViewsWithIds.put(R.id.sign_up_button, 18);
        sViewsWithIds.put(R.id.sign_in_button, 19);
        sViewsWithIds.put(R.id.assist_card_top_guideline, 20);
        sViewsWithIds.put(R.id.assist_banner_bottom_guideline, 21);
        sViewsWithIds.put(R.id.guideline14, 22);
        sViewsWithIds.put(R.id.guideline15, 23);
        sViewsWithIds.put(R.id.take_a_tour_button, 24);
    }

    public ActivityLandingPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = the root's slot 0 plus the 24 mapped ids; the array has to be larger than the
        // highest index in sViewsWithIds, here 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityLandingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four null arguments are buttonleftGuideline, buttonrightGuideline,
        // landingTopguideline and topguideline. None has an id in this table, so those fields stay
        // null for this variant.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.gms.common.SignInButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , null
            );
        // The root sits in slot 0 and is exposed as landingPageLayout, so its tag is cleared
        // through that field rather than a separate root field.
        this.landingPageLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the requested rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set; after construction hasPendingBindings is true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every write to mDirtyFlags, so it never sees a half-finished
        // update.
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
        // Only the view model's id is accepted; any other id returns false. A non-LandingViewModel
        // object for this id throws ClassCastException.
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
        // Stores the model without setting a dirty bit or requesting a rebind, so no view changes.
        this.mLandingViewModel = LandingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered and this always returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because no layout expression writes a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
