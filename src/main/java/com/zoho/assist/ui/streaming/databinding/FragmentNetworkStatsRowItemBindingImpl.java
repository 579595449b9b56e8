/*
 * Binds one row of network statistics to a NetworkStatsRowViewModel. Seven views are found by
 * binding tags and ten more by plain ids; all are held in a 17-slot array and passed to the base
 * binding. Setting the view model or invalidating marks a dirty bit under the object's lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, and if either bit is
 * set it copies latency, rates, signal quality, text color, icon, visibility and participant name
 * into the views. No observable fields are tracked, so changes inside the view model reach the
 * views only when the view model is set again or invalidateAll runs.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentNetworkStatsRowItemBindingImpl extends FragmentNetworkStatsRowItemBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain-id view to its slot in the bindings array: slots 7 to 16 come from here,
        // while slots 0 to 6 are views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.network_statistics_layout, 7);
        sViewsWithIds.put(R.id.latency_block, 8);
        sViewsWithIds.put(R.id.latency_icon, 9);
        sViewsWithIds.put(R.id.latency_title, 10);
        sViewsWithIds.put(R.id.download_rate_block, 11);
        sViewsWithIds.put(R.id.download_rate_icon, 12);
        sViewsWithIds.put(R.id.download_rate_title, 13);
        sViewsWithIds.put(R.id.upload_rate_block, 14);
        sViewsWithIds.put(R.id.upload_rate_icon, 15);
        sViewsWithIds.put(R.id.upload_rate_title, 16);
    }
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means invalidate everything; starting at -1
     * sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentNetworkStatsRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the highest index, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkStatsRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observable local fields to watch; each cast
        // must match the view type found at that slot index in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TableLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to locate these seven views, leaving
        // setTag free for other uses.
        this.downloadRateDisplay.setTag(null);
        this.latencyDisplay.setTag(null);
        this.networkSignalQuality.setTag(null);
        this.networkSignalStrength.setTag(null);
        this.networkStatsItem.setTag(null);
        this.participantName.setTag(null);
        this.uploadRateDisplay.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since the invalidate bit alone is enough:
                // executeBindings tests 0x1 and 0x2 together and treats them the same.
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
        if (BR.networkStatsRowViewModel == variableId) {
            setNetworkStatsRowViewModel((com.zoho.assist.ui.streaming.streaming.options.networkstats.viewmodel.NetworkStatsRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkStatsRowViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.options.networkstats.viewmodel.NetworkStatsRowViewModel NetworkStatsRowViewModel) {
        // The field is written before the dirty bit, so the rebind that the bit triggers reads the
        // new view model.
        this.mNetworkStatsRowViewModel = NetworkStatsRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.networkStatsRowViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a setter that runs during this pass sets a fresh bit
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String networkStatsRowViewModelLatency = null;
        java.lang.Integer networkStatsRowViewModelSignalStrengthSrc = null;
        int networkStatsRowViewModelSignalQualityTextColor = 0;
        java.lang.String networkStatsRowViewModelSignalQuality = null;
        int networkStatsRowViewModelSignalStrengthVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxNetworkStatsRowViewModelSignalStrengthSrc = 0;
        java.lang.String networkStatsRowViewModelUploadRate = null;
        com.zoho.assist.ui.streaming.streaming.options.networkstats.viewmodel.NetworkStatsRowViewModel networkStatsRowViewModel = mNetworkStatsRowViewModel;
        java.lang.String networkStatsRowViewModelDownloadRate = null;
        java.lang.String networkStatsRowViewModelParticipantName = null;

        // For example, after setNetworkStatsRowViewModel the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so every value is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every text is set to null, the color to 0 and the
                // visibility to 0 (View.VISIBLE), and the safeUnbox call below turns the null icon
                // id into resource 0.
                if (networkStatsRowViewModel != null) {
                    // read networkStatsRowViewModel.latency
                    networkStatsRowViewModelLatency = networkStatsRowViewModel.getLatency();
                    // read networkStatsRowViewModel.signalStrengthSrc
                    networkStatsRowViewModelSignalStrengthSrc = networkStatsRowViewModel.getSignalStrengthSrc();
                    // read networkStatsRowViewModel.signalQualityTextColor
                    networkStatsRowViewModelSignalQualityTextColor = networkStatsRowViewModel.getSignalQualityTextColor();
                    // read networkStatsRowViewModel.signalQuality
                    networkStatsRowViewModelSignalQuality = networkStatsRowViewModel.getSignalQuality();
                    // read networkStatsRowViewModel.signalStrengthVisibility
                    networkStatsRowViewModelSignalStrengthVisibility = networkStatsRowViewModel.getSignalStrengthVisibility();
                    // read networkStatsRowViewModel.uploadRate
                    networkStatsRowViewModelUploadRate = networkStatsRowViewModel.getUploadRate();
                    // read networkStatsRowViewModel.downloadRate
                    networkStatsRowViewModelDownloadRate = networkStatsRowViewModel.getDownloadRate();
                    // read networkStatsRowViewModel.participantName
                    networkStatsRowViewModelParticipantName = networkStatsRowViewModel.getParticipantName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(networkStatsRowViewModel.signalStrengthSrc)
                androidxDatabindingViewDataBindingSafeUnboxNetworkStatsRowViewModelSignalStrengthSrc = androidx.databinding.ViewDataBinding.safeUnbox(networkStatsRowViewModelSignalStrengthSrc);
        }
        // Every row view is written in one block, so all of them change together; the icon goes
        // through the setImageResource binding helper declared with the file-transfer row view
        // model, using the unboxed id.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadRateDisplay, networkStatsRowViewModelDownloadRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latencyDisplay, networkStatsRowViewModelLatency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkSignalQuality, networkStatsRowViewModelSignalQuality);
            this.networkSignalQuality.setTextColor(networkStatsRowViewModelSignalQualityTextColor);
            com.zoho.assist.ui.streaming.streaming.options.filetransfer.viewmodel.FileTransferRowViewModelKt.setImageResource(this.networkSignalStrength, androidxDatabindingViewDataBindingSafeUnboxNetworkStatsRowViewModelSignalStrengthSrc);
            this.networkSignalStrength.setVisibility(networkStatsRowViewModelSignalStrengthVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.participantName, networkStatsRowViewModelParticipantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadRateDisplay, networkStatsRowViewModelUploadRate);
        }
    }
}
