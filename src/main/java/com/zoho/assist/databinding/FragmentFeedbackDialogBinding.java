/*
 * Holds typed references to the views of the fragment_feedback_dialog layout and one optional
 * StreamScreenViewModel, exposed under the name feedback view model. The views include three
 * groups of icon, label and container, two text input fields with their surrounding input layouts,
 * two icons and two titles in the header, two guidelines and several containers. Static inflate
 * and bind overloads all end in a version that passes the layout id and a component object to the
 * base binding class, which creates the matching concrete subclass and returns it cast to this
 * type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.assist.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Abstract so each layout variant can supply its own subclass; every view field is final and
 * assigned once, by the constructor.
 */
public abstract class FragmentFeedbackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badEmoji;

  @NonNull
  public final LinearLayout badEmojiLayout;

  @NonNull
  public final TextView badEmojiText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextInputLayout commentsLayout;

  @NonNull
  public final TextInputEditText commentsText;

  @NonNull
  public final ConstraintLayout contentInside;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailText;

  @NonNull
  public final ConstraintLayout emojiLayout;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final TextView feedbackTitleText;

  @NonNull
  public final ImageView goodEmoji;

  @NonNull
  public final LinearLayout goodEmojiLayout;

  @NonNull
  public final TextView goodEmojiText;

  @NonNull
  public final ImageView greatEmoji;

  @NonNull
  public final LinearLayout greatEmojiLayout;

  @NonNull
  public final TextView greatEmojiText;

  /**
   * The concrete subclass passes null here, so this field can be null even though it is declared
   * alongside the others.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView rateExperienceText;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Backing field for the bindable model; it is a StreamScreenViewModel, so this layout shares
   * that model type, and it stays null until a setter stores one.
   */
  @Bindable
  protected StreamScreenViewModel mFeedbackViewModel;

  protected FragmentFeedbackDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badEmoji, LinearLayout badEmojiLayout, TextView badEmojiText,
      ImageView closeIcon, TextInputLayout commentsLayout, TextInputEditText commentsText,
      ConstraintLayout contentInside, TextInputLayout emailLayout, TextInputEditText emailText,
      ConstraintLayout emojiLayout, TextView feedbackTitle, TextView feedbackTitleText,
      ImageView goodEmoji, LinearLayout goodEmojiLayout, TextView goodEmojiText,
      ImageView greatEmoji, LinearLayout greatEmojiLayout, TextView greatEmojiText,
      Guideline guideline, Guideline guideline8, ConstraintLayout mainLayout,
      TextView rateExperienceText, ImageView send, LinearLayout subLayout,
      ConstraintLayout topLayout) {
    // The base class takes the component, root and observed field count first; the view references
    // that follow are stored as they are passed, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.badEmoji = badEmoji;
    this.badEmojiLayout = badEmojiLayout;
    this.badEmojiText = badEmojiText;
    this.closeIcon = closeIcon;
    this.commentsLayout = commentsLayout;
    this.commentsText = commentsText;
    this.contentInside = contentInside;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.emojiLayout = emojiLayout;
    this.feedbackTitle = feedbackTitle;
    this.feedbackTitleText = feedbackTitleText;
    this.goodEmoji = goodEmoji;
    this.goodEmojiLayout = goodEmojiLayout;
    this.goodEmojiText = goodEmojiText;
    this.greatEmoji = greatEmoji;
    this.greatEmojiLayout = greatEmojiLayout;
    this.greatEmojiText = greatEmojiText;
    this.guideline = guideline;
    this.guideline8 = guideline8;
    this.mainLayout = mainLayout;
    this.rateExperienceText = rateExperienceText;
    this.send = send;
    this.subLayout = subLayout;
    this.topLayout = topLayout;
  }

  /**
   * Nullable, so null is accepted; the subclass decides whether storing it changes any view.
   */
  public abstract void setFeedbackViewModel(@Nullable StreamScreenViewModel feedbackViewModel);

  @Nullable
  public StreamScreenViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil, which is null unless the app
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // tree is added to root.
    return ViewDataBinding.<FragmentFeedbackDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the three-argument overload without a parent.
    return ViewDataBinding.<FragmentFeedbackDialogBinding>inflateInternal(inflater, R.layout.fragment_feedback_dialog, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackDialogBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view is expected to be the root of
    // fragment_feedback_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (FragmentFeedbackDialogBinding)bind(component, view, R.layout.fragment_feedback_dialog);
  }
}
