/*
 * Declares typed handles for every view of the in-app purchase layout and keeps the bindable
 * InAppPurchaseViewModel. It also provides the static inflate and bind entry points for
 * R.layout.fragment_in_app_purchase. The constructor takes the views, already found by
 * FragmentInAppPurchaseBindingImpl, and assigns each to a final field. Callers then reach views
 * through these fields instead of looking them up by id. The inflate overloads differ only in
 * whether a parent is given and which binding component is used. The bind overloads attach to a
 * view that is already inflated.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zoho.assist.R;
import com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel;

/**
 * The abstract type lets callers depend on the fields and the view model setter while the subclass
 * supplies the view lookup and rebind logic.
 */
public abstract class FragmentInAppPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView apiLogTextview;

  @NonNull
  public final TextView iapAmountToBePaidInfo;

  @NonNull
  public final ImageView iapBackButton;

  @NonNull
  public final Button iapBuyNowButton;

  @NonNull
  public final CardView iapCardview;

  @NonNull
  public final ConstraintLayout iapContentConstraintLayout;

  /**
   * In FragmentInAppPurchaseBindingImpl this field receives the layout's root view, slot 0 of the
   * bindings array.
   */
  @NonNull
  public final ConstraintLayout iapFrameLayout;

  /**
   * Loading area that sits beside the lottie animation and progressText in the layout's id order.
   */
  @NonNull
  public final ConstraintLayout iapLoading;

  @NonNull
  public final TextView iapPageTitle;

  @NonNull
  public final ProgressBar iapProgressBar;

  /**
   * The iapRs and iapUrs groups mirror each other. Each plan card has a title, selection radio
   * button, description, type, info icon and price.
   */
  @NonNull
  public final ConstraintLayout iapRemoteSupportPlanCard;

  @NonNull
  public final TextView iapRsPlanDesc;

  @NonNull
  public final ImageView iapRsPlanInfo;

  @NonNull
  public final TextView iapRsPlanPrice;

  @NonNull
  public final MaterialRadioButton iapRsPlanSelectionRadioButton;

  @NonNull
  public final TextView iapRsPlanTitle;

  @NonNull
  public final TextView iapRsPlanType;

  @NonNull
  public final TextView iapSubscriptionPlaystoreInfo;

  @NonNull
  public final ConstraintLayout iapUnattendedAccessPlanCard;

  @NonNull
  public final TextView iapUrsPlanDesc;

  @NonNull
  public final ImageView iapUrsPlanInfo;

  @NonNull
  public final TextView iapUrsPlanPrice;

  @NonNull
  public final MaterialRadioButton iapUrsPlanSelectionRadioButton;

  @NonNull
  public final TextView iapUrsPlanTitle;

  @NonNull
  public final TextView iapUrsPlanType;

  @NonNull
  public final TextView logTextview;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView progressText;

  /**
   * Null until setInAppPurchaseViewModel stores one. getInAppPurchaseViewModel returns that stored
   * reference.
   */
  @Bindable
  protected InAppPurchaseViewModel mInAppPurchaseViewModel;

  /**
   * The view parameters come in alphabetical order of field name, not layout order, so the
   * subclass must index its bindings array to match this exact order.
   */
  protected FragmentInAppPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apiLogTextview, TextView iapAmountToBePaidInfo, ImageView iapBackButton,
      Button iapBuyNowButton, CardView iapCardview, ConstraintLayout iapContentConstraintLayout,
      ConstraintLayout iapFrameLayout, ConstraintLayout iapLoading, TextView iapPageTitle,
      ProgressBar iapProgressBar, ConstraintLayout iapRemoteSupportPlanCard, TextView iapRsPlanDesc,
      ImageView iapRsPlanInfo, TextView iapRsPlanPrice,
      MaterialRadioButton iapRsPlanSelectionRadioButton, TextView iapRsPlanTitle,
      TextView iapRsPlanType, TextView iapSubscriptionPlaystoreInfo,
      ConstraintLayout iapUnattendedAccessPlanCard, TextView iapUrsPlanDesc,
      ImageView iapUrsPlanInfo, TextView iapUrsPlanPrice,
      MaterialRadioButton iapUrsPlanSelectionRadioButton, TextView iapUrsPlanTitle,
      TextView iapUrsPlanType, TextView logTextview, LottieAnimationView lottie,
      TextView progressText) {
    // _localFieldCount is the number of observable fields the base class should watch. The shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.apiLogTextview = apiLogTextview;
    this.iapAmountToBePaidInfo = iapAmountToBePaidInfo;
    this.iapBackButton = iapBackButton;
    this.iapBuyNowButton = iapBuyNowButton;
    this.iapCardview = iapCardview;
    this.iapContentConstraintLayout = iapContentConstraintLayout;
    this.iapFrameLayout = iapFrameLayout;
    this.iapLoading = iapLoading;
    this.iapPageTitle = iapPageTitle;
    this.iapProgressBar = iapProgressBar;
    this.iapRemoteSupportPlanCard = iapRemoteSupportPlanCard;
    this.iapRsPlanDesc = iapRsPlanDesc;
    this.iapRsPlanInfo = iapRsPlanInfo;
    this.iapRsPlanPrice = iapRsPlanPrice;
    this.iapRsPlanSelectionRadioButton = iapRsPlanSelectionRadioButton;
    this.iapRsPlanTitle = iapRsPlanTitle;
    this.iapRsPlanType = iapRsPlanType;
    this.iapSubscriptionPlaystoreInfo = iapSubscriptionPlaystoreInfo;
    this.iapUnattendedAccessPlanCard = iapUnattendedAccessPlanCard;
    this.iapUrsPlanDesc = iapUrsPlanDesc;
    this.iapUrsPlanInfo = iapUrsPlanInfo;
    this.iapUrsPlanPrice = iapUrsPlanPrice;
    this.iapUrsPlanSelectionRadioButton = iapUrsPlanSelectionRadioButton;
    this.iapUrsPlanTitle = iapUrsPlanTitle;
    this.iapUrsPlanType = iapUrsPlanType;
    this.logTextview = logTextview;
    this.lottie = lottie;
    this.progressText = progressText;
  }

  /**
   * Implemented in FragmentInAppPurchaseBindingImpl, where it only assigns the field.
   */
  public abstract void setInAppPurchaseViewModel(@Nullable InAppPurchaseViewModel inAppPurchaseViewModel);

  @Nullable
  public InAppPurchaseViewModel getInAppPurchaseViewModel() {
    return mInAppPurchaseViewModel;
  }

  @NonNull
  public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters, and the caller attaches the view later.
    return ViewDataBinding.<FragmentInAppPurchaseBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view still has to be added to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which is the same as the three-argument form with no parent.
    return ViewDataBinding.<FragmentInAppPurchaseBinding>inflateInternal(inflater, R.layout.fragment_in_app_purchase, null, false, component);
  }

  /**
   * Intended for a view whose layout is fragment_in_app_purchase, typically its root.
   */
  public static FragmentInAppPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInAppPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding that the base class associates with this view and layout id, then casts it
    // to this type.
    return (FragmentInAppPurchaseBinding)bind(component, view, R.layout.fragment_in_app_purchase);
  }
}
