/*
 * Declares the typed binding for the tools list dialog layout. It holds the list, search field and
 * close button plus a bindable StreamScreenViewModel. Its static factories inflate or bind
 * R.layout.fragment_tools_list_dialog and return the subclass the binding library maps to that
 * layout.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

public abstract class FragmentToolsListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AppCompatImageView toolsCloseButton;

  /**
   * Protected so the subclass setter can store it; getToolsViewModel returns whatever was last
   * set, including null.
   */
  @Bindable
  protected StreamScreenViewModel mToolsViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may listen to; the three views are
   * final and fixed at construction.
   */
  protected FragmentToolsListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SearchView searchView, AppCompatImageView toolsCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.searchView = searchView;
    this.toolsCloseButton = toolsCloseButton;
  }

  public abstract void setToolsViewModel(@Nullable StreamScreenViewModel toolsViewModel);

  @Nullable
  public StreamScreenViewModel getToolsViewModel() {
    return mToolsViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the application has set one.
   */
  @NonNull
  public static FragmentToolsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FragmentToolsListDialogBinding>inflateInternal(inflater, R.layout.fragment_tools_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolsListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no layout params from a container.
    return ViewDataBinding.<FragmentToolsListDialogBinding>inflateInternal(inflater, R.layout.fragment_tools_list_dialog, null, false, component);
  }

  public static FragmentToolsListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolsListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_tools_list_dialog for the binding to be created and
    // cast.
    return (FragmentToolsListDialogBinding)bind(component, view, R.layout.fragment_tools_list_dialog);
  }
}
