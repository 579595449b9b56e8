/*
 * Exposes the fifteen views of the fragment_unattended_access layout together with a bindable
 * HomeViewModel variable. Callers create an instance through the static inflate or bind methods,
 * then pass a model to setHomeViewModel. Both subclasses in this document implement that setter by
 * marking the model dirty and scheduling a rebind. During the rebind they hook the model's
 * departmentClicked handler to departmentName. They differ in the slot numbers their id maps give
 * each view.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zoho.assist.R;
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel;

public abstract class FragmentUnattendedAccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarMain;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final ImageView deployment;

  @NonNull
  public final FloatingActionButton filterComputers;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final LinearLayout noPermissionView;

  @NonNull
  public final FrameLayout searchList;

  @NonNull
  public final ImageView searchViewIcon;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewpagerMain;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Each view argument is cast from a slot of the array the subclass built, so subclasses must
   * pass views in exactly this parameter order; swapping two arguments of the same type would
   * compile but bind the wrong views.
   */
  protected FragmentUnattendedAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarMain, CollapsingToolbarLayout collapsingToolbar,
      TextView departmentName, ImageView deployment, FloatingActionButton filterComputers,
      LottieAnimationView lottieImage, LinearLayout noPermissionView, FrameLayout searchList,
      ImageView searchViewIcon, TabLayout tabsMain, TextView text, Toolbar toolbar,
      ImageView userImage, TextView userName, ViewPager viewpagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarMain = appbarMain;
    this.collapsingToolbar = collapsingToolbar;
    this.departmentName = departmentName;
    this.deployment = deployment;
    this.filterComputers = filterComputers;
    this.lottieImage = lottieImage;
    this.noPermissionView = noPermissionView;
    this.searchList = searchList;
    this.searchViewIcon = searchViewIcon;
    this.tabsMain = tabsMain;
    this.text = text;
    this.toolbar = toolbar;
    this.userImage = userImage;
    this.userName = userName;
    this.viewpagerMain = viewpagerMain;
  }

  /**
   * Implementations store the value, set dirty bit 0 and request a rebind; null is accepted, and
   * the next rebind then removes the click listener from departmentName.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    // Returns the last value set, or null before setHomeViewModel has been called.
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentUnattendedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnattendedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root receives the new view only when attachToRoot is true; otherwise
    // it just supplies layout parameters.
    return ViewDataBinding.<FragmentUnattendedAccessBinding>inflateInternal(inflater, R.layout.fragment_unattended_access, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnattendedAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnattendedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached; the caller must add its root view to a hierarchy.
    return ViewDataBinding.<FragmentUnattendedAccessBinding>inflateInternal(inflater, R.layout.fragment_unattended_access, null, false, component);
  }

  public static FragmentUnattendedAccessBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnattendedAccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast of the library's result to this type
    // cannot succeed.
    return (FragmentUnattendedAccessBinding)bind(component, view, R.layout.fragment_unattended_access);
  }
}
