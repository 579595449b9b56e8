/*
 * Locates a transfer row's views by id, stores the row model, and on each binding pass copies its
 * text, progress, visibility and icon values into those views. The setter ORs in a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the flags under the instance lock, then
 * applies all values together whenever either flag bit is set.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.viewmodel.FileTransferRowViewModel;

/**
 * Concrete binding for a file transfer row. Setting the row's view model marks it dirty; the next
 * pass reads every value the row shows from it and wires the cancel and open buttons to it.
 */
public class FragmentFileTransferRowItemBindingImpl extends FragmentFileTransferRowItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor below reads these slots by number, so any change here must be mirrored
        // in its casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.file_name, 1);
        sViewsWithIds.put(R.id.file_size, 2);
        sViewsWithIds.put(R.id.file_transfer_status, 3);
        sViewsWithIds.put(R.id.transfer_time_remaining, 4);
        sViewsWithIds.put(R.id.transfer_progress, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.open_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFileTransferRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root LinearLayout at 0 plus the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFileTransferRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor's parameters: slot 6 (cancel)
        // first, slot 7 (open) fifth and slot 4 (time remaining) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; with the 0x3 check, it rebinds all views once a
                // model is present.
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
        // Any other id is rejected with false, and the model is left unchanged.
        if (BR.fileTransferViewModel == variableId) {
            setFileTransferViewModel((FileTransferRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileTransferViewModel(@Nullable FileTransferRowViewModel FileTransferViewModel) {
        this.mFileTransferViewModel = FileTransferViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. For example, flags of 0x2 before the call become 0x3,
            // and the next pass still runs once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fileTransferViewModel);
        // Property-change callbacks registered on this binding hear of the new model before the
        // rebind is queued.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model reach the views only
        // after the model is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses the same model even if the
        // setter runs meanwhile.
        final FileTransferRowViewModel viewModel = mFileTransferViewModel;
        // With a null view model nothing is bound, so the row keeps its previous values.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            this.fileName.setText(viewModel.getFileName());
            this.fileSize.setText(viewModel.getFileSize());
            this.fileTransferStatus.setText(viewModel.getFiletransferStatus());
            this.transferTimeRemaining.setText(viewModel.getTransferTimeRemaining());
            // Visibility getters are passed straight to setVisibility, so the model must return
            // View.VISIBLE, INVISIBLE or GONE.
            this.transferTimeRemaining.setVisibility(viewModel.getTransferTimeVisibility());
            this.transferProgress.setProgress(viewModel.getTransferProgress());
            this.transferProgress.setVisibility(viewModel.getProgressBarVisibility());
            this.cancelButton.setImageResource(viewModel.getCancelButtonSrc());
            // The method references capture this pass's model, so clicks go to the model that was
            // bound, not to one set later, until the next pass.
            this.cancelButton.setOnClickListener(viewModel::cancelClicked);
            this.openButton.setVisibility(viewModel.getOpenButtonVisibility());
            this.openButton.setOnClickListener(viewModel::openClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileTransferViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
