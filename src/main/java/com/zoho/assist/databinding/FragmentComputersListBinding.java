/*
 * Holds the view references for the computers list layout and its ComputersListViewModel variable,
 * plus static factories that inflate the layout or bind an existing view to it. A concrete
 * subclass passes the views through the protected constructor and implements
 * setComputersListViewModel; the getter returns the stored field. Factories without a component
 * argument call their counterparts with DataBindingUtil.getDefaultComponent(). Each path ends in
 * ViewDataBinding.inflateInternal or bind for R.layout.fragment_computers_list.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel;

public abstract class FragmentComputersListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView computersRecyclerview;

  /**
   * SwipeRefreshLayout is the container whose pull-down gesture raises a refresh callback.
   */
  @NonNull
  public final SwipeRefreshLayout computersRefresh;

  @NonNull
  public final TextView currentGroupTitle;

  @NonNull
  public final LinearLayout deviceStatus;

  @NonNull
  public final TextView devicesTitle;

  /**
   * This and the next three fields are ConstraintLayout Guidelines, which position other views but
   * draw nothing.
   */
  @NonNull
  public final Guideline displayComputersBottomguideline;

  @NonNull
  public final Guideline displayComputersLeftguideline;

  @NonNull
  public final Guideline displayComputersRightguideline;

  @NonNull
  public final Guideline displayComputersTopguideline;

  @NonNull
  public final ImageView groupsDownArrow;

  @NonNull
  public final LinearLayout llDeviceTotal;

  @NonNull
  public final TextView offlineCount;

  @NonNull
  public final TextView onlineCount;

  @NonNull
  public final ProgressBar pbCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView tvDeviceCount;

  @Bindable
  protected ComputersListViewModel mComputersListViewModel;

  /**
   * The views arrive in the same order as the fields; this constructor assigns them without null
   * checks.
   */
  protected FragmentComputersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RecyclerView computersRecyclerview, SwipeRefreshLayout computersRefresh,
      TextView currentGroupTitle, LinearLayout deviceStatus, TextView devicesTitle,
      Guideline displayComputersBottomguideline, Guideline displayComputersLeftguideline,
      Guideline displayComputersRightguideline, Guideline displayComputersTopguideline,
      ImageView groupsDownArrow, LinearLayout llDeviceTotal, TextView offlineCount, TextView onlineCount,
      ProgressBar pbCount, ProgressBar progressBar, ConstraintLayout titleLayout, TextView totalCount,
      TextView tvDeviceCount) {
    // The superclass gets the component, the root view and the count of observable local fields
    // that the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.computersRecyclerview = computersRecyclerview;
    this.computersRefresh = computersRefresh;
    this.currentGroupTitle = currentGroupTitle;
    this.deviceStatus = deviceStatus;
    this.devicesTitle = devicesTitle;
    this.displayComputersBottomguideline = displayComputersBottomguideline;
    this.displayComputersLeftguideline = displayComputersLeftguideline;
    this.displayComputersRightguideline = displayComputersRightguideline;
    this.displayComputersTopguideline = displayComputersTopguideline;
    this.groupsDownArrow = groupsDownArrow;
    this.llDeviceTotal = llDeviceTotal;
    this.offlineCount = offlineCount;
    this.onlineCount = onlineCount;
    this.pbCount = pbCount;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.totalCount = totalCount;
    this.tvDeviceCount = tvDeviceCount;
  }

  /**
   * Abstract, so the concrete binding class decides how a new view model is stored and applied to
   * the views.
   */
  public abstract void setComputersListViewModel(@Nullable ComputersListViewModel computersListViewModel);

  /**
   * Returns the last value set, or null until a view model has been set.
   */
  @Nullable
  public ComputersListViewModel getComputersListViewModel() {
    return mComputersListViewModel;
  }

  /**
   * When a parent is given, LayoutInflater uses it for the new view's layout params; the view is
   * added to the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentComputersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_computers_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComputersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_computers_list and returns the binding subclass
    // that matches the inflated layout.
    return ViewDataBinding.<FragmentComputersListBinding>inflateInternal(inflater, R.layout.fragment_computers_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentComputersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_computers_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComputersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag match the parentless inflate overload above.
    return ViewDataBinding.<FragmentComputersListBinding>inflateInternal(inflater, R.layout.fragment_computers_list, null, false, component);
  }

  /**
   * For a view already inflated from fragment_computers_list, this builds or returns its binding
   * instead of inflating a new view.
   */
  @NonNull
  public static FragmentComputersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComputersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so callers receive the list binding directly.
    return (FragmentComputersListBinding)bind(component, view, R.layout.fragment_computers_list);
  }
}
