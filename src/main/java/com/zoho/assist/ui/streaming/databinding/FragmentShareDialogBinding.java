package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * This class holds all the bindings for xml elements defined in fragment_share_dialog.xml file.
 */
public abstract class FragmentShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ConstraintLayout copyOption;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final ImageView mailIcon;

  @NonNull
  public final ConstraintLayout mailOption;

  @NonNull
  public final TextView mailText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ConstraintLayout shareOption;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView shareViaTitle;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final ConstraintLayout smsOption;

  @NonNull
  public final TextView smsText;

  /**
   * Written by the subclass setter and read by getViewViewModel. No other code in this class
   * changes it.
   */
  @Bindable
  protected StreamScreenViewModel mViewViewModel;

  /**
   * Views are assigned by position. Several arguments share a type (ImageView, TextView,
   * ConstraintLayout), so passing two of them in swapped order still compiles but binds the wrong
   * views.
   */
  protected FragmentShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ImageView copyIcon, ConstraintLayout copyOption, TextView copyText,
      ImageView mailIcon, ConstraintLayout mailOption, TextView mailText,
      ConstraintLayout mainLayout, ImageView shareIcon, ConstraintLayout shareOption,
      TextView shareText, TextView shareViaTitle, ImageView smsIcon, ConstraintLayout smsOption,
      TextView smsText) {
    // _localFieldCount sizes the table of observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.copyIcon = copyIcon;
    this.copyOption = copyOption;
    this.copyText = copyText;
    this.mailIcon = mailIcon;
    this.mailOption = mailOption;
    this.mailText = mailText;
    this.mainLayout = mainLayout;
    this.shareIcon = shareIcon;
    this.shareOption = shareOption;
    this.shareText = shareText;
    this.shareViaTitle = shareViaTitle;
    this.smsIcon = smsIcon;
    this.smsOption = smsOption;
    this.smsText = smsText;
  }

  public abstract void setViewViewModel(@Nullable StreamScreenViewModel viewViewModel);

  @Nullable
  public StreamScreenViewModel getViewViewModel() {
    return mViewViewModel;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is used for inflating the view corresponding to layout file.
   * @param inflater Inflater used to create the views of the layout.
   * @param root Ancestor for the view
   * @param attachToRoot `true` if want to attach the inflated for {@code root} parent.
   *
   * It returns {@code FragmentShareDialogBinding} which has bindings
   */
  @NonNull
  @Deprecated
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation must use fragment_share_dialog, because the result is typed as this binding.
    return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is used for inflating the view corresponding to layout file.
   * @param inflater Inflater used to create the views of the layout.
   *
   * It returns {@code FragmentShareDialogBinding} which has bindings
   */
  @NonNull
  @Deprecated
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false means the inflated view is not attached to any parent.
    return ViewDataBinding.<FragmentShareDialogBinding>inflateInternal(inflater, R.layout.fragment_share_dialog, null, false, component);
  }

  /**
   * For a view already inflated from fragment_share_dialog. It goes through the default component.
   */
  public static FragmentShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is used for getting view from the layout file.
   * @param view View which needs to be binded.
   *
   * It returns {@code FragmentShareDialogBinding} which has bindings
   */
  @Deprecated
  public static FragmentShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view's layout is fragment_share_dialog.
    return (FragmentShareDialogBinding)bind(component, view, R.layout.fragment_share_dialog);
  }
}
