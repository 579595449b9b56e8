/*
 * Holds the chat screen's views and its StreamScreenViewModel slot, and creates the binding either
 * by inflating fragment_chat or by binding a view already inflated from it. Each view reference
 * reaches this class through the constructor, which the concrete subclass calls with the views it
 * located. The fields are final, so they stay fixed for the binding's life. The subclass's
 * setChatViewModel writes the view model, and getChatViewModel reads it back. Factories without a
 * component argument forward to the overload that takes DataBindingUtil's default component.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;

/**
 * Binding for R.layout.fragment_chat, in the form the data-binding compiler writes: the views with ids
 * and the layout variables; FragmentChatBindingImpl supplies the views.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * These are the close button, title, message list, input bar and send button of the chat panel;
   * this class sets no listeners on them.
   */
  @NonNull
  public final android.widget.Button chatCloseButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chatDownArrow;

  @NonNull
  public final android.widget.EditText chatEdittext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRecyclerview;

  @NonNull
  public final android.widget.ImageView chatSendButton;

  @NonNull
  public final androidx.cardview.widget.CardView chatSendMessageBar;

  @NonNull
  public final android.widget.TextView chatTitle;

  /**
   * Progress bar and icon of the generate response control; this class never changes their state
   * and only exposes them.
   */
  @NonNull
  public final android.widget.ProgressBar genResProgress;

  @NonNull
  public final android.widget.ImageView genResSmallIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout generateResponseLayout;

  @NonNull
  public final android.widget.TextView generateResponseText;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;

  /**
   * This field is typed as ProgressBar, so callers get only ProgressBar methods on it.
   */
  @NonNull
  public final android.widget.ImageView rephraseIcon;

  @NonNull
  public final android.widget.ProgressBar rephraseLottie;

  @NonNull
  public final android.view.View separator;

  /**
   * The promotion banner views: a container holding a title, content text and two text actions.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ziaPromotionBanner;

  @NonNull
  public final android.widget.TextView ziaPromotionContent;

  @NonNull
  public final android.widget.TextView ziaPromotionLearnMore;

  @NonNull
  public final android.widget.TextView ziaPromotionSkip;

  @NonNull
  public final android.widget.TextView ziaPromotionTitle;

  @Bindable
  protected com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel mChatViewModel;

  /**
   * Several parameters share a type, so swapping two of them, such as chatTitle with
   * generateResponseText, would still compile but bind the wrong view.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button chatCloseButton,
      androidx.constraintlayout.widget.ConstraintLayout chatContainer,
      androidx.constraintlayout.widget.ConstraintLayout chatDownArrow,
      android.widget.EditText chatEdittext,
      androidx.recyclerview.widget.RecyclerView chatRecyclerview,
      android.widget.ImageView chatSendButton,
      androidx.cardview.widget.CardView chatSendMessageBar,
      android.widget.TextView chatTitle,
      android.widget.ProgressBar genResProgress,
      android.widget.ImageView genResSmallIcon,
      androidx.constraintlayout.widget.ConstraintLayout generateResponseLayout,
      android.widget.TextView generateResponseText,
      androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout,
      android.widget.ImageView rephraseIcon,
      android.widget.ProgressBar rephraseLottie,
      android.view.View separator,
      androidx.constraintlayout.widget.ConstraintLayout ziaPromotionBanner,
      android.widget.TextView ziaPromotionContent,
      android.widget.TextView ziaPromotionLearnMore,
      android.widget.TextView ziaPromotionSkip,
      android.widget.TextView ziaPromotionTitle) {
    // The base constructor records the root and the binding component before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCloseButton = chatCloseButton;
    this.chatContainer = chatContainer;
    this.chatDownArrow = chatDownArrow;
    this.chatEdittext = chatEdittext;
    this.chatRecyclerview = chatRecyclerview;
    this.chatSendButton = chatSendButton;
    this.chatSendMessageBar = chatSendMessageBar;
    this.chatTitle = chatTitle;
    this.genResProgress = genResProgress;
    this.genResSmallIcon = genResSmallIcon;
    this.generateResponseLayout = generateResponseLayout;
    this.generateResponseText = generateResponseText;
    this.mainLayout = mainLayout;
    this.rephraseIcon = rephraseIcon;
    this.rephraseLottie = rephraseLottie;
    this.separator = separator;
    this.ziaPromotionBanner = ziaPromotionBanner;
    this.ziaPromotionContent = ziaPromotionContent;
    this.ziaPromotionLearnMore = ziaPromotionLearnMore;
    this.ziaPromotionSkip = ziaPromotionSkip;
    this.ziaPromotionTitle = ziaPromotionTitle;
  }

  /**
   * Abstract so that the subclass decides how storing the model updates the views.
   */
  public abstract void setChatViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel chatViewModel);

  @Nullable
  public com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel getChatViewModel() {
    return mChatViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only to resolve the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and its XML layout parameters are ignored
    // until it is attached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_chat layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
