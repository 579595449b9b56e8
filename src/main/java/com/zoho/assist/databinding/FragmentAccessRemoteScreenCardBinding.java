/*
 * Declares the shared API for a card layout with a header, description text, an icon and two
 * action buttons inside a nested scroll view. The class exposes each view as a final field and
 * keeps one bindable AccessRemoteScreenViewModel. Its static inflate and bind methods create or
 * attach a binding for R.layout.fragment_access_remote_screen_card. Because the setter is
 * abstract, the concrete subclasses decide how a new view model reaches the buttons.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * Both implementation classes in this package extend this type, so callers can hold either one
 * through the same fields and methods.
 */
public abstract class FragmentAccessRemoteScreenCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView accessRemoteComputer;
  @NonNull
  public final android.widget.TextView accessRemoteComputerDesc;
  @NonNull
  public final android.widget.LinearLayout accessRemoteComputerHeader;
  @NonNull
  public final android.widget.ImageView accessRemoteScreenIcon;
  @NonNull
  public final android.widget.LinearLayout actionButtonsLayout;
  @NonNull
  public final androidx.cardview.widget.CardView cardview;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentConstraintLayout;
  @NonNull
  public final android.view.View frameLayout;
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollview;
  @NonNull
  public final android.widget.Button scheduleButton;
  @NonNull
  public final android.widget.LinearLayout scrollviewLayout;
  /**
   * Holds the last view model given to the setter. It is read by getAccessRemoteScreenViewModel
   * and by the subclasses when they bind click listeners, and it may be null.
   */
  @Bindable
  protected com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel mAccessRemoteScreenViewModel;
  @NonNull
  public final android.widget.Button startButton;
  /**
   * The parameters arrive in alphabetical order, with startButton last. Subclasses must pass the
   * views from their bindings array in exactly this order, since every field is final and set only
   * here.
   */
  protected FragmentAccessRemoteScreenCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView accessRemoteComputer, android.widget.TextView accessRemoteComputerDesc
      , android.widget.LinearLayout accessRemoteComputerHeader, android.widget.ImageView accessRemoteScreenIcon
      , android.widget.LinearLayout actionButtonsLayout, androidx.cardview.widget.CardView cardview
      , androidx.constraintlayout.widget.ConstraintLayout contentConstraintLayout, android.view.View frameLayout
      , androidx.core.widget.NestedScrollView nestedScrollview, android.widget.Button scheduleButton
      , android.widget.LinearLayout scrollviewLayout, android.widget.Button startButton
  ) {
    // The local field count goes to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessRemoteComputer = accessRemoteComputer;
    this.accessRemoteComputerDesc = accessRemoteComputerDesc;
    this.accessRemoteComputerHeader = accessRemoteComputerHeader;
    this.accessRemoteScreenIcon = accessRemoteScreenIcon;
    this.actionButtonsLayout = actionButtonsLayout;
    this.cardview = cardview;
    this.contentConstraintLayout = contentConstraintLayout;
    this.frameLayout = frameLayout;
    this.nestedScrollview = nestedScrollview;
    this.scheduleButton = scheduleButton;
    this.scrollviewLayout = scrollviewLayout;
    this.startButton = startButton;
  }

  /**
   * Implementations store the model and trigger a rebind so that the buttons' click handlers
   * follow the new value.
   */
  public abstract void setAccessRemoteScreenViewModel(@Nullable com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel accessRemoteScreenViewModel);

  @Nullable
  public com.zoho.assist.ui.remotesupport.home.viewmodel.AccessRemoteScreenViewModel getAccessRemoteScreenViewModel() {
    // Returns whatever was last set, or null if no model has been set yet.
    return mAccessRemoteScreenViewModel;
  }

  @NonNull
  public static FragmentAccessRemoteScreenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the new view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAccessRemoteScreenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that the library
    // creates for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_access_remote_screen_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccessRemoteScreenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAccessRemoteScreenCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag give a standalone view tree, which the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentAccessRemoteScreenCardBinding>inflateInternal(inflater, R.layout.fragment_access_remote_screen_card, null, false, component);
  }

  public static FragmentAccessRemoteScreenCardBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAccessRemoteScreenCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast to this type for the
    // caller.
    return (FragmentAccessRemoteScreenCardBinding)bind(component, view, R.layout.fragment_access_remote_screen_card);
  }
}
