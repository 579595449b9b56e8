/*
 * Declares typed references to the seventeen views of a network statistics row layout, among them
 * a TableLayout and several ConstraintLayout blocks of text and image views, plus a bindable
 * NetworkStatsRowViewModel variable. Static inflate overloads build the tree from
 * R.layout.fragment_network_stats_row_item through ViewDataBinding.inflateInternal, and bind
 * overloads wrap a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that take it as Object. A subclass
 * supplies the views to the constructor and implements setNetworkStatsRowViewModel.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.options.networkstats.viewmodel.NetworkStatsRowViewModel;

/**
 * Each inflate call yields a new binding with its own views, so one instance serves one inflated
 * row.
 */
public abstract class FragmentNetworkStatsRowItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so the references cannot be swapped
   * to another row's views later.
   */
  @NonNull
  public final ConstraintLayout downloadRateBlock;

  @NonNull
  public final TextView downloadRateDisplay;

  @NonNull
  public final ImageView downloadRateIcon;

  @NonNull
  public final TextView downloadRateTitle;

  @NonNull
  public final ConstraintLayout latencyBlock;

  @NonNull
  public final TextView latencyDisplay;

  @NonNull
  public final ImageView latencyIcon;

  @NonNull
  public final TextView latencyTitle;

  @NonNull
  public final TextView networkSignalQuality;

  @NonNull
  public final ImageView networkSignalStrength;

  @NonNull
  public final TableLayout networkStatisticsLayout;

  @NonNull
  public final ConstraintLayout networkStatsItem;

  @NonNull
  public final TextView participantName;

  @NonNull
  public final ConstraintLayout uploadRateBlock;

  @NonNull
  public final TextView uploadRateDisplay;

  @NonNull
  public final ImageView uploadRateIcon;

  @NonNull
  public final TextView uploadRateTitle;

  /**
   * Holds the last value stored by setNetworkStatsRowViewModel; it is null until then, and
   * getNetworkStatsRowViewModel returns it unchanged.
   */
  @Bindable
  protected NetworkStatsRowViewModel mNetworkStatsRowViewModel;

  /**
   * Views arrive positionally in this order, so a subclass must cast its located views in the same
   * sequence; _localFieldCount sets how many observable slots ViewDataBinding reserves.
   */
  protected FragmentNetworkStatsRowItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout downloadRateBlock, TextView downloadRateDisplay,
      ImageView downloadRateIcon, TextView downloadRateTitle, ConstraintLayout latencyBlock,
      TextView latencyDisplay, ImageView latencyIcon, TextView latencyTitle,
      TextView networkSignalQuality, ImageView networkSignalStrength,
      TableLayout networkStatisticsLayout, ConstraintLayout networkStatsItem,
      TextView participantName, ConstraintLayout uploadRateBlock, TextView uploadRateDisplay,
      ImageView uploadRateIcon, TextView uploadRateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadRateBlock = downloadRateBlock;
    this.downloadRateDisplay = downloadRateDisplay;
    this.downloadRateIcon = downloadRateIcon;
    this.downloadRateTitle = downloadRateTitle;
    this.latencyBlock = latencyBlock;
    this.latencyDisplay = latencyDisplay;
    this.latencyIcon = latencyIcon;
    this.latencyTitle = latencyTitle;
    this.networkSignalQuality = networkSignalQuality;
    this.networkSignalStrength = networkSignalStrength;
    this.networkStatisticsLayout = networkStatisticsLayout;
    this.networkStatsItem = networkStatsItem;
    this.participantName = participantName;
    this.uploadRateBlock = uploadRateBlock;
    this.uploadRateDisplay = uploadRateDisplay;
    this.uploadRateIcon = uploadRateIcon;
    this.uploadRateTitle = uploadRateTitle;
  }

  /**
   * Null is accepted; the subclass decides whether storing the row view model refreshes views.
   */
  public abstract void setNetworkStatsRowViewModel(
      @Nullable NetworkStatsRowViewModel networkStatsRowViewModel);

  @Nullable
  public NetworkStatsRowViewModel getNetworkStatsRowViewModel() {
    return mNetworkStatsRowViewModel;
  }

  /**
   * When attachToRoot is true the row is added to root; when false, root only supplies layout
   * parameters for the row.
   */
  @NonNull
  public static FragmentNetworkStatsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNetworkStatsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this fixed layout id; the type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentNetworkStatsRowItemBinding>inflateInternal(inflater, R.layout.fragment_network_stats_row_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentNetworkStatsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentNetworkStatsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkStatsRowItemBinding>inflateInternal(inflater, R.layout.fragment_network_stats_row_item, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new row.
   */
  public static FragmentNetworkStatsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNetworkStatsRowItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id, and the cast narrows the result
    // to this class.
    return (FragmentNetworkStatsRowItemBinding)bind(component, view, R.layout.fragment_network_stats_row_item);
  }
}
