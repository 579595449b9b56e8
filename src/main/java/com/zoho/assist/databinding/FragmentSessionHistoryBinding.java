/*
 * Declares the view references and factory methods for a session-history screen's binding, and
 * leaves the view-model setter to subclasses. The constructor receives each view already found in
 * the inflated tree and keeps it in a final field, while mSessionListingViewModel holds the bound
 * view model returned by getSessionListingViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_session_history. The
 * non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel;

public abstract class FragmentSessionHistoryBinding extends ViewDataBinding {
  /**
   * Each public view field is set once by the constructor and marked non-null, so callers can use
   * the views without null checks.
   */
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
  public final FloatingActionButton addSessionFab;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final CardView dummyCardview;

  @NonNull
  public final CardView dummyTab;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final LinearLayout scrollviewLayout;

  @NonNull
  public final CoordinatorLayout sessionHistoryContainer;

  @NonNull
  public final Guideline sessionlistParentLefguideline;

  @NonNull
  public final Guideline sessionlistParentRightguideline;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a value is assigned; getSessionListingViewModel returns it exactly as it is stored.
   */
  @Bindable
  protected SessionHistoryListingViewModel mSessionListingViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views must
   * arrive in the order of these parameters: swapping two views of the same type would still
   * compile but would wire each field to the wrong view.
   */
  protected FragmentSessionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessRemoteComputer, TextView accessRemoteComputerDesc,
      LinearLayout accessRemoteComputerHeader, ImageView accessRemoteScreenIcon,
      LinearLayout actionButtonsLayout, FloatingActionButton addSessionFab, AppBarLayout appbar,
      ImageView backButton, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout content,
      ConstraintLayout contentConstraintLayout, CardView dummyCardview, CardView dummyTab,
      NestedScrollView nestedScrollview, ViewPager pager, Button scheduleButton,
      LinearLayout scrollviewLayout, CoordinatorLayout sessionHistoryContainer,
      Guideline sessionlistParentLefguideline, Guideline sessionlistParentRightguideline,
      Button startButton, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessRemoteComputer = accessRemoteComputer;
    this.accessRemoteComputerDesc = accessRemoteComputerDesc;
    this.accessRemoteComputerHeader = accessRemoteComputerHeader;
    this.accessRemoteScreenIcon = accessRemoteScreenIcon;
    this.actionButtonsLayout = actionButtonsLayout;
    this.addSessionFab = addSessionFab;
    this.appbar = appbar;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.content = content;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dummyCardview = dummyCardview;
    this.dummyTab = dummyTab;
    this.nestedScrollview = nestedScrollview;
    this.pager = pager;
    this.scheduleButton = scheduleButton;
    this.scrollviewLayout = scrollviewLayout;
    this.sessionHistoryContainer = sessionHistoryContainer;
    this.sessionlistParentLefguideline = sessionlistParentLefguideline;
    this.sessionlistParentRightguideline = sessionlistParentRightguideline;
    this.startButton = startButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so each concrete layout binding decides how a new view model is stored and how its
   * views are refreshed.
   */
  public abstract void setSessionListingViewModel(
      @Nullable SessionHistoryListingViewModel sessionListingViewModel);

  @Nullable
  public SessionHistoryListingViewModel getSessionListingViewModel() {
    return mSessionListingViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument overload with the default component; when attachToRoot is true,
   * the inflated layout is added to root.
   */
  @NonNull
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single path that actually inflates; inflateInternal ties the result to
   * fragment_session_history and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionHistoryBinding>inflateInternal(inflater, R.layout.fragment_session_history, root, attachToRoot, component);
  }

  /**
   * Fixes the parent to null and attachToRoot to false, so the caller must add the returned root
   * view to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentSessionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionHistoryBinding>inflateInternal(inflater, R.layout.fragment_session_history, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than inflating a new one, using the default
   * component.
   */
  @NonNull
  public static FragmentSessionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_session_history, the layout id passed in.
   */
  @NonNull
  @Deprecated
  public static FragmentSessionHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSessionHistoryBinding)bind(component, view, R.layout.fragment_session_history);
  }
}
