/*
 * Binds a variant of the card-and-list layout that also holds two Guideline views, one to the left
 * and one to the right. All seven views are gathered into a bindings array and passed to the
 * parent binding. This is the same constructor path and flag handling as the variant without
 * guidelines. A view model can be set through setVariable or its setter, but a binding pass only
 * resets the dirty flags and writes nothing to the views.
 */
package com.zoho.assist.databinding;

import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FavouriteTabBindingSw600dpImpl extends FavouriteTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each view id a slot in the bindings array. Slot 0 is the root, the guidelines take 1
     * and 2, and the card, list and refresh views take 3 to 6, for the 7 slots requested from
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favouritetab_leftguideline, 1);
        sViewsWithIds.put(R.id.favouritetab_rightguideline, 2);
        sViewsWithIds.put(R.id.cardview_background, 3);
        sViewsWithIds.put(R.id.favourite_cardview, 4);
        sViewsWithIds.put(R.id.swipeContainer, 5);
        sViewsWithIds.put(R.id.favourite_recyclerview, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavouriteTabBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FavouriteTabBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // These arguments follow the parent constructor's order, not slot order. For example, the
        // recycler view comes from slot 6 while the guidelines come from slots 1 and 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its tag during mapping. Clearing the tag once the reference
        // is held leaves the view's tag free.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit, 0x2. requestRebind then schedules executeBindings
            // instead of running it now.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the lock because the flags may be written from another thread
            // through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 20 is the only id this binding accepts. For any other id the method returns
        // false and stores nothing.
        if (20 == variableId) {
            setFavouriteListingViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavouriteListingViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel FavouriteListingViewModel) {
        this.mFavouriteListingViewModel = FavouriteListingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // A pass has no expressions to evaluate, so it just marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
