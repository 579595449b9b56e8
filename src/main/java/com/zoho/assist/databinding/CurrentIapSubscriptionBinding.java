/*
 * Holds typed references to the views of the current_iap_subscription layout and to the
 * InAppPurchaseViewModel variable bound to that layout, so callers can reach each view without
 * looking it up again. Callers get an instance only through the static inflate or bind factories,
 * which pass the layout id to the data-binding runtime. The runtime returns a concrete subclass,
 * and that subclass fills the final view fields through the protected constructor. The view model
 * lives in a protected field: the subclass writes it through setCurrentIAPSubscriptionViewModel
 * and the getter reads it back.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel;

/**
 * Abstract so that a concrete subclass supplies the view-model setter; every view field is final
 * and is set exactly once, in the constructor.
 */
public abstract class CurrentIapSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView curIapSubCloseIcon;

  @NonNull
  public final ConstraintLayout curIapSubContainer;

  @NonNull
  public final ConstraintLayout curIapSubLicenseDetailsCard;

  @NonNull
  public final TextView curIapSubLicenseRaCount;

  @NonNull
  public final TextView curIapSubLicenseRaCreditsCount;

  @NonNull
  public final TextView curIapSubLicenseRaCreditsTitle;

  @NonNull
  public final TextView curIapSubLicenseRaTitle;

  @NonNull
  public final TextView curIapSubLicenseRsCount;

  @NonNull
  public final TextView curIapSubLicenseRsTitle;

  @NonNull
  public final TextView curIapSubMoreInfo;

  @NonNull
  public final ConstraintLayout curIapSubPaymentCycleBlock;

  @NonNull
  public final CardView curIapSubPaymentCycleBlockCard;

  @NonNull
  public final TextView curIapSubPaymentCycleRenewalDate;

  @NonNull
  public final TextView curIapSubPaymentCycleTitle;

  @NonNull
  public final TextView curIapSubTitle;

  @NonNull
  public final ConstraintLayout curIapSubUserDetails;

  @NonNull
  public final TextView curIapSubUserEmail;

  @NonNull
  public final ConstraintLayout curIapSubUserInfo;

  @NonNull
  public final TextView curIapSubUserName;

  @NonNull
  public final ImageView curIapSubUserPicture;

  /**
   * Null until a view model is set; the getter returns whatever the subclass setter last stored,
   * null included.
   */
  @Bindable
  protected InAppPurchaseViewModel mCurrentIAPSubscriptionViewModel;

  /**
   * Receives each view already located by the subclass and hands the binding component, the root
   * and the count of observed local fields to ViewDataBinding. Many view arguments share a type,
   * so only their order decides which field gets which view, and a swap would still compile.
   */
  protected CurrentIapSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView curIapSubCloseIcon, ConstraintLayout curIapSubContainer,
      ConstraintLayout curIapSubLicenseDetailsCard, TextView curIapSubLicenseRaCount,
      TextView curIapSubLicenseRaCreditsCount, TextView curIapSubLicenseRaCreditsTitle,
      TextView curIapSubLicenseRaTitle, TextView curIapSubLicenseRsCount,
      TextView curIapSubLicenseRsTitle, TextView curIapSubMoreInfo,
      ConstraintLayout curIapSubPaymentCycleBlock, CardView curIapSubPaymentCycleBlockCard,
      TextView curIapSubPaymentCycleRenewalDate, TextView curIapSubPaymentCycleTitle,
      TextView curIapSubTitle, ConstraintLayout curIapSubUserDetails, TextView curIapSubUserEmail,
      ConstraintLayout curIapSubUserInfo, TextView curIapSubUserName, ImageView curIapSubUserPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curIapSubCloseIcon = curIapSubCloseIcon;
    this.curIapSubContainer = curIapSubContainer;
    this.curIapSubLicenseDetailsCard = curIapSubLicenseDetailsCard;
    this.curIapSubLicenseRaCount = curIapSubLicenseRaCount;
    this.curIapSubLicenseRaCreditsCount = curIapSubLicenseRaCreditsCount;
    this.curIapSubLicenseRaCreditsTitle = curIapSubLicenseRaCreditsTitle;
    this.curIapSubLicenseRaTitle = curIapSubLicenseRaTitle;
    this.curIapSubLicenseRsCount = curIapSubLicenseRsCount;
    this.curIapSubLicenseRsTitle = curIapSubLicenseRsTitle;
    this.curIapSubMoreInfo = curIapSubMoreInfo;
    this.curIapSubPaymentCycleBlock = curIapSubPaymentCycleBlock;
    this.curIapSubPaymentCycleBlockCard = curIapSubPaymentCycleBlockCard;
    this.curIapSubPaymentCycleRenewalDate = curIapSubPaymentCycleRenewalDate;
    this.curIapSubPaymentCycleTitle = curIapSubPaymentCycleTitle;
    this.curIapSubTitle = curIapSubTitle;
    this.curIapSubUserDetails = curIapSubUserDetails;
    this.curIapSubUserEmail = curIapSubUserEmail;
    this.curIapSubUserInfo = curIapSubUserInfo;
    this.curIapSubUserName = curIapSubUserName;
    this.curIapSubUserPicture = curIapSubUserPicture;
  }

  /**
   * Implemented by the subclass; a null argument is accepted and clears the stored view model.
   */
  public abstract void setCurrentIAPSubscriptionViewModel(
      @Nullable InAppPurchaseViewModel currentIAPSubscriptionViewModel);

  @Nullable
  public InAppPurchaseViewModel getCurrentIAPSubscriptionViewModel() {
    return mCurrentIAPSubscriptionViewModel;
  }

  @NonNull
  public static CurrentIapSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, for callers that have no custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentIapSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.current_iap_subscription and, when attachToRoot is true, adds the result
    // to root; a non-null root also supplies the layout parameters for the inflated root view.
    return ViewDataBinding.<CurrentIapSubscriptionBinding>inflateInternal(inflater, R.layout.current_iap_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentIapSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentIapSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<CurrentIapSubscriptionBinding>inflateInternal(inflater, R.layout.current_iap_subscription, null, false, component);
  }

  @NonNull
  public static CurrentIapSubscriptionBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view must be the
    // root of current_iap_subscription.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentIapSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a general ViewDataBinding for this layout id, and the cast narrows it to
    // this type.
    return (CurrentIapSubscriptionBinding)bind(component, view, R.layout.current_iap_subscription);
  }
}
