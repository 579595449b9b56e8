/*
 * Declares typed handles to the twenty views of the invite-customer dialog layout and one bindable
 * StreamScreenViewModel variable, and provides static factories that produce them. The inflate
 * overloads build the view tree from R.layout.fragment_invite_customer_dialog through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take the component as Object. A subclass passes the located views to
 * the constructor and implements setViewViewModel, which decides whether setting the variable
 * affects any view.
 */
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Abstract, so the concrete subclass decides how the variable reaches the views; callers hold this
 * type and get instances from inflate or bind.
 */
public abstract class FragmentInviteCustomerDialogBinding extends ViewDataBinding {
  @NonNull
  public final View consentSeparator;

  @NonNull
  public final TextInputLayout countryCodeLayout;

  @NonNull
  public final TextInputEditText countryCodeText;

  @NonNull
  public final TextView enableButton;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ConstraintLayout inputMainLayout;

  @NonNull
  public final ImageView inviteCloseButton;

  @NonNull
  public final TextView inviteDesc;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final MaterialCheckBox inviteSmsConsentCheckbox;

  @NonNull
  public final TextView inviteSmsConsentDescription;

  @NonNull
  public final TextView inviteSmsOptionTitle;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView inviteViaSmsDisabledDescription;

  @NonNull
  public final TextView inviteViaSmsDisabledTitle;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView sendInviteButton;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout smsConsentLayout;

  /**
   * Holds whatever setViewViewModel last stored; it is null until the first call, and
   * getViewViewModel returns it unchanged.
   */
  @Bindable
  protected StreamScreenViewModel mViewViewModel;

  /**
   * Views arrive positionally in exactly this order, so a subclass must pass its casts in the same
   * sequence; _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentInviteCustomerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View consentSeparator, TextInputLayout countryCodeLayout,
      TextInputEditText countryCodeText, TextView enableButton, TextInputEditText input,
      TextInputLayout inputLayout, ConstraintLayout inputMainLayout, ImageView inviteCloseButton,
      TextView inviteDesc, ConstraintLayout inviteLayout, MaterialCheckBox inviteSmsConsentCheckbox,
      TextView inviteSmsConsentDescription, TextView inviteSmsOptionTitle, TextView inviteTitle,
      TextView inviteViaSmsDisabledDescription, TextView inviteViaSmsDisabledTitle,
      ConstraintLayout mainLayout, TextView sendInviteButton, View separator,
      ConstraintLayout smsConsentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consentSeparator = consentSeparator;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeText = countryCodeText;
    this.enableButton = enableButton;
    this.input = input;
    this.inputLayout = inputLayout;
    this.inputMainLayout = inputMainLayout;
    this.inviteCloseButton = inviteCloseButton;
    this.inviteDesc = inviteDesc;
    this.inviteLayout = inviteLayout;
    this.inviteSmsConsentCheckbox = inviteSmsConsentCheckbox;
    this.inviteSmsConsentDescription = inviteSmsConsentDescription;
    this.inviteSmsOptionTitle = inviteSmsOptionTitle;
    this.inviteTitle = inviteTitle;
    this.inviteViaSmsDisabledDescription = inviteViaSmsDisabledDescription;
    this.inviteViaSmsDisabledTitle = inviteViaSmsDisabledTitle;
    this.mainLayout = mainLayout;
    this.sendInviteButton = sendInviteButton;
    this.separator = separator;
    this.smsConsentLayout = smsConsentLayout;
  }

  /**
   * Null is accepted; the subclass decides whether storing the variable also refreshes views or
   * marks the binding dirty.
   */
  public abstract void setViewViewModel(@Nullable StreamScreenViewModel viewViewModel);

  @Nullable
  public StreamScreenViewModel getViewViewModel() {
    return mViewViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters for the new tree.
   */
  @NonNull
  public static FragmentInviteCustomerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInviteCustomerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this fixed layout id; the type argument only
    // fixes the return type.
    return ViewDataBinding.<FragmentInviteCustomerDialogBinding>inflateInternal(inflater, R.layout.fragment_invite_customer_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not in any hierarchy
   * yet.
   */
  @NonNull
  public static FragmentInviteCustomerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInviteCustomerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteCustomerDialogBinding>inflateInternal(inflater, R.layout.fragment_invite_customer_dialog, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of creating a new tree, using the default
   * component.
   */
  public static FragmentInviteCustomerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInviteCustomerDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the layout id, and the cast narrows the result
    // to this class.
    return (FragmentInviteCustomerDialogBinding)bind(component, view, R.layout.fragment_invite_customer_dialog);
  }
}
