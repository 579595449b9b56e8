/*
 * Typed handle for one favourites list row. It exposes the row's TextViews, icon, container and
 * two guidelines as final fields, and holds the row's FavouriteRowViewModel in a bindable field.
 * The setter is abstract, so the subclass decides how a new model marks bindings dirty; the getter
 * just returns the field. Static inflate and bind overloads resolve to
 * R.layout.favourite_row_layout and insert DataBindingUtil's default component when the caller
 * gives none.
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

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.FavouriteRowViewModel;

public abstract class FavouriteRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView favouriteActionButton;

  @NonNull
  public final TextView favouriteCustomerId;

  @NonNull
  public final TextView favouriteDate;

  @NonNull
  public final TextView favouriteDateTimeSeparator;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ConstraintLayout favouriteItemLayout;

  @NonNull
  public final TextView favouriteTime;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Null until setFavouriteRowViewModel runs. The subclass reads it both when rebinding and at
   * click time.
   */
  @Bindable
  protected FavouriteRowViewModel mFavouriteRowViewModel;

  /**
   * Views are stored in argument order, so the subclass must pass them in exactly this sequence.
   * The two guidelines are kept as fields but carry no bound data.
   */
  protected FavouriteRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView favouriteActionButton, TextView favouriteCustomerId, TextView favouriteDate,
      TextView favouriteDateTimeSeparator, ImageView favouriteIcon,
      ConstraintLayout favouriteItemLayout, TextView favouriteTime, Guideline guideline4,
      Guideline guideline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favouriteActionButton = favouriteActionButton;
    this.favouriteCustomerId = favouriteCustomerId;
    this.favouriteDate = favouriteDate;
    this.favouriteDateTimeSeparator = favouriteDateTimeSeparator;
    this.favouriteIcon = favouriteIcon;
    this.favouriteItemLayout = favouriteItemLayout;
    this.favouriteTime = favouriteTime;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
  }

  /**
   * An implementation must store the model and schedule a rebind. Passing null unbinds the row,
   * leaving its views with default values.
   */
  public abstract void setFavouriteRowViewModel(
      @Nullable FavouriteRowViewModel favouriteRowViewModel);

  @Nullable
  public FavouriteRowViewModel getFavouriteRowViewModel() {
    // Returns the most recently set model, or null if none has been set.
    return mFavouriteRowViewModel;
  }

  @NonNull
  public static FavouriteRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and inflates into root according to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FavouriteRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<FavouriteRowLayoutBinding>inflateInternal(inflater, R.layout.favourite_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FavouriteRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned row detached, with no container layout parameters.
    return ViewDataBinding.<FavouriteRowLayoutBinding>inflateInternal(inflater, R.layout.favourite_row_layout, null, false, component);
  }

  @NonNull
  public static FavouriteRowLayoutBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FavouriteRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from favourite_row_layout.
    return (FavouriteRowLayoutBinding)bind(component, view, R.layout.favourite_row_layout);
  }
}
