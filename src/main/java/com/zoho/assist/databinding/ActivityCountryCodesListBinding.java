/*
 * Abstract binding for the activity_country_codes_list layout, holding final references to seven
 * of its views and one bindable SettingsViewModel variable. Every static factory either inflates
 * the layout or attaches to an already inflated view. Each one reaches ViewDataBinding with
 * R.layout.activity_country_codes_list and a binding component, which is DataBindingUtil's default
 * unless a deprecated overload passes one. A concrete subclass locates the views for the
 * constructor and implements the view-model setter.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.R;
import com.zoho.assist.ui.settings.viewmodel.SettingsViewModel;

public abstract class ActivityCountryCodesListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alphabetView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout countriesLayout;

  @NonNull
  public final TextView noCountriesFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the bindable variable; it is null until a setter runs, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected SettingsViewModel mCountryCodeListViewModel;

  /**
   * Receives views already located by a subclass; _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityCountryCodesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alphabetView, ImageView back,
      ConstraintLayout countriesLayout, TextView noCountriesFound, RecyclerView recyclerView,
      SearchView searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabetView = alphabetView;
    this.back = back;
    this.countriesLayout = countriesLayout;
    this.noCountriesFound = noCountriesFound;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  public abstract void setCountryCodeListViewModel(@Nullable SettingsViewModel countryCodeListViewModel);

  @Nullable
  public SettingsViewModel getCountryCodeListViewModel() {
    return mCountryCodeListViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; passing the default component
   * keeps every overload on one path.
   */
  @NonNull
  public static ActivityCountryCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodesListBinding>inflateInternal(inflater, R.layout.activity_country_codes_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCountryCodesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCountryCodesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryCodesListBinding>inflateInternal(inflater, R.layout.activity_country_codes_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_country_codes_list, for example by setContentView;
   * no new views are created.
   */
  public static ActivityCountryCodesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryCodesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountryCodesListBinding)bind(component, view, R.layout.activity_country_codes_list);
  }
}
