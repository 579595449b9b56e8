/*
 * Declares the typed handle for the session options dialog layout. It exposes the root
 * ConstraintLayout and the RecyclerView as final fields, and keeps the SessionOptionsViewModel
 * slot that the concrete subclass fills. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.session_options_dialog. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsViewModel;

public abstract class SessionOptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView sessionOptionsRecyclerView;

  @Bindable
  protected SessionOptionsViewModel mSessionOptionsViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields the subclass watches, and this layout's implementation passes 0.
   */
  protected SessionOptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainLayout, RecyclerView sessionOptionsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.sessionOptionsRecyclerView = sessionOptionsRecyclerView;
  }

  /**
   * Abstract, so the subclass decides whether assigning the model also schedules a rebind.
   */
  public abstract void setSessionOptionsViewModel(
      @Nullable SessionOptionsViewModel sessionOptionsViewModel);

  @Nullable
  public SessionOptionsViewModel getSessionOptionsViewModel() {
    return mSessionOptionsViewModel;
  }

  @NonNull
  public static SessionOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<SessionOptionsDialogBinding>inflateInternal(inflater, R.layout.session_options_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SessionOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.<SessionOptionsDialogBinding>inflateInternal(inflater, R.layout.session_options_dialog, null, false, component);
  }

  public static SessionOptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionOptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for a view inflated from
    // session_options_dialog.
    return (SessionOptionsDialogBinding)bind(component, view, R.layout.session_options_dialog);
  }
}
