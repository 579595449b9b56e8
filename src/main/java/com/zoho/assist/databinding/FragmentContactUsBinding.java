/*
 * Gives typed access to the contact-us form of fragment_contact_us: three layout guidelines, three
 * TextInputLayout wrappers and four text fields, and a SettingsViewModel variable. Views arrive
 * once through the constructor and stay final. The model goes in through the abstract
 * setSettingsViewModel and comes back through getSettingsViewModel, which reads the protected
 * field. The static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.fragment_contact_us; the overloads without a component use DataBindingUtil's default.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * Binding for R.layout.fragment_contact_us: the views the screen reads, by id, and its settingsViewModel variable.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  /**
   * The three guidelines are the only Nullable views here, so code that reads them checks for null
   * first, unlike the NonNull input fields.
   */
  @Nullable
  public final androidx.constraintlayout.widget.Guideline contactUsLeftguideline;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline contactUsRightguideline;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline contactUsTopguideline;

  /**
   * Error and hint text belong on the TextInputLayout wrapper, while the typed value is read from
   * the matching TextInputEditText below it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailText;

  /**
   * The country code field has no TextInputLayout field of its own in this binding, so any error
   * display for it goes through another view.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText countryCodeText;

  /**
   * Phone number follows the same wrapper-plus-field pairing as email.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneNumberLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText phoneNumberText;

  /**
   * Comments also pair a wrapper with its edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout commentsLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText commentsText;

  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline contactUsLeftguideline,
      androidx.constraintlayout.widget.Guideline contactUsRightguideline,
      androidx.constraintlayout.widget.Guideline contactUsTopguideline,
      com.google.android.material.textfield.TextInputLayout emailLayout,
      com.google.android.material.textfield.TextInputEditText emailText,
      com.google.android.material.textfield.TextInputEditText countryCodeText,
      com.google.android.material.textfield.TextInputLayout phoneNumberLayout,
      com.google.android.material.textfield.TextInputEditText phoneNumberText,
      com.google.android.material.textfield.TextInputLayout commentsLayout,
      com.google.android.material.textfield.TextInputEditText commentsText) {
    // The parent is set up before the ten view references are stored, in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsLeftguideline = contactUsLeftguideline;
    this.contactUsRightguideline = contactUsRightguideline;
    this.contactUsTopguideline = contactUsTopguideline;
    this.emailLayout = emailLayout;
    this.emailText = emailText;
    this.countryCodeText = countryCodeText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
    this.commentsLayout = commentsLayout;
    this.commentsText = commentsText;
  }

  /**
   * Backing field for settingsViewModel; getSettingsViewModel returns it unchanged, null until a
   * value is stored.
   */
  @Bindable
  protected com.zoho.assist.ui.settings.viewmodel.SettingsViewModel mSettingsViewModel;

  /**
   * Abstract, so the concrete binding controls how a new model is stored; callers use this rather
   * than the field.
   */
  public abstract void setSettingsViewModel(@Nullable com.zoho.assist.ui.settings.viewmodel.SettingsViewModel settingsViewModel);

  @Nullable
  public com.zoho.assist.ui.settings.viewmodel.SettingsViewModel getSettingsViewModel() {
    // Returns whatever the concrete setter last stored, with no copy.
    return mSettingsViewModel;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contact_us under root and adds it there only when attachToRoot is true.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attachment.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_contact_us; the cast narrows the helper's general
    // return type.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
