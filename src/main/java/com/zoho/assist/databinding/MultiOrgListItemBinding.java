/*
 * Gives list rows typed access to the organisation row layout, its name text and its selection
 * radio button, and holds the row's view model for the generated subclass to apply. The three
 * views are final and are set once through the constructor, which MultiOrgListItemBindingImpl
 * calls with views taken from its mapped bindings array. Every inflate and bind overload resolves
 * to ViewDataBinding's layout-id calls with R.layout.multi_org_list_item. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zoho.assist.databinding;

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

import com.zoho.assist.R;
import com.zoho.assist.ui.multiorg.viewmodel.MultiOrgListItemViewModel;

/**
 * Base type for multi_org_list_item: a row layout, the organisation name and a radio button, plus
 * the item view model applied by the subclass.
 */
public abstract class MultiOrgListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout organisationRow;

  @NonNull
  public final TextView organisationName;

  @NonNull
  public final RadioButton organisationSelectionRadioButton;

  /**
   * Written by the subclass setter, which also marks it dirty and notifies property 39, so the
   * next executeBindings pass reapplies it.
   */
  @Bindable
  protected MultiOrgListItemViewModel mMultiOrgListItemViewModel;

  protected MultiOrgListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout organisationRow, TextView organisationName, RadioButton organisationSelectionRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organisationRow = organisationRow;
    this.organisationName = organisationName;
    this.organisationSelectionRadioButton = organisationSelectionRadioButton;
  }

  /**
   * Callers should use this or setVariable with id 39 rather than assigning the field, since only
   * the subclass setter schedules a rebind.
   */
  public abstract void setMultiOrgListItemViewModel(@Nullable MultiOrgListItemViewModel multiOrgListItemViewModel);

  @Nullable
  public MultiOrgListItemViewModel getMultiOrgListItemViewModel() {
    return mMultiOrgListItemViewModel;
  }

  @NonNull
  public static MultiOrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiOrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MultiOrgListItemBinding>inflateInternal(inflater, R.layout.multi_org_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MultiOrgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiOrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the row gets no layout parameters from a
    // parent until something adds it to one.
    return ViewDataBinding.<MultiOrgListItemBinding>inflateInternal(inflater, R.layout.multi_org_list_item, null, false, component);
  }

  public static MultiOrgListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiOrgListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of multi_org_list_item for this cast to hold.
    return (MultiOrgListItemBinding)bind(component, view, R.layout.multi_org_list_item);
  }
}
