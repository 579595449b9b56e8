/*
 * Gives typed access to the RecyclerView in fragment_session_list_dialog and holds one bindable
 * StreamScreenViewModel. The static factories can inflate into a parent or bind an existing root,
 * and each of them passes this layout id to ViewDataBinding. A subclass supplies the list through
 * the protected constructor and implements setSessionViewModel.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Binding for the session options sheet (fragment_session_list_dialog): the list of options and
 * the stream screen's view model.
 */
public abstract class FragmentSessionListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sessionlist;

  /**
   * Null until setSessionViewModel stores a value. getSessionViewModel returns it as stored.
   */
  @Bindable
  protected StreamScreenViewModel mSessionViewModel;

  /**
   * The subclass passes 0, so no observable field is watched.
   */
  protected FragmentSessionListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView sessionlist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessionlist = sessionlist;
  }

  public abstract void setSessionViewModel(@Nullable StreamScreenViewModel sessionViewModel);

  @Nullable
  public StreamScreenViewModel getSessionViewModel() {
    return mSessionViewModel;
  }

  @NonNull
  public static FragmentSessionListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view.
    return ViewDataBinding.<FragmentSessionListDialogBinding>inflateInternal(inflater, R.layout.fragment_session_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionListDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be a fragment_session_list_dialog root. The layout id picks the binding class,
    // which the cast relies on.
    return (FragmentSessionListDialogBinding)bind(component, view, R.layout.fragment_session_list_dialog);
  }
}
