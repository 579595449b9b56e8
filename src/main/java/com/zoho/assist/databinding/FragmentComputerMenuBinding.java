/*
 * Holds the view references for the computer menu layout and the view model bound to it, with
 * static factories that inflate the layout or attach to an existing view. A concrete subclass
 * supplies every view through the protected constructor and implements setComputersListViewModel;
 * the getter just returns the stored model.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel;

public abstract class FragmentComputerMenuBinding extends ViewDataBinding {
  /**
   * Every view field here is declared non-null, so each view must be present in any variant of
   * this layout.
   */
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout deploymentOptionsGroup;

  @NonNull
  public final TextView hibernate;

  @NonNull
  public final TextView lock;

  @NonNull
  public final TextView logoff;

  @NonNull
  public final LinearLayout moreMenu;

  @NonNull
  public final LinearLayout powerOptionsGroup;

  @NonNull
  public final TextView rename;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView shutdown;

  @NonNull
  public final TextView sleep;

  @NonNull
  public final TextView suspend;

  /**
   * Last model passed to setComputersListViewModel, null until one is set.
   */
  @Bindable
  protected ComputersListViewModel mComputersListViewModel;

  /**
   * Each view argument is stored unchanged in its final field; _localFieldCount is forwarded for
   * observable-field tracking.
   */
  protected FragmentComputerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, LinearLayout deploymentOptionsGroup, TextView hibernate, TextView lock,
      TextView logoff, LinearLayout moreMenu, LinearLayout powerOptionsGroup, TextView rename,
      TextView restart, TextView shutdown, TextView sleep, TextView suspend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.deploymentOptionsGroup = deploymentOptionsGroup;
    this.hibernate = hibernate;
    this.lock = lock;
    this.logoff = logoff;
    this.moreMenu = moreMenu;
    this.powerOptionsGroup = powerOptionsGroup;
    this.rename = rename;
    this.restart = restart;
    this.shutdown = shutdown;
    this.sleep = sleep;
    this.suspend = suspend;
  }

  public abstract void setComputersListViewModel(@Nullable ComputersListViewModel computersListViewModel);

  @Nullable
  public ComputersListViewModel getComputersListViewModel() {
    return mComputersListViewModel;
  }

  /**
   * Inflates the menu layout with the default component, adding it to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentComputerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComputerMenuBinding>inflateInternal(inflater, R.layout.fragment_computer_menu, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentComputerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComputerMenuBinding>inflateInternal(inflater, R.layout.fragment_computer_menu, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the menu layout, using the default component.
   */
  public static FragmentComputerMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComputerMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComputerMenuBinding)bind(component, view, R.layout.fragment_computer_menu);
  }
}
