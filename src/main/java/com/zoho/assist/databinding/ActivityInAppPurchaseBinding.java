/*
 * Gives typed access to the views of the in-app purchase layout and holds one bindable
 * InAppPurchaseViewModel, under the name inAppPurchaseActivityViewModel. Two groups of plan views,
 * prefixed iapRs and iapUrs, each have Title, Type, Desc, Price, Info and SelectionRadioButton
 * fields. Beside them sit a toolbar, a back button, a buy button and loading, progress and log
 * views. inflate creates R.layout.activity_in_app_purchase, and bind wraps an existing root of
 * that layout. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, and the subclass those calls return supplies the views.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zoho.assist.R;
import com.zoho.assist.ui.iap.viewmodel.InAppPurchaseViewModel;

public abstract class ActivityInAppPurchaseBinding extends ViewDataBinding {
  /**
   * apiLogTextview and logTextview are separate TextViews; the constructor's argument order, not
   * the name, decides which view each one holds.
   */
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
   * Typed as a ConstraintLayout, like iapLoading and both plan cards, so callers get
   * ConstraintLayout methods and layout parameters from it.
   */
  @NonNull
  public final ConstraintLayout iapFrameLayout;

  @NonNull
  public final ConstraintLayout iapLoading;

  @NonNull
  public final TextView iapPageTitle;

  @NonNull
  public final ProgressBar iapProgressBar;

  @NonNull
  public final ConstraintLayout iapRemoteSupportPlanCard;

  @NonNull
  public final TextView iapRsPlanDesc;

  @NonNull
  public final ImageView iapRsPlanInfo;

  @NonNull
  public final TextView iapRsPlanPrice;

  /**
   * Each plan group has its own radio button field, and this class holds no logic linking
   * iapRsPlanSelectionRadioButton to iapUrsPlanSelectionRadioButton.
   */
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

  @NonNull
  public final Toolbar toolbar;

  /**
   * The field name differs from its type, so the setter and getter are named after
   * inAppPurchaseActivityViewModel.
   */
  @Bindable
  protected InAppPurchaseViewModel mInAppPurchaseActivityViewModel;

  /**
   * Takes the 29 views in alphabetical order of field name and stores them unchanged. Many share a
   * type, such as the TextViews and the ConstraintLayouts, so a reordered argument would still
   * compile but would bind the wrong view.
   */
  protected ActivityInAppPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apiLogTextview, TextView iapAmountToBePaidInfo, ImageView iapBackButton,
      Button iapBuyNowButton, CardView iapCardview, ConstraintLayout iapContentConstraintLayout,
      ConstraintLayout iapFrameLayout, ConstraintLayout iapLoading, TextView iapPageTitle,
      ProgressBar iapProgressBar, ConstraintLayout iapRemoteSupportPlanCard, TextView iapRsPlanDesc,
      ImageView iapRsPlanInfo, TextView iapRsPlanPrice, MaterialRadioButton iapRsPlanSelectionRadioButton,
      TextView iapRsPlanTitle, TextView iapRsPlanType, TextView iapSubscriptionPlaystoreInfo,
      ConstraintLayout iapUnattendedAccessPlanCard, TextView iapUrsPlanDesc, ImageView iapUrsPlanInfo,
      TextView iapUrsPlanPrice, MaterialRadioButton iapUrsPlanSelectionRadioButton,
      TextView iapUrsPlanTitle, TextView iapUrsPlanType, TextView logTextview,
      LottieAnimationView lottie, TextView progressText, Toolbar toolbar) {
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
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model schedules a rebind.
   */
  public abstract void setInAppPurchaseActivityViewModel(
      @Nullable InAppPurchaseViewModel inAppPurchaseActivityViewModel);

  /**
   * Returns the last stored model, or null before the setter runs.
   */
  @Nullable
  public InAppPurchaseViewModel getInAppPurchaseActivityViewModel() {
    return mInAppPurchaseActivityViewModel;
  }

  /**
   * With attachToRoot true, the hierarchy joins root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overload without a component reaches this one with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInAppPurchaseBinding>inflateInternal(inflater, R.layout.activity_in_app_purchase, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInAppPurchaseBinding>inflateInternal(inflater, R.layout.activity_in_app_purchase, null, false, component);
  }

  /**
   * The view must be the root of an activity_in_app_purchase hierarchy, and the return value
   * carries no non-null annotation.
   */
  public static ActivityInAppPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInAppPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, hence the downcast to this type.
    return (ActivityInAppPurchaseBinding)bind(component, view, R.layout.activity_in_app_purchase);
  }
}
