/*
 * Gives typed access to fragment_gesturetour's ViewPager, its TabLayout and three TextViews, plus
 * a bindable GestureTourViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_gesturetour, so the mapper decides which concrete
 * class comes back. That subclass passes the five views to the protected constructor and stores
 * the view model in its setter. The fields are final and non-null, so they stay fixed for the
 * binding's lifetime.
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

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourViewModel;

/**
 * Binding for R.layout.fragment_gesturetour, one page of the gesture tour: its animation, title and
 * message, and the GestureTourViewModel variable. FragmentGesturetourBindingImpl supplies the views.
 */
public abstract class FragmentGesturetourBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlType;

  @NonNull
  public final TabLayout dots;

  @NonNull
  public final ViewPager gestureViewpager;

  @NonNull
  public final TextView skipGestureButton;

  @NonNull
  public final TextView switchControlType;

  /**
   * Null until setGestureTourViewModel runs. The getter returns whatever the subclass last stored.
   */
  @Bindable
  protected GestureTourViewModel mGestureTourViewModel;

  /**
   * The arguments arrive in alphabetical field order (controlType, dots, gestureViewpager,
   * skipGestureButton, switchControlType), not in the order the layout declares them.
   * _localFieldCount is 0 because nothing observable is watched.
   */
  protected FragmentGesturetourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView controlType, TabLayout dots, ViewPager gestureViewpager, TextView skipGestureButton,
      TextView switchControlType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlType = controlType;
    this.dots = dots;
    this.gestureViewpager = gestureViewpager;
    this.skipGestureButton = skipGestureButton;
    this.switchControlType = switchControlType;
  }

  public abstract void setGestureTourViewModel(@Nullable GestureTourViewModel gestureTourViewModel);

  @Nullable
  public GestureTourViewModel getGestureTourViewModel() {
    return mGestureTourViewModel;
  }

  @NonNull
  public static FragmentGesturetourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the process-wide component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGesturetourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view gets layout params from root but is not added to it.
    return ViewDataBinding.<FragmentGesturetourBinding>inflateInternal(inflater, R.layout.fragment_gesturetour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGesturetourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGesturetourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentGesturetourBinding>inflateInternal(inflater, R.layout.fragment_gesturetour, null, false, component);
  }

  public static FragmentGesturetourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGesturetourBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be a fragment_gesturetour root. The mapper builds its binding from this layout
    // id, and the cast relies on that.
    return (FragmentGesturetourBinding)bind(component, view, R.layout.fragment_gesturetour);
  }
}
