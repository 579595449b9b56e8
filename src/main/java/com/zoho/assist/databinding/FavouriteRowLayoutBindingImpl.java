/*
 * Binds a favourites row to its FavouriteRowViewModel. On rebind it copies text, visibility and
 * icon values from the model into the views and, on a full pass, attaches two click callbacks.
 * Each callback is an OnClickListener created with a source id (1 or 2) that calls back into
 * _internalCallbackOnClick. That method reads the current model at click time and calls
 * onFavouriteToggleIconClicked or onConnectClicked. mDirtyFlags is guarded by the object lock: the
 * setter and invalidateAll set bits and request a rebind, and executeBindings reads and clears
 * them.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.generated.callback.OnClickListener;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.FavouriteRowViewModel;

public class FavouriteRowLayoutBindingImpl extends FavouriteRowLayoutBinding implements com.zoho.assist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guidelines carry no binding tags, so they are located by id into slots 7 and 8; the
        // other seven views take slots 0 to 6.
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 (source id 1) serves the icon and mCallback3 (source id 2) the action button.
     * Both are created once and look up the model only when clicked, so they stay valid across
     * model changes.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FavouriteRowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 row container (also the root), 1 customer id, 2 date, 3 icon, 4 action
        // button, 5 separator, 6 time, 7 and 8 guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FavouriteRowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the tags mapBindings used on the seven tagged views; the guidelines were found by
        // id and are left alone.
        this.favouriteActionButton.setTag(null);
        this.favouriteCustomerId.setTag(null);
        this.favouriteDate.setTag(null);
        this.favouriteDateTimeSeparator.setTag(null);
        this.favouriteIcon.setTag(null);
        this.favouriteItemLayout.setTag(null);
        this.favouriteTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one that installs click listeners.
                // Through the 0x3 mask it also pushes model values.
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
        // 21 is this layout's id for the model variable and is reused in notifyPropertyChanged.
        // Any other id returns false.
        if (21 == variableId) {
            setFavouriteRowViewModel((FavouriteRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavouriteRowViewModel(@Nullable FavouriteRowViewModel FavouriteRowViewModel) {
        this.mFavouriteRowViewModel = FavouriteRowViewModel;
        synchronized(this) {
            // Sets only 0x1, so a new model refreshes the displayed values while the existing
            // listeners stay, since they read mFavouriteRowViewModel on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so bits set during this pass cause
            // another rebind instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String favouriteRowViewModelDate = null;
        int favouriteRowViewModelSeparatorVisibility = 0;
        int favouriteRowViewModelImportanceImage = 0;
        java.lang.String favouriteRowViewModelEmails = null;
        java.lang.String favouriteRowViewModelTime = null;
        java.lang.String favouriteRowViewModelSeparator = null;
        int favouriteRowViewModelTimeVisibility = 0;
        com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.FavouriteRowViewModel favouriteRowViewModel = mFavouriteRowViewModel;
        int favouriteRowViewModelDateVisibility = 0;

        // Either bit triggers a re-read. With a null model, strings stay null and ints stay 0. 0
        // equals View.VISIBLE, so the date, time and separator stay shown with empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (favouriteRowViewModel != null) {
                    // read favouriteRowViewModel.date
                    favouriteRowViewModelDate = favouriteRowViewModel.getDate();
                    // read favouriteRowViewModel.separatorVisibility
                    favouriteRowViewModelSeparatorVisibility = favouriteRowViewModel.getSeparatorVisibility();
                    // read favouriteRowViewModel.importanceImage
                    favouriteRowViewModelImportanceImage = favouriteRowViewModel.getImportanceImage();
                    // read favouriteRowViewModel.emails
                    favouriteRowViewModelEmails = favouriteRowViewModel.getEmails();
                    // read favouriteRowViewModel.time
                    favouriteRowViewModelTime = favouriteRowViewModel.getTime();
                    // read favouriteRowViewModel.separator
                    favouriteRowViewModelSeparator = favouriteRowViewModel.getSeparator();
                    // read favouriteRowViewModel.timeVisibility
                    favouriteRowViewModelTimeVisibility = favouriteRowViewModel.getTimeVisibility();
                    // read favouriteRowViewModel.dateVisibility
                    favouriteRowViewModelDateVisibility = favouriteRowViewModel.getDateVisibility();
                }
        }
        // Runs only on a full rebind. For example, after a plain model change dirtyFlags is 0x1,
        // and 0x1 & 0x2 is 0, so the listeners are not reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.favouriteActionButton.setOnClickListener(mCallback3);
            this.favouriteIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteCustomerId, favouriteRowViewModelEmails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteDate, favouriteRowViewModelDate);
            this.favouriteDate.setVisibility(favouriteRowViewModelDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteDateTimeSeparator, favouriteRowViewModelSeparator);
            this.favouriteDateTimeSeparator.setVisibility(favouriteRowViewModelSeparatorVisibility);
            // The icon goes through the setImageResource binding adapter in
            // ComputerRowViewModelKt, fed the int from getImportanceImage.
            com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModelKt.setImageResource(this.favouriteIcon, favouriteRowViewModelImportanceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favouriteTime, favouriteRowViewModelTime);
            this.favouriteTime.setVisibility(favouriteRowViewModelTimeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was constructed with; an id other than 1 or
        // 2 does nothing.
        switch(sourceId) {
            case 1: {
                // favouriteRowViewModel != null
                boolean favouriteRowViewModelJavaLangObjectNull = false;
                // favouriteRowViewModel
                com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.FavouriteRowViewModel favouriteRowViewModel = mFavouriteRowViewModel;

                // The field is read at click time, so a click after the model was cleared to null
                // is ignored instead of throwing.
                favouriteRowViewModelJavaLangObjectNull = (favouriteRowViewModel) != (null);
                if (favouriteRowViewModelJavaLangObjectNull) {

                    // Reached from the icon, source id 1.
                    favouriteRowViewModel.onFavouriteToggleIconClicked();
                }
                break;
            }
            case 2: {
                // favouriteRowViewModel != null
                boolean favouriteRowViewModelJavaLangObjectNull = false;
                // favouriteRowViewModel
                com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.FavouriteRowViewModel favouriteRowViewModel = mFavouriteRowViewModel;

                favouriteRowViewModelJavaLangObjectNull = (favouriteRowViewModel) != (null);
                if (favouriteRowViewModelJavaLangObjectNull) {

                    // Reached from the action button, source id 2.
                    favouriteRowViewModel.onConnectClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favouriteRowViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
