/*
 * Connects the settings screen's views to a SettingsViewModel. The constructor collects the
 * layout's 60 views into one slot array, hands them to the superclass fields, clears their lookup
 * tags and schedules a first bind. Setting the model sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears those bits under a lock, reads click handlers, two
 * visibilities and two colours from the model, and applies them to the views. Clicks go through
 * fifteen small static listener classes, each holding the model and forwarding to one model
 * method; instances are cached in fields and reused on later binds.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.settings.viewmodel.SettingsViewModel;

/**
 * Owns the root view, the listener cache and the dirty-bit word. The view references and the
 * mSettingsViewModel field it writes are inherited from the superclass.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to fixed slots 20 through 59 of the bindings array. Slots 0 through
     * 19 are found through their tags instead, and the constructor clears those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, toolbar lands in slot 20, and bindings[20], cast to Toolbar, is the last
        // argument passed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.group_name_title, 21);
        sViewsWithIds.put(R.id.general_settings_title, 22);
        sViewsWithIds.put(R.id.switch_org_icon, 23);
        sViewsWithIds.put(R.id.switch_org_option, 24);
        sViewsWithIds.put(R.id.select_default_org_icon, 25);
        sViewsWithIds.put(R.id.select_default_org_option, 26);
        sViewsWithIds.put(R.id.guided_tour_icon, 27);
        sViewsWithIds.put(R.id.guided_tour_label, 28);
        sViewsWithIds.put(R.id.gesture_tour_icon, 29);
        sViewsWithIds.put(R.id.gesture_tour_label, 30);
        sViewsWithIds.put(R.id.contact_us_icon, 31);
        sViewsWithIds.put(R.id.contact_us_label, 32);
        sViewsWithIds.put(R.id.app_lock_icon, 33);
        sViewsWithIds.put(R.id.app_lock_label, 34);
        sViewsWithIds.put(R.id.session_preferences_title, 35);
        sViewsWithIds.put(R.id.keep_screen_awake_icon, 36);
        sViewsWithIds.put(R.id.keep_screen_awake_label, 37);
        sViewsWithIds.put(R.id.keep_screen_awake_toggle, 38);
        sViewsWithIds.put(R.id.pip_mode_icon, 39);
        sViewsWithIds.put(R.id.pip_mode_toggle_label, 40);
        sViewsWithIds.put(R.id.pip_mode_toggle, 41);
        sViewsWithIds.put(R.id.preferences_icon, 42);
        sViewsWithIds.put(R.id.preferences_label, 43);
        sViewsWithIds.put(R.id.privacy_title, 44);
        sViewsWithIds.put(R.id.terms_of_service_icon, 45);
        sViewsWithIds.put(R.id.terms_of_service_label, 46);
        sViewsWithIds.put(R.id.privacy_policy_icon, 47);
        sViewsWithIds.put(R.id.privacy_policy_label, 48);
        sViewsWithIds.put(R.id.privacy_preferences_title, 49);
        sViewsWithIds.put(R.id.feedback_title, 50);
        sViewsWithIds.put(R.id.send_feedback_icon, 51);
        sViewsWithIds.put(R.id.send_feedback_label, 52);
        sViewsWithIds.put(R.id.shake_to_feedback_icon, 53);
        sViewsWithIds.put(R.id.shake_to_feedback_label, 54);
        sViewsWithIds.put(R.id.shake_to_feedback_toggle, 55);
        sViewsWithIds.put(R.id.account_settings_title, 56);
        sViewsWithIds.put(R.id.subscription_icon, 57);
        sViewsWithIds.put(R.id.subscription_label, 58);
        // The highest slot is 59, which is why the public constructor asks mapBindings for an
        // array of 60.
        sViewsWithIds.put(R.id.app_version, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl10 mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener;
    /**
     * This field and each neighbouring listener field cache one forwarding listener. A field stays
     * null until the first bind with a non-null model; after that the same instance is reused and
     * only its target changes.
     */
    @Nullable
    private OnClickListenerImpl7 mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl13 mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl14 mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl12 mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl9 mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl11 mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener;

    /**
     * Inflation entry point. It collects all 60 views under root into one array and passes it to
     * the private constructor, which casts each slot to its widget type.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange reacting to none. The two Guideline arguments are literal null, so those
        // superclass fields stay null on this binding and must not be dereferenced.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) null
            , (androidx.constraintlayout.widget.Guideline) null
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (androidx.appcompat.widget.SwitchCompat) bindings[55]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            );
        // Each view found by tag has that tag removed once its reference is captured, which leaves
        // the tag free for other code.
        this.guidedTour.setTag(null);
        this.iapSubscriptionOption.setTag(null);
        this.llGesture.setTag(null);
        this.llPreferences.setTag(null);
        this.llPrivacyPolicy.setTag(null);
        this.llTermsOfService.setTag(null);
        this.llappLock.setTag(null);
        this.llcontactUs.setTag(null);
        this.llkeepScreenAwake.setTag(null);
        this.llsendFeedback.setTag(null);
        this.llshakeToFeedback.setTag(null);
        // The root LinearLayout in slot 0 is held only here, not in the superclass, and nothing is
        // bound to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pipModeToggleOption.setTag(null);
        this.selectDefaultOrgOptionRow.setTag(null);
        this.selectedDefaultOrg.setTag(null);
        this.signOutButton.setTag(null);
        this.subscriptionLicenseType.setTag(null);
        this.subscriptionLicenseTypeCard.setTag(null);
        this.switchOrg.setTag(null);
        this.switchOrganisationOptionRow.setTag(null);
        // Links this binding to its root view so it can be retrieved from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even before any model is set. With no
        // model, that pass applies null listeners, visibility 0 and colour 0.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs. The starting all-ones word, or a pending 0x1, becomes just
     * 0x2. That is enough because executeBindings tests both bits together with mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Pending work means any dirty bit is set; with no included bindings there is nothing else to
     * check. The read takes the same lock as the writers, so a bit set on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by numeric id. For example, setVariable(56, model) calls
     * setSettingsViewModel and returns true, while any other id, say 3, changes nothing and
     * returns false. A non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 56 is the binding id of settingsViewModel
        if (56 == variableId) {
            setSettingsViewModel((com.zoho.assist.ui.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit so the scheduled pass reads the new model. Null is
     * accepted, and the next pass then detaches every listener. notifyPropertyChanged(56) tells
     * observers of the binding itself; requestRebind schedules executeBindings rather than running
     * it at once.
     */
    @Override
    public void setSettingsViewModel(@Nullable com.zoho.assist.ui.settings.viewmodel.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * No model property is observed. Changes inside SettingsViewModel, such as a new switch-org
     * visibility, reach the views only after setSettingsViewModel or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads every value into locals first and only then writes to the views, so all views get one
     * consistent snapshot of the model.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under one lock. A setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model is null: null listeners, visibility 0
        // (View.VISIBLE) and colour 0 (fully transparent ARGB).
        android.view.View.OnClickListener settingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnLogoutClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnTermsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnContactUsClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener = null;
        int settingsViewModelCurrentSetDefaultOrgVisibility = 0;
        int settingsViewModelSubscriptionCardBGColor = 0;
        android.view.View.OnClickListener settingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingsViewModelOnAppLockClickedAndroidViewViewOnClickListener = null;
        int settingsViewModelCurrentSwitchOrgVisibility = 0;
        int settingsViewModelSubscriptionCardFontColor = 0;
        com.zoho.assist.ui.settings.viewmodel.SettingsViewModel settingsViewModel = mSettingsViewModel;

        // Both flags lead to the same work. After construction dirtyFlags is 0x2, and 0x2 & 0x3 =
        // 0x2, so the block runs. After only setSettingsViewModel it is 0x1, and 0x1 & 0x3 = 0x1,
        // so it runs too.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created on first use, or reused, and then pointed at the
                // current model by setValue. setValue returns the listener itself here because the
                // model is known to be non-null.
                if (settingsViewModel != null) {
                    // read settingsViewModel::onGuideTourClicked
                    settingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onSubscriptionClicked
                    settingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onPreferenceOptionsClicked
                    settingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onLogoutClicked
                    settingsViewModelOnLogoutClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onSelectDefaultOrganisationClicked
                    settingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onGestureHelpClicked
                    settingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onPrivacyPolicyClicked
                    settingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onKeepScreenAwakeClicked
                    settingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onPiPModeClicked
                    settingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onShakeToFeedbackToggleClicked
                    settingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onTermsClicked
                    settingsViewModelOnTermsClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onContactUsClicked
                    settingsViewModelOnContactUsClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onFeedbackClicked
                    settingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.getCurrentSetDefaultOrgVisibility()
                    settingsViewModelCurrentSetDefaultOrgVisibility = settingsViewModel.getCurrentSetDefaultOrgVisibility();
                    // read settingsViewModel.getSubscriptionCardBGColor()
                    settingsViewModelSubscriptionCardBGColor = settingsViewModel.getSubscriptionCardBGColor();
                    // read settingsViewModel::onSwitchOrganisationClicked
                    settingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel::onAppLockClicked
                    settingsViewModelOnAppLockClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.getCurrentSwitchOrgVisibility()
                    settingsViewModelCurrentSwitchOrgVisibility = settingsViewModel.getCurrentSwitchOrgVisibility();
                    // read settingsViewModel.getSubscriptionCardFontColor()
                    settingsViewModelSubscriptionCardFontColor = settingsViewModel.getSubscriptionCardFontColor();
                }
        }
        // This block runs even when the model is null. Clearing the model therefore detaches every
        // click listener and resets visibilities and colours to the defaults above.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each container row gets the listener whose onClick calls the matching model method,
            // for example guidedTour with onGuideTourClicked.
            this.guidedTour.setOnClickListener(settingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener);
            this.iapSubscriptionOption.setOnClickListener(settingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener);
            this.llGesture.setOnClickListener(settingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener);
            this.llPreferences.setOnClickListener(settingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener);
            this.llPrivacyPolicy.setOnClickListener(settingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener);
            this.llTermsOfService.setOnClickListener(settingsViewModelOnTermsClickedAndroidViewViewOnClickListener);
            this.llappLock.setOnClickListener(settingsViewModelOnAppLockClickedAndroidViewViewOnClickListener);
            this.llcontactUs.setOnClickListener(settingsViewModelOnContactUsClickedAndroidViewViewOnClickListener);
            this.llkeepScreenAwake.setOnClickListener(settingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener);
            this.llsendFeedback.setOnClickListener(settingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener);
            this.llshakeToFeedback.setOnClickListener(settingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener);
            this.pipModeToggleOption.setOnClickListener(settingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener);
            this.selectDefaultOrgOptionRow.setOnClickListener(settingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener);
            // The model's int goes straight to setVisibility, so it has to be View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.selectedDefaultOrg.setVisibility(settingsViewModelCurrentSetDefaultOrgVisibility);
            this.signOutButton.setOnClickListener(settingsViewModelOnLogoutClickedAndroidViewViewOnClickListener);
            // Both colours are passed as ARGB colour ints, not resource ids. A resource id passed
            // here would be drawn as whatever colour its bits happen to form.
            this.subscriptionLicenseType.setTextColor(settingsViewModelSubscriptionCardFontColor);
            this.subscriptionLicenseTypeCard.setCardBackgroundColor(settingsViewModelSubscriptionCardBGColor);
            this.switchOrg.setVisibility(settingsViewModelCurrentSwitchOrgVisibility);
            this.switchOrganisationOptionRow.setOnClickListener(settingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        /**
         * Stores the model and returns this only if the model is non-null. For a null model it
         * returns null, which leaves the view with no listener instead of one whose onClick would
         * throw NullPointerException.
         */
        public OnClickListenerImpl setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the model can tell which view fired.
            // This listener serves switchOrganisationOptionRow.
            this.value.onSwitchOrganisationClicked(arg0); 
        }
    }
    /**
     * Listener for the keep-screen-awake row, llkeepScreenAwake. The keep_screen_awake_toggle
     * switch in slot 38 gets no listener from this binding; only the row does.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl1 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onKeepScreenAwakeClicked(arg0); 
        }
    }
    /**
     * Listener for signOutButton, forwarding to onLogoutClicked. As a static nested class it holds
     * no reference to the binding, only to the model given to setValue.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl10 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogoutClicked(arg0); 
        }
    }
    /**
     * Listener for the app lock row, llappLock. Its value is rewritten on every bind, so an
     * instance already attached to the view follows the latest model.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl11 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAppLockClicked(arg0); 
        }
    }
    /**
     * Listener for selectDefaultOrgOptionRow, forwarding to onSelectDefaultOrganisationClicked.
     * The row next to it, selectedDefaultOrg, gets only a visibility from the model, not a
     * listener.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl12 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectDefaultOrganisationClicked(arg0); 
        }
    }
    /**
     * Listener for the subscription row, iapSubscriptionOption. The subscription card beside it
     * receives only colours, not clicks.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl13 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubscriptionClicked(arg0); 
        }
    }
    /**
     * Listener for the guidedTour row, forwarding to onGuideTourClicked.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl14 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGuideTourClicked(arg0); 
        }
    }
    /**
     * Listener for pipModeToggleOption. The pip_mode_toggle switch in slot 41 gets no listener
     * from this binding, so row clicks are the only input routed to onPiPModeClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl2 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPiPModeClicked(arg0); 
        }
    }
    /**
     * Listener for llshakeToFeedback. As with the other toggles, the shake_to_feedback_toggle
     * switch in slot 55 is not wired here; only the row is.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl3 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShakeToFeedbackToggleClicked(arg0); 
        }
    }
    /**
     * Listener for the llcontactUs row, forwarding to onContactUsClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl4 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onContactUsClicked(arg0); 
        }
    }
    /**
     * Listener for the llsendFeedback row. Note that its target method is onFeedbackClicked, not a
     * method named after send feedback.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl5 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeedbackClicked(arg0); 
        }
    }
    /**
     * Listener for the llPrivacyPolicy row, forwarding to onPrivacyPolicyClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl6 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPrivacyPolicyClicked(arg0); 
        }
    }
    /**
     * Listener for the llTermsOfService row. Its target is onTermsClicked, matched by the field
     * and local names that use "Terms".
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl7 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTermsClicked(arg0); 
        }
    }
    /**
     * Listener for the llGesture row. Its target is onGestureHelpClicked, while the row's labels
     * in slots 29 and 30 carry the gesture tour ids.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl8 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGestureHelpClicked(arg0); 
        }
    }
    /**
     * Listener for the llPreferences row, forwarding to onPreferenceOptionsClicked.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private SettingsViewModel value;
        public OnClickListenerImpl9 setValue(SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // onClick assumes setValue got a non-null model. That holds because executeBindings
            // calls setValue only inside its null check, and a null model leaves the view with no
            // listener at all.
            this.value.onPreferenceOptionsClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingsViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
