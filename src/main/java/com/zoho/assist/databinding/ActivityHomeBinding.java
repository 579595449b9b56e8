/*
 * Gives typed access to the views of the home layout and holds one bindable HomeViewModel. The
 * views include the toolbar, the bottom navigation, navHost and the orgPermissionDenied group.
 * inflate creates R.layout.activity_home, and bind wraps an existing root of that layout. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which all pass the same layout id to ViewDataBinding. The concrete subclass those
 * calls return supplies the views and implements the model setter.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zoho.assist.R;
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final CoordinatorLayout mainCoordinator;

  @NonNull
  public final FrameLayout navHost;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ConstraintLayout noPermissionView;

  @NonNull
  public final TextView orgPermissionDenied;

  @NonNull
  public final ConstraintLayout orgPermissionDeniedActions;

  @NonNull
  public final TextView orgPermissionDeniedInfo;

  @NonNull
  public final LottieAnimationView orgPermissionDeniedLottie;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView supportButton;

  @NonNull
  public final Button switchOrgButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The arguments arrive in alphabetical order of field name and are stored unchanged. Several
   * share a type, such as the two FrameLayouts and the four TextViews, so swapping two of them
   * would still compile but would put the wrong view in a field.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundContainer, ConstraintLayout foregroundContainer,
      CoordinatorLayout mainCoordinator, FrameLayout navHost, BottomNavigationView navigation,
      ConstraintLayout noPermissionView, TextView orgPermissionDenied,
      ConstraintLayout orgPermissionDeniedActions, TextView orgPermissionDeniedInfo,
      LottieAnimationView orgPermissionDeniedLottie, TextView signOut, TextView supportButton,
      Button switchOrgButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.foregroundContainer = foregroundContainer;
    this.mainCoordinator = mainCoordinator;
    this.navHost = navHost;
    this.navigation = navigation;
    this.noPermissionView = noPermissionView;
    this.orgPermissionDenied = orgPermissionDenied;
    this.orgPermissionDeniedActions = orgPermissionDeniedActions;
    this.orgPermissionDeniedInfo = orgPermissionDeniedInfo;
    this.orgPermissionDeniedLottie = orgPermissionDeniedLottie;
    this.signOut = signOut;
    this.supportButton = supportButton;
    this.switchOrgButton = switchOrgButton;
    this.toolbar = toolbar;
  }

  /**
   * The subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  /**
   * Returns the last stored model, or null until the setter has been called.
   */
  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  /**
   * With attachToRoot true, the hierarchy joins root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Unlike the inflate overloads, the return value here carries no non-null annotation.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_home hierarchy.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
