/*
 * Binds the details layout variant without the sw600dp qualifier: it finds the layout's views,
 * hands them to the base class and wires the favourite and more icons to the current view model.
 * Setting the model or calling invalidateAll sets dirty bits and requests a rebind.
 * executeBindings later snapshots and clears those bits and, if either is set, attaches two
 * reusable click listeners that forward taps to moreClicked and favouriteClicked. No observable
 * fields are tracked, so only the setter or invalidateAll causes rebinding.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel;

public class FragmentComputerDetailsBindingImpl extends FragmentComputerDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array; slots 0 to 2 (root, more, favourite) get
        // no id entry here, and there are no guideline entries because this variant maps no
        // guideline views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_arrow, 3);
        sViewsWithIds.put(R.id.computer_name, 4);
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.details_scrollview, 6);
        sViewsWithIds.put(R.id.details_container, 7);
        sViewsWithIds.put(R.id.connect_layout, 8);
        sViewsWithIds.put(R.id.shadow_gradient, 9);
        sViewsWithIds.put(R.id.connect_button_layout, 10);
        sViewsWithIds.put(R.id.connect_button, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener objects are created on the first bind that has a model and are reused afterwards;
     * only the view model they forward to is swapped.
     */
    private OnClickListenerImpl mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener;

    public FragmentComputerDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentComputerDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the four guideline arguments are null
        // because this variant has no such views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.view.View) bindings[9]
            );
        // The tags on the views that carry expressions are cleared after mapping, and the root
        // gets the binding's own tag so the binding can later be found from that view.
        this.favourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings sets the click listeners
        // even before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag with bit 1 alone; the 0x3 mask in executeBindings handles it
                // the same way as a model change.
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
            // Bit 0 marks the model as changed; for example, flags of 0x2 after construction
            // become 0x3 until the next executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshotting and clearing under the lock means a setter call made during binding
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel computerDetailsViewModel = mComputerDetailsViewModel;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both listeners stay null, so the setOnClickListener calls
                // below remove any earlier handlers.
                if (computerDetailsViewModel != null) {
                    // read computerDetailsViewModel::moreClicked
                    androidViewViewOnClickListener = (((mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener == null) ? (mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mComputerDetailsViewModelMoreClickedAndroidViewViewOnClickListener).setValue(computerDetailsViewModel));
                    // read computerDetailsViewModel::favouriteClicked
                    androidViewViewOnClickListener1 = (((mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener == null) ? (mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mComputerDetailsViewModelFavouriteClickedAndroidViewViewOnClickListener).setValue(computerDetailsViewModel));
                }
        }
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
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the model stored by the most recent setValue.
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
            // Same forwarding as the other listener, but to favouriteClicked.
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
