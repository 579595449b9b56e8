/*
 * Declares the typed binding for the landing page layout: one final field per view with an id,
 * plus a bindable landing view model. A concrete subclass maps the inflated tree and passes the
 * views to the protected constructor, which only stores them. The default landing layout supplies
 * null for four guidelines, so those fields can be null at run time. Callers get an instance
 * through the static inflate and bind methods. The shorter overloads add the default binding
 * component and delegate, ending in the library's inflateInternal or bind with
 * R.layout.activity_landing_page.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.SignInButton;
import com.zoho.assist.R;
import com.zoho.assist.ui.landing.viewmodel.LandingViewModel;

/**
 * This class contains all data binding information for R.layout.activity_landing_page
 */
public abstract class ActivityLandingPageBinding extends ViewDataBinding {
  /**
   * Like every view field here, it is final and assigned once in the constructor, so it keeps
   * pointing at the same view for the binding's lifetime.
   */
  public final LinearLayout animationContent;

  public final TextView animationInfoText;

  public final Guideline assistBannerBottomGuideline;

  public final Guideline assistCardTopGuideline;

  public final ImageView assistLogo;

  public final Guideline assistLogoGuideline;

  public final TextView assistText;

  public final Guideline assistTextGuideline;

  public final Guideline bannerLogoSeparatorGuideline;

  /**
   * Null when the default landing layout is bound, since ActivityLandingPageBindingImpl passes
   * null for it; check before use.
   */
  public final Guideline buttonleftGuideline;

  /**
   * Null under ActivityLandingPageBindingImpl, which has no id mapped for this guideline.
   */
  public final Guideline buttonrightGuideline;

  public final Guideline guideline14;

  public final Guideline guideline15;

  public final CardView landingCard;

  public final ConstraintLayout landingPageLayout;

  /**
   * Null under ActivityLandingPageBindingImpl; only the wider variant's table maps an id to it.
   */
  public final Guideline landingTopguideline;

  public final Guideline landingcardBottomguideline;

  public final Guideline landingcardLeftguideline;

  public final Guideline landingcardRightguideline;

  public final Guideline landingcardTopguideline;

  public final LottieAnimationView loadingAnimation;

  public final TextView signInButton;

  /**
   * The Google SignInButton widget, distinct from signInButton, which is a plain TextView.
   */
  public final SignInButton signInGoogleButton;

  public final ConstraintLayout signInRegisterCard;

  public final TextView signUpButton;

  public final TextView takeATourButton;

  public final Toolbar toolbar;

  public final Guideline toolbarGuideline;

  /**
   * Null under ActivityLandingPageBindingImpl, which passes null as the last constructor argument.
   */
  public final Guideline topguideline;

  @Bindable
  protected LandingViewModel mLandingViewModel;

  /**
   * Parameters come in the same order as the fields, sorted by name. Each subclass must pass its
   * views argument for argument in this order, or the fields point at the wrong views.
   */
  protected ActivityLandingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout animationContent, TextView animationInfoText, Guideline assistBannerBottomGuideline,
      Guideline assistCardTopGuideline, ImageView assistLogo, Guideline assistLogoGuideline,
      TextView assistText, Guideline assistTextGuideline, Guideline bannerLogoSeparatorGuideline,
      Guideline buttonleftGuideline, Guideline buttonrightGuideline, Guideline guideline14,
      Guideline guideline15, CardView landingCard, ConstraintLayout landingPageLayout,
      Guideline landingTopguideline, Guideline landingcardBottomguideline,
      Guideline landingcardLeftguideline, Guideline landingcardRightguideline,
      Guideline landingcardTopguideline, LottieAnimationView loadingAnimation, TextView signInButton,
      SignInButton signInGoogleButton, ConstraintLayout signInRegisterCard, TextView signUpButton,
      TextView takeATourButton, Toolbar toolbar, Guideline toolbarGuideline, Guideline topguideline) {
    // _localFieldCount is the number of observables the subclass tracks;
    // ActivityLandingPageBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationContent = animationContent;
    this.animationInfoText = animationInfoText;
    this.assistBannerBottomGuideline = assistBannerBottomGuideline;
    this.assistCardTopGuideline = assistCardTopGuideline;
    this.assistLogo = assistLogo;
    this.assistLogoGuideline = assistLogoGuideline;
    this.assistText = assistText;
    this.assistTextGuideline = assistTextGuideline;
    this.bannerLogoSeparatorGuideline = bannerLogoSeparatorGuideline;
    this.buttonleftGuideline = buttonleftGuideline;
    this.buttonrightGuideline = buttonrightGuideline;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.landingCard = landingCard;
    this.landingPageLayout = landingPageLayout;
    this.landingTopguideline = landingTopguideline;
    this.landingcardBottomguideline = landingcardBottomguideline;
    this.landingcardLeftguideline = landingcardLeftguideline;
    this.landingcardRightguideline = landingcardRightguideline;
    this.landingcardTopguideline = landingcardTopguideline;
    this.loadingAnimation = loadingAnimation;
    this.signInButton = signInButton;
    this.signInGoogleButton = signInGoogleButton;
    this.signInRegisterCard = signInRegisterCard;
    this.signUpButton = signUpButton;
    this.takeATourButton = takeATourButton;
    this.toolbar = toolbar;
    this.toolbarGuideline = toolbarGuideline;
    this.topguideline = topguideline;
  }

  /**
   * Abstract so that each layout variant stores the model itself; the implementations here only
   * assign mLandingViewModel.
   */
  public abstract void setLandingViewModel(@Nullable LandingViewModel landingViewModel);

  @Nullable
  public LandingViewModel getLandingViewModel() {
    // Null until setLandingViewModel, or setVariable with the view model's id, supplies a model.
    return mLandingViewModel;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the component set through DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // new view is not added to root but still takes root's layout params.
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false create the root view detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityLandingPageBinding>inflateInternal(inflater, R.layout.activity_landing_page, null, false, component);
  }

  public static ActivityLandingPageBinding bind(@NonNull View view) {
    // Expects the root view of an inflated activity_landing_page layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id; any other binding type
    // fails here with ClassCastException.
    return (ActivityLandingPageBinding)bind(component, view, R.layout.activity_landing_page);
  }
}
