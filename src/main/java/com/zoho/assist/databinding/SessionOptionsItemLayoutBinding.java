/*
 * Declares the typed handle for one row of the session options list: an icon ImageView, a name
 * TextView and the clickable ConstraintLayout. It also holds the SessionOptionsItemViewModel slot
 * that the concrete subclass reads when it binds. Every static inflate and bind overload resolves
 * to R.layout.session_options_item_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionOptionsItemViewModel;

public abstract class SessionOptionsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView optionsItemIcon;

  @NonNull
  public final TextView optionsItemName;

  @NonNull
  public final ConstraintLayout sessionItemLayout;

  @Bindable
  protected SessionOptionsItemViewModel mSessionOptionsItemViewModel;

  /**
   * Takes icon, name and root in that order. The subclass supplies them from binding slots 1, 2
   * and 0.
   */
  protected SessionOptionsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView optionsItemIcon, TextView optionsItemName,
      ConstraintLayout sessionItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsItemIcon = optionsItemIcon;
    this.optionsItemName = optionsItemName;
    this.sessionItemLayout = sessionItemLayout;
  }

  /**
   * In the subclass this setter marks the model dirty and requests a rebind, so a new model
   * refreshes the icon and the name.
   */
  public abstract void setSessionOptionsItemViewModel(
      @Nullable SessionOptionsItemViewModel sessionOptionsItemViewModel);

  @Nullable
  public SessionOptionsItemViewModel getSessionOptionsItemViewModel() {
    return mSessionOptionsItemViewModel;
  }

  @NonNull
  public static SessionOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the row view
    // itself, as list adapters need.
    return ViewDataBinding.<SessionOptionsItemLayoutBinding>inflateInternal(inflater, R.layout.session_options_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionOptionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row view gets no parent layout parameters until it is attached.
    return ViewDataBinding.<SessionOptionsItemLayoutBinding>inflateInternal(inflater, R.layout.session_options_item_layout, null, false, component);
  }

  public static SessionOptionsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionOptionsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for a view inflated from
    // session_options_item_layout.
    return (SessionOptionsItemLayoutBinding)bind(component, view, R.layout.session_options_item_layout);
  }
}
