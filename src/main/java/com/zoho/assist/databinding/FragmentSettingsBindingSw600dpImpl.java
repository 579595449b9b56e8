/*
 * Binds a settings screen's views to a SettingsViewModel. The constructor gets the views from a
 * 32-slot array, passes the ones with ids to the base binding, keeps the rest in private fields,
 * and marks everything dirty. Setting the view model through setSettingsViewModel or setVariable
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock, reads four display values and fifteen click handlers from the view
 * model, and applies them to the views. Nothing here observes values inside the view model, so a
 * change there reaches the views only after the view model is set again or the bindings are
 * invalidated.
 */
package com.zoho.assist.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * Holds no view model state of its own beyond mSettingsViewModel, which the base type declares.
 * All view updates go through executeBindings, driven by the two dirty bits.
 */
public class FragmentSettingsBindingSw600dpImpl extends FragmentSettingsBinding  {

    /**
     * Stays null because this layout includes no other layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. Slots 20 to 31 come from here, and slots 0 to 19 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id settings_lefguideline lands in bindings[20], which the
        // constructor casts to a Guideline and passes to the base class.
        sViewsWithIds.put(R.id.settings_lefguideline, 20);
        sViewsWithIds.put(R.id.settings_rightguideline, 21);
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.group_name_title, 23);
        sViewsWithIds.put(R.id.switch_org_icon, 24);
        sViewsWithIds.put(R.id.switch_org_option, 25);
        sViewsWithIds.put(R.id.select_default_org_icon, 26);
        sViewsWithIds.put(R.id.select_default_org_option, 27);
        sViewsWithIds.put(R.id.keep_screen_awake_toggle, 28);
        sViewsWithIds.put(R.id.pip_mode_toggle, 29);
        sViewsWithIds.put(R.id.shake_to_feedback_toggle, 30);
        sViewsWithIds.put(R.id.app_version, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds a view from slot 0, 1, 6, 8, 9, 10 or 12 to 16, and the number
     * in the name is that slot. These views are not handed to the base class, so this class keeps
     * its own references to set their listeners.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created on the first bind that has a non-null view
     * model, and is then reused; later binds only re-point it at the current view model through
     * setValue.
     */
    private OnClickListenerImpl1 mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener;
    // dirty flag: 0x1L = settingsViewModel, 0x2L = invalidateAll
    private  long mDirtyFlags = -1L;

    /**
     * The array size of 32 covers slots 0 to 31, the highest slot being 31 (app_version), so every
     * tagged and id-mapped view gets an entry.
     */
    public FragmentSettingsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The order of the super arguments must match the base class's
     * field order, so any added or moved view changes both.
     */
    private FragmentSettingsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 registers no observable local fields, which is why onFieldChange never has
        // anything to handle. Each null stands for a base-class view that this layout variant does
        // not contain, and those fields stay null here.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , (android.widget.TextView) bindings[31]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.TextView) bindings[23]
            , null
            , null
            , null
            , (android.widget.LinearLayout) bindings[17]
            , null
            , null
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , null
            , (android.widget.LinearLayout) bindings[11]
            , null
            , null
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , null
            , null
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , null
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are no
        // longer set on the views after binding.
        this.iapSubscriptionOption.setTag(null);
        this.llGesture.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pipModeToggleOption.setTag(null);
        this.selectDefaultOrgOptionRow.setTag(null);
        this.selectedDefaultOrg.setTag(null);
        this.subscriptionLicenseType.setTag(null);
        this.subscriptionLicenseTypeCard.setTag(null);
        this.switchOrg.setTag(null);
        this.switchOrganisationOptionRow.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first executeBindings pass, so listeners and
        // colours are applied even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. A pending 0x1 bit is overwritten, but executeBindings tests
        // both bits with the same 0x3 mask, so the pass still rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1L, with all bits set, so this reports pending work even before
        // the constructor's invalidateAll. It drops to false only after executeBindings has
        // cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, so a caller can tell that the variable was not applied.
        if (56 == variableId) {
            setSettingsViewModel((com.zoho.assist.ui.settings.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsViewModel(@Nullable com.zoho.assist.ui.settings.viewmodel.SettingsViewModel SettingsViewModel) {
        // The field is written before the dirty bit is set. By the time the scheduled pass reads
        // mSettingsViewModel, it therefore sees the new value.
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any property listeners on this binding that the view model variable, id 56,
        // changed; this is the same id setVariable matches.
        notifyPropertyChanged(56);
        // Schedules a rebind. With bit 0x1 now set, the next executeBindings pass reapplies all
        // values and listeners.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step. A set or invalidate that happens while
        // views are being updated then leaves new bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass uses the same instance even if
        // setSettingsViewModel runs partway through.
        com.zoho.assist.ui.settings.viewmodel.SettingsViewModel settingsViewModel = mSettingsViewModel;
        // These defaults are what the views receive when the view model is null: 0 for the
        // visibility and colour values, and null for every listener.
        int settingsViewModelCurrentSetDefaultOrgVisibility = 0;
        OnClickListenerImpl settingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener = null;
        int settingsViewModelSubscriptionCardBGColor = 0;
        OnClickListenerImpl1 settingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 settingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 settingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener = null;
        int settingsViewModelSubscriptionCardFontColor = 0;
        OnClickListenerImpl4 settingsViewModelOnContactUsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 settingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener = null;
        int settingsViewModelCurrentSwitchOrgVisibility = 0;
        OnClickListenerImpl6 settingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 settingsViewModelOnTermsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 settingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 settingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 settingsViewModelOnLogoutClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 settingsViewModelOnAppLockClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 settingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 settingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 settingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener = null;

        // 0x3 matches either bit. For example, flags of 0x1 after setSettingsViewModel, 0x2 after
        // invalidateAll, or -1 before the first pass all give a non-zero result, and 0 skips the
        // read entirely.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, none of the getters or listener setups run, and the
                // defaults above flow through unchanged.
                if (settingsViewModel != null) {
                    // read settingsViewModel.onSwitchOrganisationClicked
                    settingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSettingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.subscriptionCardBGColor
                    settingsViewModelSubscriptionCardBGColor = settingsViewModel.getSubscriptionCardBGColor();
                    // read settingsViewModel.onKeepScreenAwakeClicked
                    settingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSettingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onPiPModeClicked
                    settingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSettingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onShakeToFeedbackToggleClicked
                    settingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mSettingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.subscriptionCardFontColor
                    settingsViewModelSubscriptionCardFontColor = settingsViewModel.getSubscriptionCardFontColor();
                    // read settingsViewModel.onContactUsClicked
                    settingsViewModelOnContactUsClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mSettingsViewModelOnContactUsClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onFeedbackClicked
                    settingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mSettingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.currentSetDefaultOrgVisibility
                    settingsViewModelCurrentSetDefaultOrgVisibility = settingsViewModel.getCurrentSetDefaultOrgVisibility();
                    // read settingsViewModel.onPrivacyPolicyClicked
                    settingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mSettingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onTermsClicked
                    settingsViewModelOnTermsClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mSettingsViewModelOnTermsClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.currentSwitchOrgVisibility
                    settingsViewModelCurrentSwitchOrgVisibility = settingsViewModel.getCurrentSwitchOrgVisibility();
                    // read settingsViewModel.onGestureHelpClicked
                    settingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mSettingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onPreferenceOptionsClicked
                    settingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mSettingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onLogoutClicked
                    settingsViewModelOnLogoutClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mSettingsViewModelOnLogoutClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onAppLockClicked
                    settingsViewModelOnAppLockClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mSettingsViewModelOnAppLockClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onSelectDefaultOrganisationClicked
                    settingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mSettingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onSubscriptionClicked
                    settingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mSettingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                    // read settingsViewModel.onGuideTourClicked
                    settingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener = (((mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener == null) ? (mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mSettingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener).setValue(settingsViewModel));
                }
        }
        // Uses the same mask as the read block, so views are updated exactly when values were just
        // read. On a null view model this clears every listener set here, sets both visibility
        // targets to 0 (View.VISIBLE), and sets the text and card colours to 0, which is a fully
        // transparent colour.
        if ((dirtyFlags & 0x3L) != 0) {

            // The three SwitchCompat views are never given listeners here. The keep-awake, PiP and
            // shake-to-feedback clicks are attached to the containing rows mboundView10,
            // pipModeToggleOption and mboundView16.
            this.iapSubscriptionOption.setOnClickListener(settingsViewModelOnSubscriptionClickedAndroidViewViewOnClickListener);
            this.llGesture.setOnClickListener(settingsViewModelOnGestureHelpClickedAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(settingsViewModelOnLogoutClickedAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(settingsViewModelOnKeepScreenAwakeClickedAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(settingsViewModelOnPreferenceOptionsClickedAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(settingsViewModelOnTermsClickedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(settingsViewModelOnPrivacyPolicyClickedAndroidViewViewOnClickListener);
            this.mboundView15.setOnClickListener(settingsViewModelOnFeedbackClickedAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(settingsViewModelOnShakeToFeedbackToggleClickedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(settingsViewModelOnGuideTourClickedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(settingsViewModelOnContactUsClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(settingsViewModelOnAppLockClickedAndroidViewViewOnClickListener);
            this.pipModeToggleOption.setOnClickListener(settingsViewModelOnPiPModeClickedAndroidViewViewOnClickListener);
            this.selectDefaultOrgOptionRow.setOnClickListener(settingsViewModelOnSelectDefaultOrganisationClickedAndroidViewViewOnClickListener);
            // The int is passed straight to setVisibility, so getCurrentSetDefaultOrgVisibility
            // must return one of View.VISIBLE, View.INVISIBLE or View.GONE.
            this.selectedDefaultOrg.setVisibility(settingsViewModelCurrentSetDefaultOrgVisibility);
            // A colour int, not a resource id, is expected from getSubscriptionCardFontColor,
            // because setTextColor takes a packed ARGB value.
            this.subscriptionLicenseType.setTextColor(settingsViewModelSubscriptionCardFontColor);
            this.subscriptionLicenseTypeCard.setCardBackgroundColor(settingsViewModelSubscriptionCardBGColor);
            // As with selectedDefaultOrg, the view model supplies a View visibility constant that
            // is applied as is.
            this.switchOrg.setVisibility(settingsViewModelCurrentSwitchOrgVisibility);
            this.switchOrganisationOptionRow.setOnClickListener(settingsViewModelOnSwitchOrganisationClickedAndroidViewViewOnClickListener);
        }
    }

    /**
     * The base class was given zero local fields, so no observable registration ever calls this
     * with a real field. Returning false means no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change inside the view model therefore never rebinds the views through this path.
        return false;
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to. It is replaced on each bind by setValue
         * rather than by creating a new listener.
         */
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        /**
         * Returns this, so the bind step can assign and pass the same instance in one expression.
         * It returns null for a null view model, which would clear the view's listener.
         */
        public OnClickListenerImpl setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the handler on whichever view model the last bind set, passing the clicked
            // view; it is attached to switchOrganisationOptionRow.
            this.value.onSwitchOrganisationClicked(view); 
        }
    }
    /**
     * Attached to row mboundView10 and forwards to onKeepScreenAwakeClicked, so a tap anywhere on
     * that row reaches the handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl1 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onKeepScreenAwakeClicked(view); 
        }
    }
    /**
     * Attached to pipModeToggleOption, the row around the PiP switch, and forwards to
     * onPiPModeClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl2 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPiPModeClicked(view); 
        }
    }
    /**
     * Attached to row mboundView16 and forwards to onShakeToFeedbackToggleClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl3 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShakeToFeedbackToggleClicked(view); 
        }
    }
    /**
     * Attached to row mboundView8 and forwards to onContactUsClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl4 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onContactUsClicked(view); 
        }
    }
    /**
     * Attached to row mboundView15 and forwards to onFeedbackClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl5 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFeedbackClicked(view); 
        }
    }
    /**
     * Attached to row mboundView14 and forwards to onPrivacyPolicyClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl6 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPrivacyPolicyClicked(view); 
        }
    }
    /**
     * Attached to row mboundView13 and forwards to onTermsClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl7 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTermsClicked(view); 
        }
    }
    /**
     * Attached to llGesture and forwards to onGestureHelpClicked.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl8 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGestureHelpClicked(view); 
        }
    }
    /**
     * Attached to row mboundView12 and forwards to onPreferenceOptionsClicked.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl9 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPreferenceOptionsClicked(view); 
        }
    }
    /**
     * Attached to the ImageView mboundView1, not a row, and forwards to onLogoutClicked.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl10 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLogoutClicked(view); 
        }
    }
    /**
     * Attached to row mboundView9 and forwards to onAppLockClicked.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl11 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onAppLockClicked(view); 
        }
    }
    /**
     * Attached to selectDefaultOrgOptionRow and forwards to onSelectDefaultOrganisationClicked.
     * The selectedDefaultOrg view's visibility is bound separately from the view model.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl12 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectDefaultOrganisationClicked(view); 
        }
    }
    /**
     * Attached to iapSubscriptionOption and forwards to onSubscriptionClicked. The subscription
     * card's colours come from getters read in the same pass.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl13 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSubscriptionClicked(view); 
        }
    }
    /**
     * Attached to row mboundView6 and forwards to onGuideTourClicked. Like the other fourteen
     * listeners, it is re-pointed on every pass that finds a non-null view model.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value;
        public OnClickListenerImpl14 setValue(com.zoho.assist.ui.settings.viewmodel.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGuideTourClicked(view); 
        }
    }
}
