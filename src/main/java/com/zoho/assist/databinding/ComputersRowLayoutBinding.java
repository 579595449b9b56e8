/*
 * Declares the typed binding for the computers_row_layout layout: six view fields and the
 * ComputerRowViewModel the row is bound to. Each static inflate and bind overload that takes no
 * component passes DataBindingUtil's default component to the overload that does. Those overloads
 * in turn call ViewDataBinding.inflateInternal or bind with this layout id, which returns the
 * concrete subclass. That subclass supplies the views through the protected constructor and
 * implements setComputerRowViewModel, which writes the protected field that the getter reads.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputerRowViewModel;

public abstract class ComputersRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleOnlineIcon;

  @NonNull
  public final FrameLayout computerImage;

  @NonNull
  public final TextView computerName;

  @NonNull
  public final TextView connectButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView osIcon;

  @Bindable
  protected ComputerRowViewModel mComputerRowViewModel;

  /**
   * The subclass passes the views already cast from its bindings array, and this parameter order
   * must match the order of its casts; _localFieldCount is 0 for this layout.
   */
  protected ComputersRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleOnlineIcon, FrameLayout computerImage, TextView computerName,
      TextView connectButton, ImageView moreIcon, ImageView osIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleOnlineIcon = circleOnlineIcon;
    this.computerImage = computerImage;
    this.computerName = computerName;
    this.connectButton = connectButton;
    this.moreIcon = moreIcon;
    this.osIcon = osIcon;
  }

  public abstract void setComputerRowViewModel(@Nullable ComputerRowViewModel computerRowViewModel);

  @Nullable
  public ComputerRowViewModel getComputerRowViewModel() {
    return mComputerRowViewModel;
  }

  @NonNull
  public static ComputersRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters are looked up through whatever
    // DataBindingUtil has registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComputersRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when it is false, root is still
    // passed to inflateInternal but the row is not attached.
    return ViewDataBinding.<ComputersRowLayoutBinding>inflateInternal(inflater, R.layout.computers_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComputersRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComputersRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<ComputersRowLayoutBinding>inflateInternal(inflater, R.layout.computers_row_layout, null, false, component);
  }

  public static ComputersRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComputersRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from computers_row_layout; the cast relies on the layout id
    // selecting this binding class.
    return (ComputersRowLayoutBinding)bind(component, view, R.layout.computers_row_layout);
  }
}
