/*
 * Declares typed handles for the fragment_remote_support layout and a bindable
 * RemoteSupportViewModel. The handles cover text and image views, layout containers, cards,
 * guidelines, a toolbar, a nested scroll view, a view pager, two buttons and a Lottie animation
 * view, plus the binding of a nested stats layout. Instances come from inflate, which creates the
 * view tree from the layout id, or from bind, which wraps a tree that already exists. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Setting the view model is left to a concrete subclass through the
 * abstract setter.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.home.viewmodel.RemoteSupportViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentRemoteSupportBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessRemoteComputer;

  @NonNull
  public final TextView accessRemoteComputerDesc;

  @NonNull
  public final LinearLayout accessRemoteComputerHeader;

  @NonNull
  public final ImageView accessRemoteScreenIcon;

  @NonNull
  public final LinearLayout actionButtonsLayout;

  @NonNull
  public final ImageView backArrow;

  /**
   * Guidelines are ConstraintLayout positioning aids that draw nothing, but they are exposed like
   * any other id-bearing view.
   */
  @NonNull
  public final Guideline bottomPortraitGuideline;

  @NonNull
  public final Guideline cardlayoutLeftguideline;

  @NonNull
  public final Guideline cardlayoutRightguideline;

  @NonNull
  public final Guideline cardlayoutTopguideline;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final CardView dashboardCardview;

  /**
   * Unlike the other fields, this is a child binding rather than a view, so the nested layout's
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final DashboardStatsLayoutBinding dashboardLayout;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final CardView landingCardview;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final LinearLayout noPermissionView;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final LinearLayout scrollviewLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline toolbarTopguideline;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until the abstract setter stores a view model.
   */
  @Bindable
  protected RemoteSupportViewModel mRemoteSupportViewModel;

  /**
   * All twenty-nine handles must be passed in the order of this parameter list. Many share a type,
   * such as the five LinearLayouts, the four Guidelines and the four ConstraintLayouts, so a
   * swapped argument compiles but assigns the wrong view. dashboardLayout is the only argument
   * that is a binding rather than a view.
   */
  protected FragmentRemoteSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessRemoteComputer, TextView accessRemoteComputerDesc,
      LinearLayout accessRemoteComputerHeader, ImageView accessRemoteScreenIcon,
      LinearLayout actionButtonsLayout, ImageView backArrow, Guideline bottomPortraitGuideline,
      Guideline cardlayoutLeftguideline, Guideline cardlayoutRightguideline,
      Guideline cardlayoutTopguideline, ConstraintLayout contentConstraintLayout,
      CardView dashboardCardview, DashboardStatsLayoutBinding dashboardLayout,
      TextView departmentName, ConstraintLayout header, CardView landingCardview,
      LottieAnimationView lottieImage, ConstraintLayout mainLayout, NestedScrollView nestedScrollview,
      LinearLayout noPermissionView, Button scheduleButton, LinearLayout scrollviewLayout,
      Button startButton, TextView text, Toolbar toolbar, Guideline toolbarTopguideline,
      ImageView userImage, TextView userName, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessRemoteComputer = accessRemoteComputer;
    this.accessRemoteComputerDesc = accessRemoteComputerDesc;
    this.accessRemoteComputerHeader = accessRemoteComputerHeader;
    this.accessRemoteScreenIcon = accessRemoteScreenIcon;
    this.actionButtonsLayout = actionButtonsLayout;
    this.backArrow = backArrow;
    this.bottomPortraitGuideline = bottomPortraitGuideline;
    this.cardlayoutLeftguideline = cardlayoutLeftguideline;
    this.cardlayoutRightguideline = cardlayoutRightguideline;
    this.cardlayoutTopguideline = cardlayoutTopguideline;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dashboardCardview = dashboardCardview;
    this.dashboardLayout = dashboardLayout;
    this.departmentName = departmentName;
    this.header = header;
    this.landingCardview = landingCardview;
    this.lottieImage = lottieImage;
    this.mainLayout = mainLayout;
    this.nestedScrollview = nestedScrollview;
    this.noPermissionView = noPermissionView;
    this.scheduleButton = scheduleButton;
    this.scrollviewLayout = scrollviewLayout;
    this.startButton = startButton;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarTopguideline = toolbarTopguideline;
    this.userImage = userImage;
    this.userName = userName;
    this.viewpager = viewpager;
  }

  /**
   * Implemented by a concrete subclass, which decides whether storing the view model also requests
   * a rebind.
   */
  public abstract void setRemoteSupportViewModel(
      @Nullable RemoteSupportViewModel remoteSupportViewModel);

  @Nullable
  public RemoteSupportViewModel getRemoteSupportViewModel() {
    // Returns the last stored view model, or null.
    return mRemoteSupportViewModel;
  }

  @NonNull
  public static FragmentRemoteSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers that have none need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree for fragment_remote_support and its binding together. attachToRoot
    // follows LayoutInflater: when true, the tree is added to root; when false, root only lends
    // layout parameters.
    return ViewDataBinding.<FragmentRemoteSupportBinding>inflateInternal(inflater, R.layout.fragment_remote_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached and without parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentRemoteSupportBinding>inflateInternal(inflater, R.layout.fragment_remote_support, null, false, component);
  }

  public static FragmentRemoteSupportBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_remote_support.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding from the base class to this layout's type.
    return (FragmentRemoteSupportBinding)bind(component, view, R.layout.fragment_remote_support);
  }
}
