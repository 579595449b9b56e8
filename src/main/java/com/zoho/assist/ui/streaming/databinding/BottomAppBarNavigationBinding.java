/*
 * Declares the typed binding for bottom_app_bar_navigation. The menu RecyclerView is a final field
 * and the StreamScreenViewModel is a bindable slot. Static inflate and bind factories go through
 * ViewDataBinding with the layout's id, and a concrete subclass supplies the setter.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * This class holds all the bindings for xml elements defined in bottom_app_bar_navigation.xml file.
 */
public abstract class BottomAppBarNavigationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomAppBarMenuList;

  @Bindable
  protected StreamScreenViewModel mBottomAppBarViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected BottomAppBarNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomAppBarMenuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppBarMenuList = bottomAppBarMenuList;
  }

  /**
   * Implemented by the concrete binding, which writes mBottomAppBarViewModel; the getter below
   * reads it back.
   */
  public abstract void setBottomAppBarViewModel(@Nullable StreamScreenViewModel bottomAppBarViewModel);

  @Nullable
  public StreamScreenViewModel getBottomAppBarViewModel() {
    return mBottomAppBarViewModel;
  }

  @NonNull
  public static BottomAppBarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomAppBarNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_app_bar_navigation by its id and returns the binding created for that
    // layout.
    return ViewDataBinding.<BottomAppBarNavigationBinding>inflateInternal(inflater, R.layout.bottom_app_bar_navigation, root, attachToRoot, component);
  }

  public static BottomAppBarNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomAppBarNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bottom_app_bar_navigation; the cast relies on the binding
    // created for that id being this type.
    return (BottomAppBarNavigationBinding)bind(component, view, R.layout.bottom_app_bar_navigation);
  }
}
