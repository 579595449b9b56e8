/*
 * Declares typed handles for every view in the stream screen layout and the StreamScreenViewModel
 * variable they bind against, plus static factories that inflate that layout or attach to an
 * existing view. Each factory without a component delegates to one that passes DataBindingUtil's
 * default component. All of them end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_stream, which return the concrete binding subclass for that layout. The
 * subclass supplies the views through the protected constructor and implements setStreamViewModel.
 * getStreamViewModel reads back the field that setter writes.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.stream.AssistBottomAppBar;
import com.zoho.assist.ui.streaming.streaming.view.AndroidActionsView;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * This class holds all the bindings for xml elements defined in fragment_stream.xml file.
 */
public abstract class FragmentStreamBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, save horizontalRecyclerview, which only the sw600dp
   * fragment_stream layout has. The subclass constructor must supply each of the others.
   */
  @NonNull
  public final AndroidActionsView androidActionBar;

  /**
   * Views are stored as concrete widget types. If a widget's class changes in the layout, the
   * field type here and the subclass casts must change with it.
   */
  @NonNull
  public final FrameLayout androidActionBarToggle;

  /**
   * Typed as plain View, so the divider can be any widget class in the layout.
   */
  @NonNull
  public final View androidActionDivider;

  @NonNull
  public final ImageView androidActionbarBack;

  @NonNull
  public final ImageView androidActionbarHome;

  @NonNull
  public final ImageView androidActionbarRecents;

  /**
   * Stored as the app's own AssistBottomAppBar type rather than a base widget class, so callers
   * can use its own methods without casting.
   */
  @NonNull
  public final AssistBottomAppBar bottomAppBar;

  @NonNull
  public final ImageView bottombarDownarrow;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText dummyEdittext;

  @NonNull
  public final ImageView hideKeyboardButton;

  @Nullable
  public final RecyclerView horizontalRecyclerview;

  @NonNull
  public final ImageView iapSessionEndCollapseArrow;

  @NonNull
  public final ImageView iapSessionEndExpandArrow;

  @NonNull
  public final ConstraintLayout keyboardFloatingLayout;

  @NonNull
  public final ImageView localMousePointer;

  /**
   * The three LottieAnimationView fields come from the Lottie library imported from
   * com.airbnb.lottie.
   */
  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final TextView lottieText;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LottieAnimationView refreshLottie;

  @NonNull
  public final LinearLayout refreshingState;

  @NonNull
  public final ImageView remoteMousePointer;

  @NonNull
  public final AppCompatImageView screenshotPinView;

  @NonNull
  public final RelativeLayout screenshotPinnedViewParent;

  @NonNull
  public final RelativeLayout sessionEndNotificationTextView;

  @NonNull
  public final ConstraintLayout sessionEndNotificationView;

  @NonNull
  public final RecyclerView shortcutsLayout;

  @NonNull
  public final ConstraintLayout streamRenderView;

  @NonNull
  public final ConstraintLayout streamView;

  @NonNull
  public final ImageView toggleArrow;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final LottieAnimationView uploadScreenshotLottie;

  @NonNull
  public final LinearLayout waitingState;

  @Bindable
  protected StreamScreenViewModel mStreamViewModel;

  protected FragmentStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AndroidActionsView androidActionBar, FrameLayout androidActionBarToggle,
      View androidActionDivider, ImageView androidActionbarBack, ImageView androidActionbarHome,
      ImageView androidActionbarRecents, AssistBottomAppBar bottomAppBar,
      ImageView bottombarDownarrow, FrameLayout container, EditText dummyEdittext,
      ImageView hideKeyboardButton, RecyclerView horizontalRecyclerview,
      ImageView iapSessionEndCollapseArrow, ImageView iapSessionEndExpandArrow,
      ConstraintLayout keyboardFloatingLayout, ImageView localMousePointer,
      LottieAnimationView lottieImage, TextView lottieText, TextView notificationText,
      LottieAnimationView refreshLottie, LinearLayout refreshingState,
      ImageView remoteMousePointer, AppCompatImageView screenshotPinView,
      RelativeLayout screenshotPinnedViewParent, RelativeLayout sessionEndNotificationTextView,
      ConstraintLayout sessionEndNotificationView, RecyclerView shortcutsLayout,
      ConstraintLayout streamRenderView, ConstraintLayout streamView, ImageView toggleArrow,
      TextView upgradeText, LottieAnimationView uploadScreenshotLottie, LinearLayout waitingState) {
    // super must run first. Every field assigned afterwards is final and is set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.androidActionBar = androidActionBar;
    this.androidActionBarToggle = androidActionBarToggle;
    this.androidActionDivider = androidActionDivider;
    this.androidActionbarBack = androidActionbarBack;
    this.androidActionbarHome = androidActionbarHome;
    this.androidActionbarRecents = androidActionbarRecents;
    this.bottomAppBar = bottomAppBar;
    this.bottombarDownarrow = bottombarDownarrow;
    this.container = container;
    this.dummyEdittext = dummyEdittext;
    this.hideKeyboardButton = hideKeyboardButton;
    // This is the only view argument the subclass may pass as null.
    this.horizontalRecyclerview = horizontalRecyclerview;
    this.iapSessionEndCollapseArrow = iapSessionEndCollapseArrow;
    this.iapSessionEndExpandArrow = iapSessionEndExpandArrow;
    this.keyboardFloatingLayout = keyboardFloatingLayout;
    this.localMousePointer = localMousePointer;
    this.lottieImage = lottieImage;
    this.lottieText = lottieText;
    this.notificationText = notificationText;
    this.refreshLottie = refreshLottie;
    this.refreshingState = refreshingState;
    this.remoteMousePointer = remoteMousePointer;
    this.screenshotPinView = screenshotPinView;
    this.screenshotPinnedViewParent = screenshotPinnedViewParent;
    this.sessionEndNotificationTextView = sessionEndNotificationTextView;
    this.sessionEndNotificationView = sessionEndNotificationView;
    this.shortcutsLayout = shortcutsLayout;
    this.streamRenderView = streamRenderView;
    this.streamView = streamView;
    this.toggleArrow = toggleArrow;
    this.upgradeText = upgradeText;
    this.uploadScreenshotLottie = uploadScreenshotLottie;
    this.waitingState = waitingState;
  }

  /**
   * Each layout variant's subclass decides whether setting the model marks views dirty and
   * requests a rebind.
   */
  public abstract void setStreamViewModel(@Nullable StreamScreenViewModel streamViewModel);

  @Nullable
  public StreamScreenViewModel getStreamViewModel() {
    // Returns the last stored model, which is null before any model is set.
    return mStreamViewModel;
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is used for inflating the view corresponding to layout file.
   * @param inflater Inflater used to create the views of the layout.
   * @param root Ancestor for the view
   * @param attachToRoot `true` if want to attach the inflated for {@code root} parent.
   *
   * It returns {@code FragmentStreamBinding} which has bindings
   */
  @NonNull
  @Deprecated
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, it also supplies layout parameters for the inflated top view, even
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentStreamBinding>inflateInternal(inflater, R.layout.fragment_stream, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is used for inflating the view corresponding to layout file.
   * @param inflater Inflater used to create the views of the layout.
   *
   * It returns {@code FragmentStreamBinding} which has bindings
   */
  @NonNull
  @Deprecated
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStreamBinding>inflateInternal(inflater, R.layout.fragment_stream, null, false, component);
  }

  public static FragmentStreamBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is used for getting view from the layout file.
   * @param view View which needs to be binded.
   *
   * It returns {@code FragmentStreamBinding} which has bindings
   */
  @Deprecated
  public static FragmentStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the view, and the result is
    // cast to this type.
    return (FragmentStreamBinding)bind(component, view, R.layout.fragment_stream);
  }
}
