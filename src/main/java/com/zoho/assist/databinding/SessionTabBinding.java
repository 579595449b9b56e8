/*
 * Gives the session tab screen typed access to its coordinator layout, swipe container and list.
 * It also holds a view model slot of the same SessionHistoryListingViewModel type that the history
 * tab binding uses. The views are final and come through the constructor from
 * SessionTabBindingImpl's mapped array. All inflate and bind overloads end in ViewDataBinding's
 * layout-id calls with R.layout.session_tab, and those without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
 * Binding for R.layout.session_tab: the views the screen reads, by id, and its sessionListingViewModel variable.
 */
public abstract class SessionTabBinding extends ViewDataBinding {
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout sessiontabMainLayout;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sessionRecyclerview;

  /**
   * SessionTabBindingImpl passes 0 local fields, so no observable inside the model triggers a
   * rebind through this binding.
   */
  protected SessionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.coordinatorlayout.widget.CoordinatorLayout sessiontabMainLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer,
      androidx.recyclerview.widget.RecyclerView sessionRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sessiontabMainLayout = sessiontabMainLayout;
    this.swipeContainer = swipeContainer;
    this.sessionRecyclerview = sessionRecyclerview;
  }

  @Bindable
  protected com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel mSessionListingViewModel;

  /**
   * The implementation only stores the reference; it neither marks the binding dirty nor requests
   * a rebind.
   */
  public abstract void setSessionListingViewModel(@Nullable com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel sessionListingViewModel);

  @Nullable
  public com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel getSessionListingViewModel() {
    return mSessionListingViewModel;
  }

  @NonNull
  public static SessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionTabBinding>inflateInternal(inflater, R.layout.session_tab, root, attachToRoot, component);
  }

  @NonNull
  public static SessionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container itself.
    return ViewDataBinding.<SessionTabBinding>inflateInternal(inflater, R.layout.session_tab, null, false, component);
  }

  public static SessionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a session_tab layout, because the library
    // looks up the binding by that layout id.
    return (SessionTabBinding)bind(component, view, R.layout.session_tab);
  }
}
