/*
 * Declares typed references to the fourteen views of the network statistics dialog layout and a
 * bindable StreamScreenViewModel variable, and offers static factories for them. The inflate
 * overloads create the view tree from R.layout.fragment_network_stats_dialog via
 * ViewDataBinding.inflateInternal; the bind overloads wrap a view that already exists. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that accept it as Object. A subclass passes the located views to the constructor and
 * implements setNetworkStatsViewModel, which determines how the view model's data reaches the
 * views.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Callers work with this abstract type; the concrete subclass fills the fields and drives any text
 * updates.
 */
public abstract class FragmentNetworkStatsDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; this class attaches no adapter
   * to customerList or technicianList, leaving that to code that holds the binding.
   */
  @NonNull
  public final TextView connectedGatewayLocation;

  @NonNull
  public final ConstraintLayout connectedGatewayLocationLayout;

  @NonNull
  public final TextView customerHeader;

  @NonNull
  public final RecyclerView customerList;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final AppCompatImageView networkStatsCloseButton;

  @NonNull
  public final View networkStatsDivider;

  @NonNull
  public final ConstraintLayout networkStatsHeader;

  @NonNull
  public final LinearLayout networkStatsMainLayout;

  @NonNull
  public final NestedScrollView networkStatsScrollview;

  @NonNull
  public final TextView networkStatsTitle;

  @NonNull
  public final TextView technicianHeader;

  @NonNull
  public final RecyclerView technicianList;

  /**
   * Holds whatever setNetworkStatsViewModel last stored; it is null until then, and
   * getNetworkStatsViewModel returns it unchanged.
   */
  @Bindable
  protected StreamScreenViewModel mNetworkStatsViewModel;

  /**
   * Views arrive positionally in this order; _localFieldCount reserves observable slots in
   * ViewDataBinding for fields the subclass watches.
   */
  protected FragmentNetworkStatsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectedGatewayLocation,
      ConstraintLayout connectedGatewayLocationLayout, TextView customerHeader,
      RecyclerView customerList, ImageView locationIcon, TextView moreButton,
      AppCompatImageView networkStatsCloseButton, View networkStatsDivider,
      ConstraintLayout networkStatsHeader, LinearLayout networkStatsMainLayout,
      NestedScrollView networkStatsScrollview, TextView networkStatsTitle, TextView technicianHeader,
      RecyclerView technicianList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectedGatewayLocation = connectedGatewayLocation;
    this.connectedGatewayLocationLayout = connectedGatewayLocationLayout;
    this.customerHeader = customerHeader;
    this.customerList = customerList;
    this.locationIcon = locationIcon;
    this.moreButton = moreButton;
    this.networkStatsCloseButton = networkStatsCloseButton;
    this.networkStatsDivider = networkStatsDivider;
    this.networkStatsHeader = networkStatsHeader;
    this.networkStatsMainLayout = networkStatsMainLayout;
    this.networkStatsScrollview = networkStatsScrollview;
    this.networkStatsTitle = networkStatsTitle;
    this.technicianHeader = technicianHeader;
    this.technicianList = technicianList;
  }

  /**
   * Null is accepted; the concrete subclass decides how the views react to the new value.
   */
  public abstract void setNetworkStatsViewModel(
      @Nullable StreamScreenViewModel networkStatsViewModel);

  @Nullable
  public StreamScreenViewModel getNetworkStatsViewModel() {
    return mNetworkStatsViewModel;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentNetworkStatsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNetworkStatsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this fixed layout id.
    return ViewDataBinding.<FragmentNetworkStatsDialogBinding>inflateInternal(inflater, R.layout.fragment_network_stats_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentNetworkStatsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNetworkStatsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkStatsDialogBinding>inflateInternal(inflater, R.layout.fragment_network_stats_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating a new tree.
   */
  public static FragmentNetworkStatsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNetworkStatsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id, and the cast narrows the result
    // to this class.
    return (FragmentNetworkStatsDialogBinding)bind(component, view, R.layout.fragment_network_stats_dialog);
  }
}
