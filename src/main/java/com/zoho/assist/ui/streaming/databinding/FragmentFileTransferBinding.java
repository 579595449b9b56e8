/*
 * Declares the file transfer sheet's four views and a StreamScreenViewModel slot, and provides the
 * inflate and bind factories for fragment_file_transfer. The concrete subclass locates the views
 * and hands them to the constructor. Its setter fills the model field that
 * getFileTransferViewModel returns.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Abstract binding for fragment_file_transfer, the file transfer sheet: its send, receive and close
 * buttons and the transfer list. The views are located at construction and are never null, while
 * the view model may be null.
 */
public abstract class FragmentFileTransferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fileTransferCloseButton;

  @NonNull
  public final RecyclerView fileTransferList;

  @NonNull
  public final TextView receiveFileButton;

  @NonNull
  public final TextView sendFileButton;

  @Bindable
  protected StreamScreenViewModel mFileTransferViewModel;

  /**
   * The two TextView arguments come after the RecyclerView, receive before send, so callers must
   * keep that order; swapping them compiles but mixes up the buttons.
   */
  protected FragmentFileTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fileTransferCloseButton, RecyclerView fileTransferList,
      TextView receiveFileButton, TextView sendFileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileTransferCloseButton = fileTransferCloseButton;
    this.fileTransferList = fileTransferList;
    this.receiveFileButton = receiveFileButton;
    this.sendFileButton = sendFileButton;
  }

  /**
   * Accepts null, in which case the getter then returns null.
   */
  public abstract void setFileTransferViewModel(@Nullable StreamScreenViewModel fileTransferViewModel);

  @Nullable
  public StreamScreenViewModel getFileTransferViewModel() {
    return mFileTransferViewModel;
  }

  @NonNull
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileTransferBinding>inflateInternal(inflater, R.layout.fragment_file_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached sheet whose root layout parameters are
    // dropped.
    return ViewDataBinding.<FragmentFileTransferBinding>inflateInternal(inflater, R.layout.fragment_file_transfer, null, false, component);
  }

  public static FragmentFileTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from fragment_file_transfer, because the result is cast to this
    // type.
    return (FragmentFileTransferBinding)bind(component, view, R.layout.fragment_file_transfer);
  }
}
