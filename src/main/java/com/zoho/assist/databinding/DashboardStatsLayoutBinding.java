/*
 * Holds typed references to the views of dashboard_stats_layout and to a RemoteSupportViewModel
 * variable. The views are a title and a details text, plus a ConstraintLayout Group, for each of
 * favourites, history and sessions, along with two divider views. Instances come only from the
 * static inflate and bind factories, which pass the layout id to the data-binding runtime. A
 * concrete subclass implements the view-model setter and stores into the protected field that the
 * getter reads.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel;

/**
 * Abstract; a subclass supplies setChildRemoteSupportViewModel and passes in the located views.
 */
public abstract class DashboardStatsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView favouritesDetails;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
   * references, so these members can be shown or hidden together instead of one by one.
   */
  @NonNull
  public final Group favouritesGroup;

  @NonNull
  public final TextView favouritesTitle;

  @NonNull
  public final TextView historyDetails;

  @NonNull
  public final Group historyGroup;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView sessionDetails;

  @NonNull
  public final Group sessionGroup;

  @NonNull
  public final TextView sessionTitle;

  /**
   * Null until the subclass setter stores a view model; getChildRemoteSupportViewModel returns it
   * unchanged.
   */
  @Bindable
  protected RemoteSupportViewModel mChildRemoteSupportViewModel;

  /**
   * Stores each located view in its final field. The two dividers share the View type and the
   * three Groups share a type, as do the TextViews, so only the argument order decides which field
   * receives which view.
   */
  protected DashboardStatsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, TextView favouritesDetails, Group favouritesGroup,
      TextView favouritesTitle, TextView historyDetails, Group historyGroup, TextView historyTitle,
      TextView sessionDetails, Group sessionGroup, TextView sessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.favouritesDetails = favouritesDetails;
    this.favouritesGroup = favouritesGroup;
    this.favouritesTitle = favouritesTitle;
    this.historyDetails = historyDetails;
    this.historyGroup = historyGroup;
    this.historyTitle = historyTitle;
    this.sessionDetails = sessionDetails;
    this.sessionGroup = sessionGroup;
    this.sessionTitle = sessionTitle;
  }

  public abstract void setChildRemoteSupportViewModel(
      @Nullable RemoteSupportViewModel childRemoteSupportViewModel);

  @Nullable
  public RemoteSupportViewModel getChildRemoteSupportViewModel() {
    return mChildRemoteSupportViewModel;
  }

  @NonNull
  public static DashboardStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dashboard_stats_layout; with attachToRoot true the result is added to root, and a
    // non-null root also supplies the layout parameters.
    return ViewDataBinding.<DashboardStatsLayoutBinding>inflateInternal(inflater, R.layout.dashboard_stats_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardStatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardStatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attachment, so the inflated root gets no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<DashboardStatsLayoutBinding>inflateInternal(inflater, R.layout.dashboard_stats_layout, null, false, component);
  }

  public static DashboardStatsLayoutBinding bind(@NonNull View view) {
    // Binds to an existing root view of dashboard_stats_layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardStatsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that the runtime returns for this layout id to this type.
    return (DashboardStatsLayoutBinding)bind(component, view, R.layout.dashboard_stats_layout);
  }
}
