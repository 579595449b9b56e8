/*
 * Binds a layout made of a card, a background image, a swipe-refresh container and a recycler
 * view. The constructor collects the inflated views into an array, passes them to the parent
 * binding and schedules a first binding pass. A view model can be supplied through setVariable or
 * its setter. executeBindings only clears the pending flags, so no view is updated from that
 * model.
 */
package com.zoho.assist.databinding;

import androidx.annotation.Nullable;

import com.zoho.assist.R;

public class FavouriteTabBindingImpl extends FavouriteTabBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slot 0 holds the root, so the four ids
     * take slots 1 to 4, which is why mapBindings is asked for 5 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_background, 1);
        sViewsWithIds.put(R.id.favourite_cardview, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.favourite_recyclerview, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FavouriteTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FavouriteTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange has
        // nothing to react to. The two Guideline arguments get null because this id mapping has no
        // slots for them.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , null
                , null
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. Any nonzero value keeps hasPendingBindings true
            // until executeBindings resets it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and its value must be a SessionHistoryListingViewModel
        // or the cast throws. Any other id returns false, telling the caller that this layout has
        // no such variable.
        if (20 == variableId) {
            setFavouriteListingViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFavouriteListingViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel FavouriteListingViewModel) {
        // Only the field is stored here. No dirty bit or rebind follows, which matches
        // executeBindings binding nothing.
        this.mFavouriteListingViewModel = FavouriteListingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to apply, a binding pass only clears the flags under the same
            // lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
