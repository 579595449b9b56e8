/*
 * Binds one session option row to its SessionOptionsItemViewModel. Setting the model raises flag 0
 * and schedules a rebind; executeBindings then copies the model's icon resource and name into the
 * ImageView and the TextView. A single click listener is created in the constructor with source id
 * 1. It is attached to the row layout on a full rebind and forwards taps through
 * _internalCallbackOnClick to the model's onMoreItemClicked. The dirty flags are read and cleared
 * under the instance lock, so changes made during a rebind are kept for the next pass.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SessionOptionsItemLayoutBindingImpl extends SessionOptionsItemLayoutBinding implements com.zoho.assist.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id. All three views carry binding tags, so mapBindings places the
        // root at 0, the icon at 1 and the name at 2.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public SessionOptionsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SessionOptionsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears each binding tag after mapping, so the tags no longer identify the views.
        this.optionsItemIcon.setTag(null);
        this.optionsItemName.setTag(null);
        this.sessionItemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.zoho.assist.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback33 is created, so the full rebind it schedules has a listener to
        // attach to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2L) makes the next rebind attach the click listener. Because
                // executeBindings tests 0x3L, the same flag also refreshes the icon and the name.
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
        // 52: binding id of sessionOptionsItemViewModel
        if (52 == variableId) {
            setSessionOptionsItemViewModel((com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSessionOptionsItemViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsItemViewModel SessionOptionsItemViewModel) {
        this.mSessionOptionsItemViewModel = SessionOptionsItemViewModel;
        synchronized(this) {
            // Flag 0 (0x1L) is OR-ed in, so a pending full rebind (0x2L) is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that property 52 changed, before the rebind is requested.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and then zeroed under the same lock. A flag set after this
            // point survives and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsItemViewModel sessionOptionsItemViewModel = mSessionOptionsItemViewModel;
        java.lang.String sessionOptionsItemViewModelItemName = null;
        // These defaults are used when the model is null: icon 0 and a null name.
        int sessionOptionsItemViewModelItemIcon = 0;

        // 0x3L covers flags 0 and 1. A model change (0x1L) or a full rebind (0x2L) both reread the
        // model; with only 0x1L set, the click listener is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                if (sessionOptionsItemViewModel != null) {
                    // read sessionOptionsItemViewModel.itemIcon
                    sessionOptionsItemViewModelItemIcon = sessionOptionsItemViewModel.getItemIcon();
                    // read sessionOptionsItemViewModel.itemName
                    sessionOptionsItemViewModelItemName = sessionOptionsItemViewModel.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is an int resource id handed to the setImageResource adapter from
            // ComputerRowViewModelKt. With a null model the adapter receives 0.
            com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModelKt.setImageResource(this.optionsItemIcon, sessionOptionsItemViewModelItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionsItemName, sessionOptionsItemViewModelItemName);
        }
        // The listener does not depend on the model, so only a full rebind attaches it and a model
        // swap alone skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sessionItemLayout.setOnClickListener(mCallback33);
        }
    }

    /**
     * sourceId is not examined, because this layout creates only one listener (id 1). Every tap on
     * the row goes to the current model.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sessionOptionsItemViewModel
        com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsItemViewModel sessionOptionsItemViewModel = mSessionOptionsItemViewModel;
        // sessionOptionsItemViewModel != null
        boolean sessionOptionsItemViewModelJavaLangObjectNull = false;

        sessionOptionsItemViewModelJavaLangObjectNull = (sessionOptionsItemViewModel) != (null);
        // A tap that arrives before any model is set, or after the model is set to null, does
        // nothing.
        if (sessionOptionsItemViewModelJavaLangObjectNull) {

            sessionOptionsItemViewModel.onMoreItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sessionOptionsItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
