/*
 * Gives screens typed access to the history tab layout: the swipe container, the list and one view
 * model slot. Every inflate and bind overload ends in ViewDataBinding's layout-id calls with
 * R.layout.history_tab. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. The view model field
 * is read through the getter but written only through the abstract setter that
 * HistoryTabBindingImpl supplies.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * Binding for R.layout.history_tab: the views the screen reads, by id, and its historyListingViewModel variable.
 */
public abstract class HistoryTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyRecyclerview;

  /**
   * HistoryTabBindingImpl passes 0 local fields, since this layout observes nothing.
   */
  protected HistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
      androidx.recyclerview.widget.RecyclerView historyRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeContainer = swipeContainer;
    this.historyRecyclerview = historyRecyclerview;
  }

  @Bindable
  protected com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel mHistoryListingViewModel;

  /**
   * HistoryTabBindingImpl only stores the value here and requests no rebind.
   */
  public abstract void setHistoryListingViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel historyListingViewModel);

  @Nullable
  public com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel getHistoryListingViewModel() {
    return mHistoryListingViewModel;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root; otherwise
   * root, if given, only supplies layout parameters.
   */
  @NonNull
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryTabBinding>inflateInternal(inflater, R.layout.history_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryTabBinding>inflateInternal(inflater, R.layout.history_tab, null, false, component);
  }

  public static HistoryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library creates for R.layout.history_tab on this view.
    return (HistoryTabBinding)bind(component, view, R.layout.history_tab);
  }
}
