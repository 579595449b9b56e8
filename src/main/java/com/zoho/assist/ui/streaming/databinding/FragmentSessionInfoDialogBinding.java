/*
 * Gives typed access to fragment_session_info_dialog's three TextViews and holds one bindable
 * StreamScreenViewModel. The two inflate overloads both take a parent, and the two bind overloads
 * wrap an existing root. All of them go through ViewDataBinding with this layout id. A subclass
 * fills the final fields through the protected constructor and implements setViewViewModel.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * This class holds all the bindings for xml elements defined in fragment_session_info_dialog.xml file.
 */
public abstract class FragmentSessionInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoDialogCustomerName;

  @NonNull
  public final TextView infoDialogDuration;

  @NonNull
  public final TextView infoDialogSessionKey;

  /**
   * Stays null until setViewViewModel stores a value. getViewViewModel returns it unchanged.
   */
  @Bindable
  protected StreamScreenViewModel mViewViewModel;

  /**
   * The views come in alphabetical field order, and the subclass passes 0 watched fields.
   */
  protected FragmentSessionInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoDialogCustomerName, TextView infoDialogDuration, TextView infoDialogSessionKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoDialogCustomerName = infoDialogCustomerName;
    this.infoDialogDuration = infoDialogDuration;
    this.infoDialogSessionKey = infoDialogSessionKey;
  }

  public abstract void setViewViewModel(@Nullable StreamScreenViewModel viewViewModel);

  @Nullable
  public StreamScreenViewModel getViewViewModel() {
    return mViewViewModel;
  }

  @NonNull
  public static FragmentSessionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout params.
    return ViewDataBinding.<FragmentSessionInfoDialogBinding>inflateInternal(inflater, R.layout.fragment_session_info_dialog, root, attachToRoot, component);
  }

  public static FragmentSessionInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout, because the layout id selects the binding class and
    // the cast depends on that.
    return (FragmentSessionInfoDialogBinding)bind(component, view, R.layout.fragment_session_info_dialog);
  }
}
