/*
 * Declares the views of fragment_settings: section titles, icon-and-label pairs for each option,
 * the row containers that take clicks, three SwitchCompat toggles and two guidelines. It also
 * declares one SettingsViewModel variable. All views arrive once through the constructor and stay
 * final. The model goes in through the abstract setter and is read back through the getter, which
 * reads the protected field. The inflate and bind overloads all go through ViewDataBinding with
 * R.layout.fragment_settings; those without a component use DataBindingUtil's default.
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
 * Binding for R.layout.fragment_settings, in the form the data-binding compiler writes: the views with ids
 * and the layout variables; FragmentSettingsBindingImpl supplies the views.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Section titles: this one and generalSettingsTitle, feedbackTitle, privacyTitle,
   * privacyPreferencesTitle and sessionPreferencesTitle are plain TextViews with no row container
   * of their own.
   */
  @NonNull
  public final android.widget.TextView accountSettingsTitle;

  /**
   * Most options pair an ImageView icon with a TextView label, named as the option plus Icon and
   * Label; the whole row is a separate ll-prefixed container.
   */
  @NonNull
  public final android.widget.ImageView appLockIcon;

  @NonNull
  public final android.widget.TextView appLockLabel;

  /**
   * appVersion is a standalone TextView with no icon beside it, so code sets its text directly.
   */
  @NonNull
  public final android.widget.TextView appVersion;

  @NonNull
  public final android.widget.ImageView contactUsIcon;

  @NonNull
  public final android.widget.TextView contactUsLabel;

  @NonNull
  public final android.widget.TextView feedbackTitle;

  @NonNull
  public final android.widget.TextView generalSettingsTitle;

  @NonNull
  public final android.widget.ImageView gestureTourIcon;

  @NonNull
  public final android.widget.TextView gestureTourLabel;

  /**
   * groupNameTitle is a TextView with no matching icon or row field.
   */
  @NonNull
  public final android.widget.TextView groupNameTitle;

  /**
   * guidedTour is the row container for the guided tour option, while guidedTourIcon and
   * guidedTourLabel are its parts; it does not use the ll prefix.
   */
  @NonNull
  public final android.widget.LinearLayout guidedTour;

  @NonNull
  public final android.widget.ImageView guidedTourIcon;

  @NonNull
  public final android.widget.TextView guidedTourLabel;

  /**
   * Row container for the subscription option; subscriptionIcon, subscriptionLabel and the license
   * type card are the views inside it.
   */
  @NonNull
  public final android.widget.LinearLayout iapSubscriptionOption;

  @NonNull
  public final android.widget.ImageView keepScreenAwakeIcon;

  @NonNull
  public final android.widget.TextView keepScreenAwakeLabel;

  /**
   * Three toggles in this binding are SwitchCompat: this one, pipModeToggle and
   * shakeToFeedbackToggle; their checked state is read and set on the switch itself, not on the
   * row.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat keepScreenAwakeToggle;

  /**
   * Nine ll-prefixed LinearLayouts are the tappable rows for the options; click listeners go on
   * these rather than on the icon or label.
   */
  @NonNull
  public final android.widget.LinearLayout llGesture;

  @NonNull
  public final android.widget.LinearLayout llPreferences;

  @NonNull
  public final android.widget.LinearLayout llPrivacyPolicy;

  @NonNull
  public final android.widget.LinearLayout llTermsOfService;

  @NonNull
  public final android.widget.LinearLayout llappLock;

  @NonNull
  public final android.widget.LinearLayout llcontactUs;

  @NonNull
  public final android.widget.LinearLayout llkeepScreenAwake;

  @NonNull
  public final android.widget.LinearLayout llsendFeedback;

  @NonNull
  public final android.widget.LinearLayout llshakeToFeedback;

  @NonNull
  public final android.widget.ImageView pipModeIcon;

  /**
   * The picture-in-picture switch sits with pipModeIcon and pipModeToggleLabel inside
   * pipModeToggleOption, which is its row.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat pipModeToggle;

  @NonNull
  public final android.widget.TextView pipModeToggleLabel;

  /**
   * Row container for the picture-in-picture option, named Option rather than with the ll prefix.
   */
  @NonNull
  public final android.widget.LinearLayout pipModeToggleOption;

  @NonNull
  public final android.widget.ImageView preferencesIcon;

  @NonNull
  public final android.widget.TextView preferencesLabel;

  @NonNull
  public final android.widget.ImageView privacyPolicyIcon;

  @NonNull
  public final android.widget.TextView privacyPolicyLabel;

  @NonNull
  public final android.widget.TextView privacyPreferencesTitle;

  @NonNull
  public final android.widget.TextView privacyTitle;

  /**
   * The default organisation row pairs an icon and an option label with selectedDefaultOrg, which
   * shows the current choice.
   */
  @NonNull
  public final android.widget.ImageView selectDefaultOrgIcon;

  @NonNull
  public final android.widget.TextView selectDefaultOrgOption;

  /**
   * Two rows are ConstraintLayouts rather than LinearLayouts: this one and
   * switchOrganisationOptionRow.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout selectDefaultOrgOptionRow;

  /**
   * Holds the selected organisation's name, separate from selectDefaultOrgOption, which is the
   * option's caption.
   */
  @NonNull
  public final android.widget.TextView selectedDefaultOrg;

  @NonNull
  public final android.widget.ImageView sendFeedbackIcon;

  @NonNull
  public final android.widget.TextView sendFeedbackLabel;

  /**
   * Another section title, with no icon or row.
   */
  @NonNull
  public final android.widget.TextView sessionPreferencesTitle;

  /**
   * The two guidelines are the only Nullable views; code that reads them checks for null first.
   */
  @Nullable
  public final androidx.constraintlayout.widget.Guideline settingsLefguideline;

  @Nullable
  public final androidx.constraintlayout.widget.Guideline settingsRightguideline;

  @NonNull
  public final android.widget.ImageView shakeToFeedbackIcon;

  @NonNull
  public final android.widget.TextView shakeToFeedbackLabel;

  /**
   * Third SwitchCompat, for shake to feedback; its row is llshakeToFeedback.
   */
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat shakeToFeedbackToggle;

  /**
   * signOutButton is an ImageView, not a Button, so it takes a plain click listener and has no
   * button text.
   */
  @NonNull
  public final android.widget.ImageView signOutButton;

  @NonNull
  public final android.widget.ImageView subscriptionIcon;

  @NonNull
  public final android.widget.TextView subscriptionLabel;

  /**
   * Shows the license type text inside subscriptionLicenseTypeCard; hiding the card hides this
   * text with it.
   */
  @NonNull
  public final android.widget.TextView subscriptionLicenseType;

  @NonNull
  public final androidx.cardview.widget.CardView subscriptionLicenseTypeCard;

  /**
   * switchOrg and switchOrgOption are two separate TextViews in the organisation row, next to
   * switchOrgIcon.
   */
  @NonNull
  public final android.widget.TextView switchOrg;

  @NonNull
  public final android.widget.ImageView switchOrgIcon;

  @NonNull
  public final android.widget.TextView switchOrgOption;

  /**
   * Row for switching organisation; its name is spelled out, unlike selectDefaultOrgOptionRow.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout switchOrganisationOptionRow;

  @NonNull
  public final android.widget.ImageView termsOfServiceIcon;

  @NonNull
  public final android.widget.TextView termsOfServiceLabel;

  /**
   * Screen toolbar; signOutButton is a separate field, not part of this toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Backing field for settingsViewModel; getSettingsViewModel returns it unchanged and it is null
   * until a value is stored.
   */
  @Bindable
  protected com.zoho.assist.ui.settings.viewmodel.SettingsViewModel mSettingsViewModel;

  /**
   * Parameters run in ASCII order of the field names, capitals before lower case, so llGesture
   * precedes llappLock and switchOrgOption precedes switchOrganisationOptionRow. A concrete
   * binding must pass views in exactly this order, or views of the same type land in the wrong
   * field without a compile error.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView accountSettingsTitle,
      android.widget.ImageView appLockIcon,
      android.widget.TextView appLockLabel,
      android.widget.TextView appVersion,
      android.widget.ImageView contactUsIcon,
      android.widget.TextView contactUsLabel,
      android.widget.TextView feedbackTitle,
      android.widget.TextView generalSettingsTitle,
      android.widget.ImageView gestureTourIcon,
      android.widget.TextView gestureTourLabel,
      android.widget.TextView groupNameTitle,
      android.widget.LinearLayout guidedTour,
      android.widget.ImageView guidedTourIcon,
      android.widget.TextView guidedTourLabel,
      android.widget.LinearLayout iapSubscriptionOption,
      android.widget.ImageView keepScreenAwakeIcon,
      android.widget.TextView keepScreenAwakeLabel,
      androidx.appcompat.widget.SwitchCompat keepScreenAwakeToggle,
      android.widget.LinearLayout llGesture,
      android.widget.LinearLayout llPreferences,
      android.widget.LinearLayout llPrivacyPolicy,
      android.widget.LinearLayout llTermsOfService,
      android.widget.LinearLayout llappLock,
      android.widget.LinearLayout llcontactUs,
      android.widget.LinearLayout llkeepScreenAwake,
      android.widget.LinearLayout llsendFeedback,
      android.widget.LinearLayout llshakeToFeedback,
      android.widget.ImageView pipModeIcon,
      androidx.appcompat.widget.SwitchCompat pipModeToggle,
      android.widget.TextView pipModeToggleLabel,
      android.widget.LinearLayout pipModeToggleOption,
      android.widget.ImageView preferencesIcon,
      android.widget.TextView preferencesLabel,
      android.widget.ImageView privacyPolicyIcon,
      android.widget.TextView privacyPolicyLabel,
      android.widget.TextView privacyPreferencesTitle,
      android.widget.TextView privacyTitle,
      android.widget.ImageView selectDefaultOrgIcon,
      android.widget.TextView selectDefaultOrgOption,
      androidx.constraintlayout.widget.ConstraintLayout selectDefaultOrgOptionRow,
      android.widget.TextView selectedDefaultOrg,
      android.widget.ImageView sendFeedbackIcon,
      android.widget.TextView sendFeedbackLabel,
      android.widget.TextView sessionPreferencesTitle,
      androidx.constraintlayout.widget.Guideline settingsLefguideline,
      androidx.constraintlayout.widget.Guideline settingsRightguideline,
      android.widget.ImageView shakeToFeedbackIcon,
      android.widget.TextView shakeToFeedbackLabel,
      androidx.appcompat.widget.SwitchCompat shakeToFeedbackToggle,
      android.widget.ImageView signOutButton,
      android.widget.ImageView subscriptionIcon,
      android.widget.TextView subscriptionLabel,
      android.widget.TextView subscriptionLicenseType,
      androidx.cardview.widget.CardView subscriptionLicenseTypeCard,
      android.widget.TextView switchOrg,
      android.widget.ImageView switchOrgIcon,
      android.widget.TextView switchOrgOption,
      androidx.constraintlayout.widget.ConstraintLayout switchOrganisationOptionRow,
      android.widget.ImageView termsOfServiceIcon,
      android.widget.TextView termsOfServiceLabel,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The parent is set up before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSettingsTitle = accountSettingsTitle;
    this.appLockIcon = appLockIcon;
    this.appLockLabel = appLockLabel;
    this.appVersion = appVersion;
    this.contactUsIcon = contactUsIcon;
    this.contactUsLabel = contactUsLabel;
    this.feedbackTitle = feedbackTitle;
    this.generalSettingsTitle = generalSettingsTitle;
    this.gestureTourIcon = gestureTourIcon;
    this.gestureTourLabel = gestureTourLabel;
    this.groupNameTitle = groupNameTitle;
    this.guidedTour = guidedTour;
    this.guidedTourIcon = guidedTourIcon;
    this.guidedTourLabel = guidedTourLabel;
    this.iapSubscriptionOption = iapSubscriptionOption;
    this.keepScreenAwakeIcon = keepScreenAwakeIcon;
    this.keepScreenAwakeLabel = keepScreenAwakeLabel;
    this.keepScreenAwakeToggle = keepScreenAwakeToggle;
    this.llGesture = llGesture;
    this.llPreferences = llPreferences;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsOfService = llTermsOfService;
    this.llappLock = llappLock;
    this.llcontactUs = llcontactUs;
    this.llkeepScreenAwake = llkeepScreenAwake;
    this.llsendFeedback = llsendFeedback;
    this.llshakeToFeedback = llshakeToFeedback;
    this.pipModeIcon = pipModeIcon;
    this.pipModeToggle = pipModeToggle;
    this.pipModeToggleLabel = pipModeToggleLabel;
    this.pipModeToggleOption = pipModeToggleOption;
    this.preferencesIcon = preferencesIcon;
    this.preferencesLabel = preferencesLabel;
    this.privacyPolicyIcon = privacyPolicyIcon;
    this.privacyPolicyLabel = privacyPolicyLabel;
    this.privacyPreferencesTitle = privacyPreferencesTitle;
    this.privacyTitle = privacyTitle;
    this.selectDefaultOrgIcon = selectDefaultOrgIcon;
    this.selectDefaultOrgOption = selectDefaultOrgOption;
    this.selectDefaultOrgOptionRow = selectDefaultOrgOptionRow;
    this.selectedDefaultOrg = selectedDefaultOrg;
    this.sendFeedbackIcon = sendFeedbackIcon;
    this.sendFeedbackLabel = sendFeedbackLabel;
    this.sessionPreferencesTitle = sessionPreferencesTitle;
    // These two may be null, matching their Nullable fields; every other parameter is expected to
    // be present.
    this.settingsLefguideline = settingsLefguideline;
    this.settingsRightguideline = settingsRightguideline;
    this.shakeToFeedbackIcon = shakeToFeedbackIcon;
    this.shakeToFeedbackLabel = shakeToFeedbackLabel;
    this.shakeToFeedbackToggle = shakeToFeedbackToggle;
    this.signOutButton = signOutButton;
    this.subscriptionIcon = subscriptionIcon;
    this.subscriptionLabel = subscriptionLabel;
    this.subscriptionLicenseType = subscriptionLicenseType;
    this.subscriptionLicenseTypeCard = subscriptionLicenseTypeCard;
    this.switchOrg = switchOrg;
    this.switchOrgIcon = switchOrgIcon;
    this.switchOrgOption = switchOrgOption;
    this.switchOrganisationOptionRow = switchOrganisationOptionRow;
    this.termsOfServiceIcon = termsOfServiceIcon;
    this.termsOfServiceLabel = termsOfServiceLabel;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: the implementing class decides how the model is stored and whether a rebind follows;
   * callers use this instead of writing the field.
   */
  public abstract void setSettingsViewModel(@Nullable com.zoho.assist.ui.settings.viewmodel.SettingsViewModel settingsViewModel);

  @Nullable
  public com.zoho.assist.ui.settings.viewmodel.SettingsViewModel getSettingsViewModel() {
    // Returns whatever the concrete setter last stored, with no copy.
    return mSettingsViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings and adds it to root only when attachToRoot is true; otherwise a
    // non-null root only supplies layout params.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from fragment_settings; the cast narrows the helper's
    // general return type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
