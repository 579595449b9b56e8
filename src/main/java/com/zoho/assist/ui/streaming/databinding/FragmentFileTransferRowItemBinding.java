/*
 * Defines the row binding's seven view references and the FileTransferRowViewModel slot, with
 * factories that inflate fragment_file_transfer_row_item or bind one already inflated. The
 * concrete subclass passes the located views into the constructor and owns the setter, which is
 * where the model's values get pushed into the views. The getter returns whatever model was last
 * set. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.options.filetransfer.viewmodel.FileTransferRowViewModel;

/**
 * Abstract binding for fragment_file_transfer_row_item, one row of the file transfer list: the
 * file's name, size and status, the time left and progress of its transfer, and its cancel and
 * open buttons, bound to a FileTransferRowViewModel (the layout's fileTransferViewModel variable).
 */
public abstract class FragmentFileTransferRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTransferStatus;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final ProgressBar transferProgress;

  @NonNull
  public final TextView transferTimeRemaining;

  @Bindable
  protected FileTransferRowViewModel mFileTransferViewModel;

  /**
   * Four TextView parameters run in a row (name, size, status, open) before the progress bar and
   * the time-remaining text; the subclass's casts must follow this order, or text lands in the
   * wrong view.
   */
  protected FragmentFileTransferRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, TextView fileName, TextView fileSize, TextView fileTransferStatus,
      TextView openButton, ProgressBar transferProgress, TextView transferTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.fileTransferStatus = fileTransferStatus;
    this.openButton = openButton;
    this.transferProgress = transferProgress;
    this.transferTimeRemaining = transferTimeRemaining;
  }

  /**
   * Implementations store the model and schedule the rebind that copies its values into the row.
   */
  public abstract void setFileTransferViewModel(@Nullable FileTransferRowViewModel fileTransferViewModel);

  @Nullable
  public FileTransferRowViewModel getFileTransferViewModel() {
    return mFileTransferViewModel;
  }

  @NonNull
  public static FragmentFileTransferRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it, which is what a RecyclerView holder needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileTransferRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileTransferRowItemBinding>inflateInternal(inflater, R.layout.fragment_file_transfer_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileTransferRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileTransferRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent drops the row root's layout parameters.
    return ViewDataBinding.<FragmentFileTransferRowItemBinding>inflateInternal(inflater, R.layout.fragment_file_transfer_row_item, null, false, component);
  }

  public static FragmentFileTransferRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileTransferRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_file_transfer_row_item.
    return (FragmentFileTransferRowItemBinding)bind(component, view, R.layout.fragment_file_transfer_row_item);
  }
}
