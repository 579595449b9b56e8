/*
 * Gives typed access to the views of the guided tour layout and holds one bindable
 * GuidedTourViewModel. The inflate overloads create R.layout.activity_guidedtour, and the bind
 * overloads wrap a root view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path reaches
 * inflateInternal or the inherited bind with the same layout id. The concrete subclass those calls
 * return fills the view fields and implements the model setter.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zoho.assist.R;
import com.zoho.assist.ui.guidedtour.viewmodel.GuidedTourViewModel;

public abstract class ActivityGuidedtourBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView guidedTourCloseButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TabLayout navDots;

  @NonNull
  public final ConstraintLayout tourActivityLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GuidedTourViewModel mGuidedTourViewModel;

  /**
   * Stores the views the subclass passes in without checking them; the non-null annotations on the
   * fields only state what the caller must supply.
   */
  protected ActivityGuidedtourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView guidedTourCloseButton, Button loginButton,
      TabLayout navDots, ConstraintLayout tourActivityLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.guidedTourCloseButton = guidedTourCloseButton;
    this.loginButton = loginButton;
    this.navDots = navDots;
    this.tourActivityLayout = tourActivityLayout;
    this.viewPager = viewPager;
  }

  public abstract void setGuidedTourViewModel(@Nullable GuidedTourViewModel guidedTourViewModel);

  /**
   * Returns whatever the setter last stored, or null if it has not been called.
   */
  @Nullable
  public GuidedTourViewModel getGuidedTourViewModel() {
    return mGuidedTourViewModel;
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityGuidedtourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidedtourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidedtourBinding>inflateInternal(inflater, R.layout.activity_guidedtour, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityGuidedtourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuidedtourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuidedtourBinding>inflateInternal(inflater, R.layout.activity_guidedtour, null, false, component);
  }

  public static ActivityGuidedtourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuidedtourBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so this cast relies on view being the
    // root of this layout.
    return (ActivityGuidedtourBinding)bind(component, view, R.layout.activity_guidedtour);
  }
}
