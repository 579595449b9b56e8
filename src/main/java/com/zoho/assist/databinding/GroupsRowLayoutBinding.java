/*
 * Declares the abstract binding for the groups row layout: five row views exposed as public final
 * fields, plus a bindable GroupsRowViewModel that a concrete subclass stores through setViewModel.
 * The static inflate and bind factories all resolve to R.layout.groups_row_layout, and the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.GroupsRowViewModel;

/**
 * The abstract class for the layout {@code groups_row_layout}.
 * <p>
 * This will have the bindings for each of the variable that defined in the layout file
 */
public abstract class GroupsRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView computerCount;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TableLayout groupNameAndCount;

  @NonNull
  public final SwitchCompat preferredDefaultGroupToggle;

  @NonNull
  public final RadioButton selectedGroup;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, and it is null
   * until one is set.
   */
  @Bindable
  protected GroupsRowViewModel mViewModel;

  /**
   * Takes the views in a fixed order, and subclasses must cast their mapped slots to match it;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected GroupsRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView computerCount, TextView groupName, TableLayout groupNameAndCount,
      SwitchCompat preferredDefaultGroupToggle, RadioButton selectedGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.computerCount = computerCount;
    this.groupName = groupName;
    this.groupNameAndCount = groupNameAndCount;
    this.preferredDefaultGroupToggle = preferredDefaultGroupToggle;
    this.selectedGroup = selectedGroup;
  }

  public abstract void setViewModel(@Nullable GroupsRowViewModel viewModel);

  @Nullable
  public GroupsRowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GroupsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The given parent supplies layout parameters; when attachToRoot is true, the inflated row is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupsRowLayoutBinding>inflateInternal(inflater, R.layout.groups_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<GroupsRowLayoutBinding>inflateInternal(inflater, R.layout.groups_row_layout, null, false, component);
  }

  public static GroupsRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupsRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the library's bind result is cast to this
    // type.
    return (GroupsRowLayoutBinding)bind(component, view, R.layout.groups_row_layout);
  }
}
