/*
 * Declares the views of a country list row and a view model slot, and offers factories that either
 * inflate the row layout or attach to a row that is already inflated. The constructor sets the
 * three view fields once. The subclass setter stores the view model, and the getter reads it back.
 * Each factory without a component argument forwards to its twin with DataBindingUtil's default
 * component.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.options.viewmodel.CountryCodeListItemViewModel;

/**
 * Base type for country_codes_list_item (the session screen's country picker): a row layout, the country name and a radio button, plus
 * the item view model applied by the subclass.
 */
public abstract class CountryCodesListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout countryCodeRow;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RadioButton radioButton;

  @Bindable
  protected CountryCodeListItemViewModel mCountryCodeListItemViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the shown subclass
   * passes 0.
   */
  protected CountryCodesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout countryCodeRow, TextView countryName, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCodeRow = countryCodeRow;
    this.countryName = countryName;
    this.radioButton = radioButton;
  }

  /**
   * The subclass implements this and also schedules the rebind that pushes the new values into the
   * views.
   */
  public abstract void setCountryCodeListItemViewModel(@Nullable CountryCodeListItemViewModel countryCodeListItemViewModel);

  @Nullable
  public CountryCodeListItemViewModel getCountryCodeListItemViewModel() {
    return mCountryCodeListItemViewModel;
  }

  @NonNull
  public static CountryCodesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryCodesListItemBinding>inflateInternal(inflater, R.layout.country_codes_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CountryCodesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryCodesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters written on the row's root element are not applied
    // until the row is added to a parent.
    return ViewDataBinding.<CountryCodesListItemBinding>inflateInternal(inflater, R.layout.country_codes_list_item, null, false, component);
  }

  public static CountryCodesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryCodesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of country_codes_list_item for this cast to hold.
    return (CountryCodesListItemBinding)bind(component, view, R.layout.country_codes_list_item);
  }
}
