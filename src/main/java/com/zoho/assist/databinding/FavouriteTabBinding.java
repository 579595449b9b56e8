/*
 * Typed handle for the favourites tab layout. It exposes a SwipeRefreshLayout, a RecyclerView, a
 * CardView, a background ImageView and two guidelines as final fields. It also holds a
 * SessionHistoryListingViewModel in a bindable field whose setter is left abstract for a subclass,
 * while the getter returns the field. Static inflate and bind overloads resolve to
 * R.layout.favourite_tab and fill in DataBindingUtil's default component when the caller gives
 * none. Each such overload delegates to a deprecated variant that takes the component as Object.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionHistoryListingViewModel;

public abstract class FavouriteTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardviewBackground;

  @NonNull
  public final CardView favouriteCardview;

  @NonNull
  public final RecyclerView favouriteRecyclerview;

  @NonNull
  public final Guideline favouritetabLeftguideline;

  @NonNull
  public final Guideline favouritetabRightguideline;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Null until setFavouriteListingViewModel runs; only the subclass's setter writes it.
   */
  @Bindable
  protected SessionHistoryListingViewModel mFavouriteListingViewModel;

  /**
   * Views are stored in argument order, so a subclass must pass them in exactly this sequence;
   * _localFieldCount goes to the base class for observable-field tracking.
   */
  protected FavouriteTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardviewBackground, CardView favouriteCardview, RecyclerView favouriteRecyclerview,
      Guideline favouritetabLeftguideline, Guideline favouritetabRightguideline,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewBackground = cardviewBackground;
    this.favouriteCardview = favouriteCardview;
    this.favouriteRecyclerview = favouriteRecyclerview;
    this.favouritetabLeftguideline = favouritetabLeftguideline;
    this.favouritetabRightguideline = favouritetabRightguideline;
    this.swipeContainer = swipeContainer;
  }

  /**
   * An implementation must store the model in mFavouriteListingViewModel and schedule a rebind.
   * Null is accepted and unbinds the tab.
   */
  public abstract void setFavouriteListingViewModel(
      @Nullable SessionHistoryListingViewModel favouriteListingViewModel);

  @Nullable
  public SessionHistoryListingViewModel getFavouriteListingViewModel() {
    // Returns the most recently set model, or null if none has been set.
    return mFavouriteListingViewModel;
  }

  @NonNull
  public static FavouriteTabBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FavouriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tab is not added to
    // it.
    return ViewDataBinding.<FavouriteTabBinding>inflateInternal(inflater, R.layout.favourite_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FavouriteTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FavouriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the returned view detached, with no container layout parameters.
    return ViewDataBinding.<FavouriteTabBinding>inflateInternal(inflater, R.layout.favourite_tab, null, false, component);
  }

  @NonNull
  public static FavouriteTabBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FavouriteTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from favourite_tab.
    return (FavouriteTabBinding)bind(component, view, R.layout.favourite_tab);
  }
}
