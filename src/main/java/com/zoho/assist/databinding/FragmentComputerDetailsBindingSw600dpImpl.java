/*
 * Binds the sw600dp variant of the computer details layout, which has the same views as the other
 * variant plus four guidelines. The constructor maps every view by slot and passes them to the
 * base class, and invalidateAll marks a full rebind. setComputerDetailsViewModel stores the model,
 * sets bit 0 and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * object lock and, when either bit is set, points the favourite and more icons at cached listeners
 * that forward clicks to the current model. No observable fields are watched, so the view model
 * reference itself is the only bound input.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel;

public class FragmentComputerDetailsBindingSw600dpImpl extends FragmentComputerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 hold the guidelines, which puts every other id four slots higher than in
        // the other variant; slots 0 to 2 stay with the root and the two icons, which have no id
        // entry.
        sViewsWithIds.put(R.id.remotesupport_parent_lefguideline, 3);
        sViewsWithIds.put(R.id.remotesupport_parent_rightguideline, 4);
        sViewsWithIds.put(R.id.remotesupport_parent_bottomguideline, 5);
        sViewsWithIds.put(R.id.remotesupport_parent_topguideline, 6);
        sViewsWithIds.put(R.id.back_arrow, 7);
        sViewsWithIds.put(R.id.computer_name, 8);
        sViewsWithIds.put(R.id.cardview, 9);
        sViewsWithIds.put(R.id.details_scrollview, 10);
        sViewsWithIds.put(R.id.details_container, 11);
        sViewsWithIds.put(R.id.connect_layout, 12);
        sViewsWithIds.put(R.id.shadow_gradient, 13);
        sViewsWithIds.put(R.id.connect_button_layout, 14);
        sViewsWithIds.put(R.id.connect_button, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener;

    public FragmentComputerDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one more than the highest index used here, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentComputerDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example the bottom
        // guideline comes from slot 5 and the left one from slot 3, so a new view needs its slot
        // and its argument position matched by hand.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Tags used during mapping are cleared from the icons and the root container, and
        // setRootTag then attaches this binding to the root view.
        this.favourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set, so the first executeBindings applies listeners (null ones if no model
        // has been set yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits, including the all-ones start value, are replaced by 0x2.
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
        if (6 == variableId) {
            setComputerDetailsViewModel((com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComputerDetailsViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel ComputerDetailsViewModel) {
        this.mComputerDetailsViewModel = ComputerDetailsViewModel;
        synchronized(this) {
            // ORs in bit 0 under the lock, so a pending 0x2 becomes 0x3 and neither change is
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners registered on this binding hear about the new model before the rebind
        // is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy drives this pass; bits set after this point start a new pass instead
            // of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel computerDetailsViewModel = mComputerDetailsViewModel;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model skips listener setup, so both handlers are cleared below.
                if (computerDetailsViewModel != null) {
                    // read computerDetailsViewModel::moreClicked
                    androidViewViewOnClickListener = (((mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener == null) ? (mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener).setValue(computerDetailsViewModel));
                    // read computerDetailsViewModel::favouriteClicked
                    androidViewViewOnClickListener1 = (((mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener == null) ? (mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener).setValue(computerDetailsViewModel));
                }
        }
        // Both handlers are applied whenever either bit is set, so a model change always replaces
        // both together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.favourite.setOnClickListener(androidViewViewOnClickListener1);
            this.more.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private ComputersListViewModel value;
        public OnClickListenerImpl setValue(ComputersListViewModel value) {
            this.value = value;
            // A null result tells the caller to clear the click handler rather than keep one that
            // forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls moreClicked on the model stored by the most recent setValue, passing the
            // clicked view.
            this.value.moreClicked(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private ComputersListViewModel value;
        public OnClickListenerImpl1 setValue(ComputersListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls favouriteClicked on the stored model in the same way.
            this.value.favouriteClicked(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): computerDetailsViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
