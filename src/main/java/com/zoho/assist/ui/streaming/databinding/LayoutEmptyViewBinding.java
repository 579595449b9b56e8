/*
 * Exposes the empty-state layout as typed view references plus one bindable EmptyViewModel. The
 * layout holds a Lottie animation, a title, a subtext and an action button, placed between two
 * guidelines. The static inflate and bind methods resolve R.layout.layout_empty_view through
 * ViewDataBinding, and the implementation the library picks passes its mapped views to the
 * constructor. Changing the view model goes through the abstract setter, which the implementation
 * uses to mark its state dirty and schedule a rebind.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.EmptyViewModel;

public abstract class LayoutEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final Button action;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView text;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Current view model; null until setEmptyViewModel runs, and read directly by the implementation
   * on each rebind.
   */
  @Bindable
  protected EmptyViewModel mEmptyViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation may
   * register; the shown implementation passes 2. View parameters follow the alphabetical order of
   * the field names.
   */
  protected LayoutEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action, Guideline bottomGuideline, ConstraintLayout container,
      LottieAnimationView lottieImage, TextView subtext, TextView text, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.bottomGuideline = bottomGuideline;
    this.container = container;
    this.lottieImage = lottieImage;
    this.subtext = subtext;
    this.text = text;
    this.topGuideline = topGuideline;
  }

  /**
   * Implementations assign mEmptyViewModel and schedule a rebind here; writing the field directly
   * would skip the rebind.
   */
  public abstract void setEmptyViewModel(@Nullable EmptyViewModel emptyViewModel);

  @Nullable
  public EmptyViewModel getEmptyViewModel() {
    return mEmptyViewModel;
  }

  /**
   * Uses the default component; root supplies layout parameters, and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, leaving the caller to add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyViewBinding>inflateInternal(inflater, R.layout.layout_empty_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_empty_view, using the default component.
   */
  public static LayoutEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyViewBinding)bind(component, view, R.layout.layout_empty_view);
  }
}
