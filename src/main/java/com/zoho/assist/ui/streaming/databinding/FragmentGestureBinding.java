/*
 * Gives typed access to fragment_gesture's Lottie animation view and its two text views, and holds
 * one bindable GestureTourViewModel slot. Callers get instances only from the static inflate and
 * bind factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. A concrete subclass fills the final view fields through the protected
 * constructor and implements the setter.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.gesturetour.GestureTourViewModel;

/**
 * Binding for R.layout.fragment_gesture, one page of the gesture tour: its animation, title and
 * message, and the GestureTourViewModel variable. FragmentGestureBindingImpl supplies the views.
 */
public abstract class FragmentGestureBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView gestureAnimation;

  @NonNull
  public final TextView gestureMessage;

  @NonNull
  public final TextView gestureTitle;

  /**
   * Only the subclass's setter writes this field, and getGestureTourViewModel returns it
   * unchanged. It stays null until that setter runs.
   */
  @Bindable
  protected GestureTourViewModel mGestureTourViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0. The view arguments follow the alphabetical order of the field names, not their order
   * in the layout.
   */
  protected FragmentGestureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView gestureAnimation, TextView gestureMessage, TextView gestureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureAnimation = gestureAnimation;
    this.gestureMessage = gestureMessage;
    this.gestureTitle = gestureTitle;
  }

  public abstract void setGestureTourViewModel(@Nullable GestureTourViewModel gestureTourViewModel);

  @Nullable
  public GestureTourViewModel getGestureTourViewModel() {
    return mGestureTourViewModel;
  }

  @NonNull
  public static FragmentGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless DataBindingUtil.setDefaultComponent was called, so this
    // usually inflates with no component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the inflated view is returned
    // unattached.
    return ViewDataBinding.<FragmentGestureBinding>inflateInternal(inflater, R.layout.fragment_gesture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGestureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGestureBinding>inflateInternal(inflater, R.layout.fragment_gesture, null, false, component);
  }

  public static FragmentGestureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGestureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_gesture. The layout id picks the binding class
    // the mapper builds, which is why the cast holds.
    return (FragmentGestureBinding)bind(component, view, R.layout.fragment_gesture);
  }
}
