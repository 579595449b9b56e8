/*
 * Declares the abstract binding for the session history row layout. It exposes fifteen views as
 * public final fields, among them a Lottie animation, two guidelines, several text and image views
 * and the row's ConstraintLayout. It also holds a bindable HistoryRowViewModel that a subclass
 * stores through setHistoryRowViewModel. The static inflate and bind factories all resolve to
 * R.layout.history_row_layout; the overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones take a component explicitly.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.HistoryRowViewModel;

/**
 * The abstract class for the layout {@code history_row_layout}.
 * <p>
 * This will have the bindings for each of the variable that defined in the layout file
 */
public abstract class HistoryRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView favouritingAnimation;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView historyActionButton;

  @NonNull
  public final TextView historyCustomerId;

  @NonNull
  public final TextView historyDate;

  @NonNull
  public final ImageView historyDateIcon;

  @NonNull
  public final TextView historyDateTimeSeparator;

  @NonNull
  public final TextView historyDuration;

  @NonNull
  public final ImageView historyIcon;

  /**
   * The subclass fills this from slot 0 of its mapped views, which is the layout's root view.
   */
  @NonNull
  public final ConstraintLayout historyItemLayout;

  @NonNull
  public final ImageView historyNotes;

  @NonNull
  public final TextView historyTime;

  @NonNull
  public final ImageView sessionImportanceIcon;

  @NonNull
  public final TextView sessionType;

  /**
   * Written by the subclass setter and read on every bind and every click; it is null until set,
   * and getHistoryRowViewModel returns it unchanged.
   */
  @Bindable
  protected HistoryRowViewModel mHistoryRowViewModel;

  /**
   * The fifteen views arrive in this fixed order, and the subclass casts its mapped slots to
   * match; adding or moving a parameter needs the same change there.
   */
  protected HistoryRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView favouritingAnimation, Guideline guideline2, Guideline guideline3,
      TextView historyActionButton, TextView historyCustomerId, TextView historyDate,
      ImageView historyDateIcon, TextView historyDateTimeSeparator, TextView historyDuration,
      ImageView historyIcon, ConstraintLayout historyItemLayout, ImageView historyNotes,
      TextView historyTime, ImageView sessionImportanceIcon, TextView sessionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouritingAnimation = favouritingAnimation;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.historyActionButton = historyActionButton;
    this.historyCustomerId = historyCustomerId;
    this.historyDate = historyDate;
    this.historyDateIcon = historyDateIcon;
    this.historyDateTimeSeparator = historyDateTimeSeparator;
    this.historyDuration = historyDuration;
    this.historyIcon = historyIcon;
    this.historyItemLayout = historyItemLayout;
    this.historyNotes = historyNotes;
    this.historyTime = historyTime;
    this.sessionImportanceIcon = sessionImportanceIcon;
    this.sessionType = sessionType;
  }

  public abstract void setHistoryRowViewModel(@Nullable HistoryRowViewModel historyRowViewModel);

  @Nullable
  public HistoryRowViewModel getHistoryRowViewModel() {
    return mHistoryRowViewModel;
  }

  @NonNull
  public static HistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters and, when attachToRoot
    // is true, also receives the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HistoryRowLayoutBinding>inflateInternal(inflater, R.layout.history_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the row to a container itself.
    return ViewDataBinding.<HistoryRowLayoutBinding>inflateInternal(inflater, R.layout.history_row_layout, null, false, component);
  }

  public static HistoryRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from history_row_layout; the library's bind result is cast to
    // this type.
    return (HistoryRowLayoutBinding)bind(component, view, R.layout.history_row_layout);
  }
}
