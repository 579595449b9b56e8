/*
 * Declares the typed binding for the schedule-session layout: five final view fields filled once
 * by a subclass through the protected constructor. The layout has no variables, so there is no
 * bindable property or setter. Callers obtain an instance through the static inflate or bind
 * methods. These add the default binding component when none is given and delegate to the data
 * binding library with R.layout.activity_schedule_session.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * This class contains all data binding information for R.layout.activity_schedule_session
 */
public abstract class ActivityScheduleSessionBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific calls need a cast.
   */
  public final View backgroundContainer;

  public final FrameLayout container;

  public final LinearLayout foregroundContainer;

  public final Toolbar toolbar;

  public final Guideline topguideline;

  /**
   * Stores the views exactly as given; the subclass decides which view fills each parameter.
   */
  protected ActivityScheduleSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundContainer, FrameLayout container, LinearLayout foregroundContainer,
      Toolbar toolbar, Guideline topguideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.container = container;
    this.foregroundContainer = foregroundContainer;
    this.toolbar = toolbar;
    this.topguideline = topguideline;
  }

  @NonNull
  public static ActivityScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScheduleSessionBinding>inflateInternal(inflater, R.layout.activity_schedule_session, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the view detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityScheduleSessionBinding>inflateInternal(inflater, R.layout.activity_schedule_session, null, false, component);
  }

  public static ActivityScheduleSessionBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_schedule_session layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id; anything else fails with
    // ClassCastException.
    return (ActivityScheduleSessionBinding)bind(component, view, R.layout.activity_schedule_session);
  }
}
