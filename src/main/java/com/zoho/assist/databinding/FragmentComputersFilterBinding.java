/*
 * Holds the view references and the ComputersListViewModel variable for the computer filter
 * layout, plus static factories that inflate that layout or bind an existing view to it. Two
 * subclasses fill the fields. FragmentComputersFilterBindingImpl supplies the plain CheckBox
 * views. FragmentComputersFilterBindingSw600dpImpl supplies the MaterialCheckBox views, the three
 * RadioGroups and the apply and cancel Buttons. Fields that the active subclass does not supply
 * are null, so code that holds this base type must check them before use. Each factory without a
 * component argument calls its counterpart with DataBindingUtil.getDefaultComponent().
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel;

public abstract class FragmentComputersFilterBinding extends ViewDataBinding {
  /**
   * Filled only by FragmentComputersFilterBindingImpl and null under the Sw600dp binding; the same
   * is true of chromeos, ios, linux, mac, offline, online and windows.
   */
  @NonNull
  public final CheckBox android;

  /**
   * Filled only by FragmentComputersFilterBindingSw600dpImpl and null under the other binding; the
   * same is true of every other ...Tablet check box.
   */
  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox androidTablet;

  @NonNull
  public final CheckBox chromeos;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox chromeosTablet;

  /**
   * Filled only by the Sw600dp binding, as is filterCancel; the other binding passes null for
   * both.
   */
  @NonNull
  public final Button filterApply;

  /**
   * Both subclasses supply this view, as they do filterCloseFab, osType, separator and status, so
   * these fields are non-null in either variant.
   */
  @NonNull
  public final ConstraintLayout filterBottomSheet;

  @NonNull
  public final Button filterCancel;

  @NonNull
  public final FloatingActionButton filterCloseFab;

  @NonNull
  public final CheckBox ios;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox iosTablet;

  @NonNull
  public final CheckBox linux;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox linuxTablet;

  @NonNull
  public final CheckBox mac;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox macTablet;

  @NonNull
  public final CheckBox offline;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox offlineTablet;

  @NonNull
  public final CheckBox online;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox onlineTablet;

  @NonNull
  public final TextView osType;

  /**
   * ostypeGroup, ostypeGroup1 and statusgroup are filled only by the Sw600dp binding.
   */
  @NonNull
  public final RadioGroup ostypeGroup;

  @NonNull
  public final RadioGroup ostypeGroup1;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView status;

  @NonNull
  public final RadioGroup statusgroup;

  @NonNull
  public final CheckBox windows;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox windowsTablet;

  @Bindable
  protected ComputersListViewModel mComputerFiltersViewModel;

  /**
   * The view arguments arrive in the same order as the fields; a subclass passes null for each
   * view its layout variant lacks.
   */
  protected FragmentComputersFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox android, MaterialCheckBox androidTablet, CheckBox chromeos, MaterialCheckBox chromeosTablet,
      Button filterApply, ConstraintLayout filterBottomSheet, Button filterCancel,
      FloatingActionButton filterCloseFab, CheckBox ios, MaterialCheckBox iosTablet, CheckBox linux,
      MaterialCheckBox linuxTablet, CheckBox mac, MaterialCheckBox macTablet, CheckBox offline,
      MaterialCheckBox offlineTablet, CheckBox online, MaterialCheckBox onlineTablet, TextView osType,
      RadioGroup ostypeGroup, RadioGroup ostypeGroup1, View separator, TextView status, RadioGroup statusgroup,
      CheckBox windows, MaterialCheckBox windowsTablet) {
    // The superclass gets the component, the root view and the count of observable local fields; a
    // count of 0 means none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.android = android;
    this.androidTablet = androidTablet;
    this.chromeos = chromeos;
    this.chromeosTablet = chromeosTablet;
    this.filterApply = filterApply;
    this.filterBottomSheet = filterBottomSheet;
    this.filterCancel = filterCancel;
    this.filterCloseFab = filterCloseFab;
    this.ios = ios;
    this.iosTablet = iosTablet;
    this.linux = linux;
    this.linuxTablet = linuxTablet;
    this.mac = mac;
    this.macTablet = macTablet;
    this.offline = offline;
    this.offlineTablet = offlineTablet;
    this.online = online;
    this.onlineTablet = onlineTablet;
    this.osType = osType;
    this.ostypeGroup = ostypeGroup;
    this.ostypeGroup1 = ostypeGroup1;
    this.separator = separator;
    this.status = status;
    this.statusgroup = statusgroup;
    this.windows = windows;
    this.windowsTablet = windowsTablet;
  }

  /**
   * Each layout variant's subclass implements this; both shown subclasses only assign the field.
   */
  public abstract void setComputerFiltersViewModel(@Nullable ComputersListViewModel computerFiltersViewModel);

  /**
   * Returns the last value set, or null until a view model has been set.
   */
  @Nullable
  public ComputersListViewModel getComputerFiltersViewModel() {
    return mComputerFiltersViewModel;
  }

  /**
   * When a parent is given, LayoutInflater uses it for the new view's layout params; the view is
   * added to the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentComputersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_computers_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComputersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_computers_filter and returns the binding subclass
    // that matches the inflated layout.
    return ViewDataBinding.<FragmentComputersFilterBinding>inflateInternal(inflater, R.layout.fragment_computers_filter, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentComputersFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_computers_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComputersFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag match the parentless inflate overload above.
    return ViewDataBinding.<FragmentComputersFilterBinding>inflateInternal(inflater, R.layout.fragment_computers_filter, null, false, component);
  }

  /**
   * For a view already inflated from fragment_computers_filter, this builds or returns its binding
   * instead of inflating a new view.
   */
  @NonNull
  public static FragmentComputersFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentComputersFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library result is cast to this type, so callers receive the filter binding directly.
    return (FragmentComputersFilterBinding)bind(component, view, R.layout.fragment_computers_filter);
  }
}
