/*
 * Declares the view references and the bound view model for the computer details layout, along
 * with static factories that inflate that layout or attach to a view already inflated from it. A
 * concrete subclass maps the inflated views, passes each one into the protected constructor and
 * implements setComputerDetailsViewModel, so the public fields never change once construction
 * finishes. Every factory points at the same layout resource, and the subclass doing the mapping
 * decides which views exist, which is why four guideline fields may be null.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel;

public abstract class FragmentComputerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView computerName;

  @NonNull
  public final TextView connectButton;

  @NonNull
  public final ConstraintLayout connectButtonLayout;

  @NonNull
  public final ConstraintLayout connectLayout;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ScrollView detailsScrollview;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four guidelines are nullable because the layout variants differ: one subclass maps real
   * guideline views and the other passes null for all four, so callers must null-check them.
   */
  @Nullable
  public final Guideline remotesupportParentBottomguideline;

  @Nullable
  public final Guideline remotesupportParentLefguideline;

  @Nullable
  public final Guideline remotesupportParentRightguideline;

  @Nullable
  public final Guideline remotesupportParentTopguideline;

  @NonNull
  public final View shadowGradient;

  /**
   * Holds the view model last given to the setter, which subclasses read while binding; the getter
   * returns it as stored, null until a model is set.
   */
  @Bindable
  protected ComputersListViewModel mComputerDetailsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; every view argument
   * is stored unchanged in the final field of the same name.
   */
  protected FragmentComputerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backArrow, CardView cardview, TextView computerName,
      TextView connectButton, ConstraintLayout connectButtonLayout,
      ConstraintLayout connectLayout, LinearLayout detailsContainer, ScrollView detailsScrollview,
      ImageView favourite, ImageView more, ProgressBar progressBar,
      Guideline remotesupportParentBottomguideline,
      Guideline remotesupportParentLefguideline, Guideline remotesupportParentRightguideline,
      Guideline remotesupportParentTopguideline, View shadowGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.cardview = cardview;
    this.computerName = computerName;
    this.connectButton = connectButton;
    this.connectButtonLayout = connectButtonLayout;
    this.connectLayout = connectLayout;
    this.detailsContainer = detailsContainer;
    this.detailsScrollview = detailsScrollview;
    this.favourite = favourite;
    this.more = more;
    this.progressBar = progressBar;
    this.remotesupportParentBottomguideline = remotesupportParentBottomguideline;
    this.remotesupportParentLefguideline = remotesupportParentLefguideline;
    this.remotesupportParentRightguideline = remotesupportParentRightguideline;
    this.remotesupportParentTopguideline = remotesupportParentTopguideline;
    this.shadowGradient = shadowGradient;
  }

  public abstract void setComputerDetailsViewModel(@Nullable ComputersListViewModel computerDetailsViewModel);

  @Nullable
  public ComputersListViewModel getComputerDetailsViewModel() {
    return mComputerDetailsViewModel;
  }

  /**
   * Inflates the details layout with the default binding component; the inflated root is added to
   * the given parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentComputerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentComputerDetailsBinding>inflateInternal(inflater, R.layout.fragment_computer_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root.
   */
  @NonNull
  public static FragmentComputerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComputerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentComputerDetailsBinding>inflateInternal(inflater, R.layout.fragment_computer_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from the details layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentComputerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComputerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentComputerDetailsBinding)bind(component, view, R.layout.fragment_computer_details);
  }
}
