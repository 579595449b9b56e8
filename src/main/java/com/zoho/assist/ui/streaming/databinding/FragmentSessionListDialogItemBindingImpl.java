/*
 * Binds one session-list dialog row to a SessionListDialogItemViewModel. Setting the model through
 * setVariable or setSessionListDialogItemViewModel sets a dirty bit and requests a rebind.
 * executeBindings later copies the model's title, icon and color filter into the row's views and
 * sends clicks on the row layout to the model's onItemClicked. Setters and executeBindings share a
 * long of dirty flags, guarded by synchronizing on the binding: bit 0x1 means the model changed
 * and bit 0x2 means a full refresh. One OnClickListenerImpl is created on first use and reused,
 * with its model replaced on each bind.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentSessionListDialogItemBindingImpl extends FragmentSessionListDialogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon holder is found by id. mapBindings puts it in slot 3 of the 4-slot array,
        // and the other views fill slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar_menu_icon_holder, 3);
    }
    private OnClickListenerImpl mSessionListDialogItemViewModelOnItemClickedAndroidViewViewOnClickListener;

    public FragmentSessionListDialogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of binding slots. mapBindings walks the root view and returns the
        // array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSessionListDialogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 icon, 3 icon holder, 0 row layout (the root), 2 title. If a view in the
        // layout changes type, the matching cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomBarMenuIcon.setTag(null);
        this.bottomBarMenuLayout.setTag(null);
        this.bottomBarMenuTitle.setTag(null);
        setRootTag(root);
        // All work starts pending, so the first executeBindings writes values to the views even if
        // no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. Because executeBindings tests with the
                // mask 0x3, this value alone makes every view refresh.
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
        // Returns false for any id other than the row model, so the caller can tell that this
        // binding did not take the variable.
        if (BR.sessionListDialogItemViewModel == variableId) {
            setSessionListDialogItemViewModel((com.zoho.assist.ui.streaming.streaming.options.session.SessionListDialogItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSessionListDialogItemViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.options.session.SessionListDialogItemViewModel SessionListDialogItemViewModel) {
        this.mSessionListDialogItemViewModel = SessionListDialogItemViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. OR keeps a pending 0x2 refresh, so it is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sessionListDialogItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field. Changes inside it reach the views only when
        // the model is set again or everything is invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the same lock the setters use. A change made during
            // binding therefore sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sessionListDialogItemViewModelItemTitle = null;
        int sessionListDialogItemViewModelColorFilter = 0;
        com.zoho.assist.ui.streaming.streaming.options.session.SessionListDialogItemViewModel sessionListDialogItemViewModel = mSessionListDialogItemViewModel;
        int sessionListDialogItemViewModelItemIcon = 0;
        com.zoho.assist.ui.streaming.databinding.FragmentSessionListDialogItemBindingImpl.OnClickListenerImpl sessionListDialogItemViewModelOnItemClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults. The title is then set to null,
                // the icon and color filter to 0, and the click listener is removed.
                if (sessionListDialogItemViewModel != null) {
                    // read sessionListDialogItemViewModel.itemTitle
                    sessionListDialogItemViewModelItemTitle = sessionListDialogItemViewModel.getItemTitle();
                    // read sessionListDialogItemViewModel.colorFilter
                    sessionListDialogItemViewModelColorFilter = sessionListDialogItemViewModel.getColorFilter();
                    // read sessionListDialogItemViewModel::onItemClicked
                    sessionListDialogItemViewModelOnItemClickedAndroidViewViewOnClickListener = (((mSessionListDialogItemViewModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mSessionListDialogItemViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSessionListDialogItemViewModelOnItemClickedAndroidViewViewOnClickListener).setValue(sessionListDialogItemViewModel));
                    // read sessionListDialogItemViewModel.itemIcon
                    sessionListDialogItemViewModelItemIcon = sessionListDialogItemViewModel.getItemIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only when bit 0x1 or 0x2 is set. For example, after invalidateAll
            // the flags are 0x2, 0x2 & 0x3 is nonzero, and all four setters run.
            com.zoho.assist.ui.streaming.BindingAdaptersKt.setColorFilter(this.bottomBarMenuIcon, sessionListDialogItemViewModelColorFilter);
            com.zoho.assist.ui.streaming.BindingAdaptersKt.setImageResource(this.bottomBarMenuIcon, sessionListDialogItemViewModelItemIcon);
            this.bottomBarMenuLayout.setOnClickListener(sessionListDialogItemViewModelOnItemClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomBarMenuTitle, sessionListDialogItemViewModelItemTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.streaming.streaming.options.session.SessionListDialogItemViewModel value;
        /**
         * Returns null for a null model, so the row gets no listener instead of one whose onClick
         * would dereference null.
         */
        public OnClickListenerImpl setValue(com.zoho.assist.ui.streaming.streaming.options.session.SessionListDialogItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionListDialogItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
