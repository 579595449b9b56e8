/*
 * Concrete binding for the network statistics dialog that keeps the connectedGatewayLocation text
 * in step with the view model's gatewayLocationInfo observable string. Three dirty bits share one
 * long guarded by this: replacing the view model, a change to the observed field, and
 * invalidateAll. setNetworkStatsViewModel and onFieldChange set bits and lead to a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, re-registers observable slot 0
 * on the current field and writes its value into the text view. Other views are only located,
 * never written.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentNetworkStatsDialogBindingImpl extends FragmentNetworkStatsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2 because slot 0 is the root LinearLayout and slot 1 is
        // connectedGatewayLocation, which has no entry here and is found by its tag; 12 ids plus
        // these two give the array size 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.network_stats_scrollview, 2);
        sViewsWithIds.put(R.id.network_stats_header, 3);
        sViewsWithIds.put(R.id.network_stats_title, 4);
        sViewsWithIds.put(R.id.network_stats_close_button, 5);
        sViewsWithIds.put(R.id.network_stats_divider, 6);
        sViewsWithIds.put(R.id.connected_gateway_location_layout, 7);
        sViewsWithIds.put(R.id.location_icon, 8);
        sViewsWithIds.put(R.id.more_button, 9);
        sViewsWithIds.put(R.id.customer_header, 10);
        sViewsWithIds.put(R.id.customer_list, 11);
        sViewsWithIds.put(R.id.technician_header, 12);
        sViewsWithIds.put(R.id.technician_list, 13);
    }

    public FragmentNetworkStatsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts the 14 entries positionally, e.g. slot 0 to
        // networkStatsMainLayout and slot 1 to connectedGatewayLocation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkStatsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, used for gatewayLocationInfo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the tags on the text view and the root before setRootTag stores this binding on
        // the root view.
        this.connectedGatewayLocation.setTag(null);
        this.networkStatsMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4 and discards other bits; any bit passes the 0x7 mask in
                // executeBindings, so the text is refreshed in full.
                mDirtyFlags = 0x4L;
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
        if (BR.networkStatsViewModel == variableId) {
            setNetworkStatsViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNetworkStatsViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel NetworkStatsViewModel) {
        // The old field's listener stays registered until executeBindings moves slot 0 to the new
        // view model's field.
        this.mNetworkStatsViewModel = NetworkStatsViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model reference changed.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object itself that the variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.networkStatsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot and holds gatewayLocationInfo; other slot ids return
        // false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNetworkStatsViewModelGatewayLocationInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetworkStatsViewModelGatewayLocationInfo(androidx.databinding.ObservableField<java.lang.String> NetworkStatsViewModelGatewayLocationInfo, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set;
        // returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives during this pass sets a
            // fresh bit and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String networkStatsViewModelGatewayLocationInfoGet = null;
        // A local copy, so the whole pass uses one view model value.
        com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel networkStatsViewModel = mNetworkStatsViewModel;
        androidx.databinding.ObservableField<java.lang.String> networkStatsViewModelGatewayLocationInfo = null;

        // Example: after setNetworkStatsViewModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so
        // the field is read again and re-registered; after a set on the field only 0x1 is present,
        // and the same path runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (networkStatsViewModel != null) {
                    // read networkStatsViewModel.gatewayLocationInfo
                    networkStatsViewModelGatewayLocationInfo = networkStatsViewModel.getGatewayLocationInfo();
                }
                // Moves slot 0's listener to the current field, or drops it when the view model or
                // its field is null, so changes to a replaced field no longer mark this binding.
                updateRegistration(0, networkStatsViewModelGatewayLocationInfo);


                // The string stays null when either the view model or its field is null, which
                // leaves connectedGatewayLocation empty.
                if (networkStatsViewModelGatewayLocationInfo != null) {
                    // read networkStatsViewModel.gatewayLocationInfo.get()
                    networkStatsViewModelGatewayLocationInfoGet = networkStatsViewModelGatewayLocationInfo.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the string, possibly null, into the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectedGatewayLocation, networkStatsViewModelGatewayLocationInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkStatsViewModel.gatewayLocationInfo
        flag 1 (0x2L): networkStatsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
