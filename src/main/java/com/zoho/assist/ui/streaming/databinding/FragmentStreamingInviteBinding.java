/*
 * Typed view holder for the fragment_streaming_invite layout. It keeps one public final field per
 * view and a single bindable StreamScreenViewModel slot, mInviteScreenViewModel. The static
 * inflate and bind methods load or attach that layout through ViewDataBinding helpers and cast the
 * result to this type, so the concrete subclass comes from the data binding library. Subclasses
 * hand over every view reference through the protected constructor and implement
 * setInviteScreenViewModel, which is where a new view model is stored.
 */
package com.zoho.assist.ui.streaming.databinding;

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
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

public abstract class FragmentStreamingInviteBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView backToHomeButton;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView inviteButton;
  /**
   * Guideline fields like this one are ConstraintLayout helpers that are not shown on screen and
   * only anchor constraints. Holding them here lets code read or move those anchors at run time.
   */
  @NonNull
  public final Guideline inviteButtonBottomGuideline;
  @NonNull
  public final Guideline inviteButtonTopGuideline;
  @NonNull
  public final CardView inviteCard;
  @NonNull
  public final Guideline inviteCardBottomGuideline;
  @NonNull
  public final Guideline inviteCardLeftGuideline;
  @NonNull
  public final Guideline inviteCardRightGuideline;
  @NonNull
  public final Guideline inviteCardTopGuideline;
  @NonNull
  public final Guideline inviteCardUrsWaitingBottomGuideline;
  @NonNull
  public final Guideline inviteCardUrsWaitingTopGuideline;
  @NonNull
  public final TextView inviteDesc;
  @NonNull
  public final Guideline inviteDescBottomGuideline;
  @NonNull
  public final Guideline inviteDescLeftGuideline;
  @NonNull
  public final Guideline inviteDescRightGuideline;
  @NonNull
  public final Guideline inviteDescTopGuideline;
  /**
   * inviteExitButton and inviteIcon are ImageViews, while backToHomeButton and inviteButton are
   * TextViews; this class sets no listener on any view.
   */
  @NonNull
  public final ImageView inviteExitButton;
  @NonNull
  public final Guideline inviteHeaderBottomGuideline;
  @NonNull
  public final Guideline inviteHeaderTopGuideline;
  @NonNull
  public final ImageView inviteIcon;
  @NonNull
  public final Guideline inviteKeyBottomGuideline;
  @NonNull
  public final Guideline inviteKeyTopGuideline;
  @NonNull
  public final TextView inviteSessionKey;
  @NonNull
  public final Guideline inviteTimeoutInfoBottomGuideline;
  @NonNull
  public final Guideline inviteTimeoutInfoTopGuideline;
  @NonNull
  public final TextView inviteTitle;
  @NonNull
  public final ConstraintLayout inviteView;
  /**
   * lottieImage, sessionExpiredImage and ursConfirmationStateImage are LottieAnimationViews, so
   * their animations are driven through the Lottie API on these fields; nothing in this class
   * touches them after the constructor.
   */
  @NonNull
  public final LottieAnimationView lottieImage;
  @NonNull
  public final TextView note;
  @NonNull
  public final LottieAnimationView sessionExpiredImage;
  @NonNull
  public final Guideline sessionExpiredImageBottomGuideline;
  @NonNull
  public final Guideline sessionExpiredImageTopGuideline;
  @NonNull
  public final TextView sessionExpiredMessage;
  /**
   * sessionExpiredState, ursConfirmationState, ursConnectingState and waitingState are separate
   * containers held side by side. This class does not switch between them, so whoever holds the
   * binding decides which one is visible.
   */
  @NonNull
  public final ConstraintLayout sessionExpiredState;
  @NonNull
  public final TextView sessionExpiredTitle;
  @NonNull
  public final ConstraintLayout sessionTimeoutInfo;
  @NonNull
  public final TextView sessionTimeoutInfo1;
  @NonNull
  public final TextView sessionTimeoutInfo2;
  @NonNull
  public final TextView sessionTimeoutInfo3;
  @NonNull
  public final TextView text;
  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it goes to AppCompat
   * calls such as setSupportActionBar rather than the framework ones.
   */
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final Guideline toolbarHeightGuideline;
  @NonNull
  public final ConstraintLayout ursActionLayout;
  @NonNull
  public final Guideline ursConfirmationLeftGuideline;
  @NonNull
  public final Guideline ursConfirmationRightGuideline;
  @NonNull
  public final ConstraintLayout ursConfirmationState;
  @NonNull
  public final LottieAnimationView ursConfirmationStateImage;
  @NonNull
  public final Guideline ursConfirmationStateImageBottomGuideline;
  @NonNull
  public final Guideline ursConfirmationStateImageTopGuideline;
  @NonNull
  public final TextView ursConfirmationStateMessage;
  @NonNull
  public final TextView ursConfirmationStateTitle;
  /**
   * A LinearLayout rather than a ConstraintLayout, so children added to it in code take
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout ursConnectingState;
  @NonNull
  public final TextView ursStateBackButton;
  @NonNull
  public final TextView ursWaitingTimer;
  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View waitingState;
  @NonNull
  public final Guideline waitingStateImageBottomGuideline;
  @NonNull
  public final Guideline waitingStateImageTopGuideline;
  // variables
  @Bindable
  protected StreamScreenViewModel mInviteScreenViewModel;

  // methods
  protected FragmentStreamingInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backToHomeButton, ConstraintLayout container,
      TextView inviteButton, Guideline inviteButtonBottomGuideline,
      Guideline inviteButtonTopGuideline, CardView inviteCard, Guideline inviteCardBottomGuideline,
      Guideline inviteCardLeftGuideline, Guideline inviteCardRightGuideline,
      Guideline inviteCardTopGuideline, Guideline inviteCardUrsWaitingBottomGuideline,
      Guideline inviteCardUrsWaitingTopGuideline, TextView inviteDesc,
      Guideline inviteDescBottomGuideline, Guideline inviteDescLeftGuideline,
      Guideline inviteDescRightGuideline, Guideline inviteDescTopGuideline,
      ImageView inviteExitButton, Guideline inviteHeaderBottomGuideline,
      Guideline inviteHeaderTopGuideline, ImageView inviteIcon,
      Guideline inviteKeyBottomGuideline, Guideline inviteKeyTopGuideline,
      TextView inviteSessionKey, Guideline inviteTimeoutInfoBottomGuideline,
      Guideline inviteTimeoutInfoTopGuideline, TextView inviteTitle, ConstraintLayout inviteView,
      LottieAnimationView lottieImage, TextView note, LottieAnimationView sessionExpiredImage,
      Guideline sessionExpiredImageBottomGuideline, Guideline sessionExpiredImageTopGuideline,
      TextView sessionExpiredMessage, ConstraintLayout sessionExpiredState,
      TextView sessionExpiredTitle, ConstraintLayout sessionTimeoutInfo,
      TextView sessionTimeoutInfo1, TextView sessionTimeoutInfo2, TextView sessionTimeoutInfo3,
      TextView text, Toolbar toolbar, Guideline toolbarHeightGuideline,
      ConstraintLayout ursActionLayout, Guideline ursConfirmationLeftGuideline,
      Guideline ursConfirmationRightGuideline, ConstraintLayout ursConfirmationState,
      LottieAnimationView ursConfirmationStateImage,
      Guideline ursConfirmationStateImageBottomGuideline,
      Guideline ursConfirmationStateImageTopGuideline, TextView ursConfirmationStateMessage,
      TextView ursConfirmationStateTitle, LinearLayout ursConnectingState, TextView ursStateBackButton,
      TextView ursWaitingTimer, View waitingState, Guideline waitingStateImageBottomGuideline,
      Guideline waitingStateImageTopGuideline) {
    // The base constructor runs first with the local field count, and the assignments after it
    // only copy references. Each parameter must already be the matching view, because many
    // parameters share the types Guideline and TextView, and a subclass passing them in another
    // order would put views in the wrong fields without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToHomeButton = backToHomeButton;
    this.container = container;
    this.inviteButton = inviteButton;
    this.inviteButtonBottomGuideline = inviteButtonBottomGuideline;
    this.inviteButtonTopGuideline = inviteButtonTopGuideline;
    this.inviteCard = inviteCard;
    this.inviteCardBottomGuideline = inviteCardBottomGuideline;
    this.inviteCardLeftGuideline = inviteCardLeftGuideline;
    this.inviteCardRightGuideline = inviteCardRightGuideline;
    this.inviteCardTopGuideline = inviteCardTopGuideline;
    this.inviteCardUrsWaitingBottomGuideline = inviteCardUrsWaitingBottomGuideline;
    this.inviteCardUrsWaitingTopGuideline = inviteCardUrsWaitingTopGuideline;
    this.inviteDesc = inviteDesc;
    this.inviteDescBottomGuideline = inviteDescBottomGuideline;
    this.inviteDescLeftGuideline = inviteDescLeftGuideline;
    this.inviteDescRightGuideline = inviteDescRightGuideline;
    this.inviteDescTopGuideline = inviteDescTopGuideline;
    this.inviteExitButton = inviteExitButton;
    this.inviteHeaderBottomGuideline = inviteHeaderBottomGuideline;
    this.inviteHeaderTopGuideline = inviteHeaderTopGuideline;
    this.inviteIcon = inviteIcon;
    this.inviteKeyBottomGuideline = inviteKeyBottomGuideline;
    this.inviteKeyTopGuideline = inviteKeyTopGuideline;
    this.inviteSessionKey = inviteSessionKey;
    this.inviteTimeoutInfoBottomGuideline = inviteTimeoutInfoBottomGuideline;
    this.inviteTimeoutInfoTopGuideline = inviteTimeoutInfoTopGuideline;
    this.inviteTitle = inviteTitle;
    this.inviteView = inviteView;
    this.lottieImage = lottieImage;
    this.note = note;
    this.sessionExpiredImage = sessionExpiredImage;
    this.sessionExpiredImageBottomGuideline = sessionExpiredImageBottomGuideline;
    this.sessionExpiredImageTopGuideline = sessionExpiredImageTopGuideline;
    this.sessionExpiredMessage = sessionExpiredMessage;
    this.sessionExpiredState = sessionExpiredState;
    this.sessionExpiredTitle = sessionExpiredTitle;
    this.sessionTimeoutInfo = sessionTimeoutInfo;
    this.sessionTimeoutInfo1 = sessionTimeoutInfo1;
    this.sessionTimeoutInfo2 = sessionTimeoutInfo2;
    this.sessionTimeoutInfo3 = sessionTimeoutInfo3;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarHeightGuideline = toolbarHeightGuideline;
    this.ursActionLayout = ursActionLayout;
    this.ursConfirmationLeftGuideline = ursConfirmationLeftGuideline;
    this.ursConfirmationRightGuideline = ursConfirmationRightGuideline;
    this.ursConfirmationState = ursConfirmationState;
    this.ursConfirmationStateImage = ursConfirmationStateImage;
    this.ursConfirmationStateImageBottomGuideline = ursConfirmationStateImageBottomGuideline;
    this.ursConfirmationStateImageTopGuideline = ursConfirmationStateImageTopGuideline;
    this.ursConfirmationStateMessage = ursConfirmationStateMessage;
    this.ursConfirmationStateTitle = ursConfirmationStateTitle;
    this.ursConnectingState = ursConnectingState;
    this.ursStateBackButton = ursStateBackButton;
    this.ursWaitingTimer = ursWaitingTimer;
    this.waitingState = waitingState;
    this.waitingStateImageBottomGuideline = waitingStateImageBottomGuideline;
    this.waitingStateImageTopGuideline = waitingStateImageTopGuideline;
  }

  /**
   * Only the signature lives here; the subclass decides how the model is stored and when a rebind
   * happens, and the argument may be null.
   */
  public abstract void setInviteScreenViewModel(@Nullable StreamScreenViewModel inviteScreenViewModel);

  /**
   * Returns whatever the subclass last stored, or null if no view model was ever set, since the
   * field starts out null.
   */
  @Nullable
  public StreamScreenViewModel getInviteScreenViewModel() {
    return mInviteScreenViewModel;
  }

  /**
   * Inflates fragment_streaming_invite under root with the default DataBindingComponent. With
   * attachToRoot false the parent only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FragmentStreamingInviteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object; inflateInternal returns the ViewDataBinding for
   * the layout, and the cast throws ClassCastException if that object is not this type.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentStreamingInviteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    return (FragmentStreamingInviteBinding)ViewDataBinding.<FragmentStreamingInviteBinding>inflateInternal(inflater, R.layout.fragment_streaming_invite, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static FragmentStreamingInviteBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentStreamingInviteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Passing null as parent and false for attachment gives the same result as the three-argument
    // overload with no container.
    return (FragmentStreamingInviteBinding)ViewDataBinding.<FragmentStreamingInviteBinding>inflateInternal(inflater, R.layout.fragment_streaming_invite, null, false, bindingComponent);
  }

  /**
   * Binds a view of this layout that was already inflated elsewhere, for example by a plain
   * LayoutInflater, again using the default component.
   */
  public static FragmentStreamingInviteBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamingInviteBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The ViewDataBinding bind helper looks up the binding for this layout id, so the view must
    // really come from fragment_streaming_invite for the cast to hold.
    return (FragmentStreamingInviteBinding)bind(bindingComponent, view, R.layout.fragment_streaming_invite);
  }
}
