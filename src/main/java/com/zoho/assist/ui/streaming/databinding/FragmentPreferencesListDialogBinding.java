/*
 * Declares the abstract data-binding class for the fragment_preferences_list_dialog layout. It
 * holds final references to the layout's views, handed in once by a generated subclass
 * constructor, plus five bindable variables that the subclass setters store. Callers get an
 * instance from the static inflate methods, which inflate that layout, or from bind, which wraps a
 * view already inflated from it. The variables are two switches, two linear layouts and a
 * StreamScreenViewModel. Each getter only returns the stored value, so it stays null until its
 * setter has been called.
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

public abstract class FragmentPreferencesListDialogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gestureTypeList;

    @NonNull
    public final android.widget.TextView gestureTypeTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gestureTypeTouchPadOption;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gestureTypeTrackPadOption;

    @NonNull
    public final android.widget.LinearLayout manageScreenshotCloudLayout;

    @NonNull
    public final android.widget.LinearLayout manageScreenshotDeviceLayout;

    @NonNull
    public final android.widget.TextView manageScreenshotTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mouseSettings;

    @NonNull
    public final android.widget.TextView mouseSpeedTitle;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View preferencesDivider;

    @NonNull
    public final android.widget.TextView preferencesTitle;

    /**
     * Only the reference is held here; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView qualityList;

    @NonNull
    public final android.widget.TextView qualityTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout remoteCursorToggleLayout;

    /**
     * Only the reference is held; its range and progress are not set by this class.
     */
    @NonNull
    public final android.widget.SeekBar scrollSpeedAdjuster;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollSpeedAdjusterLayout;

    @NonNull
    public final android.widget.ImageView scrollSpeedMax;

    @NonNull
    public final android.widget.ImageView scrollSpeedMin;

    @NonNull
    public final android.widget.TextView scrollSpeedTitle;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat settingsScreenshotCloudSwitch;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat settingsScreenshotDeviceSwitch;

    @NonNull
    public final android.widget.TextView showHideRemoteCursorText;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat showHideRemoteCursorToggle;

    @NonNull
    public final android.widget.ImageView touchpadIcon;

    @NonNull
    public final android.widget.TextView touchpadText;

    @NonNull
    public final android.widget.ImageView trackpadIcon;

    @NonNull
    public final android.widget.SeekBar trackpadSpeedAdjuster;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout trackpadSpeedAdjusterLayout;

    @NonNull
    public final android.widget.ImageView trackpadSpeedMax;

    @NonNull
    public final android.widget.ImageView trackpadSpeedMin;

    @NonNull
    public final android.widget.TextView trackpadSpeedTitle;

    @NonNull
    public final android.widget.TextView trackpadText;

    @Bindable
    protected androidx.appcompat.widget.SwitchCompat mSwitchCloud;

    @Bindable
    protected android.widget.LinearLayout mSwitchParentCloud;

    @Bindable
    protected android.widget.LinearLayout mSwitchParentDevice;

    @Bindable
    protected androidx.appcompat.widget.SwitchCompat mSwitchDevice;

    /**
     * Null until setPreferencesViewModel runs.
     */
    @Bindable
    protected com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel mPreferencesViewModel;

    /**
     * The parameters after _localFieldCount follow the field order; the subclass passes views cast
     * from its bindings array, and _localFieldCount tells the base how many observable fields it
     * may watch.
     */
    protected FragmentPreferencesListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout gestureTypeList, android.widget.TextView gestureTypeTitle,
         androidx.constraintlayout.widget.ConstraintLayout gestureTypeTouchPadOption,
         androidx.constraintlayout.widget.ConstraintLayout gestureTypeTrackPadOption,
         android.widget.LinearLayout manageScreenshotCloudLayout,
         android.widget.LinearLayout manageScreenshotDeviceLayout,
         android.widget.TextView manageScreenshotTitle,
         androidx.constraintlayout.widget.ConstraintLayout mouseSettings, android.widget.TextView mouseSpeedTitle,
         android.view.View preferencesDivider, android.widget.TextView preferencesTitle,
         androidx.recyclerview.widget.RecyclerView qualityList, android.widget.TextView qualityTitle,
         androidx.constraintlayout.widget.ConstraintLayout remoteCursorToggleLayout,
         android.widget.SeekBar scrollSpeedAdjuster,
         androidx.constraintlayout.widget.ConstraintLayout scrollSpeedAdjusterLayout,
         android.widget.ImageView scrollSpeedMax, android.widget.ImageView scrollSpeedMin,
         android.widget.TextView scrollSpeedTitle,
         androidx.appcompat.widget.SwitchCompat settingsScreenshotCloudSwitch,
         androidx.appcompat.widget.SwitchCompat settingsScreenshotDeviceSwitch,
         android.widget.TextView showHideRemoteCursorText,
         androidx.appcompat.widget.SwitchCompat showHideRemoteCursorToggle,
         android.widget.ImageView touchpadIcon, android.widget.TextView touchpadText,
         android.widget.ImageView trackpadIcon, android.widget.SeekBar trackpadSpeedAdjuster,
         androidx.constraintlayout.widget.ConstraintLayout trackpadSpeedAdjusterLayout,
         android.widget.ImageView trackpadSpeedMax, android.widget.ImageView trackpadSpeedMin,
         android.widget.TextView trackpadSpeedTitle, android.widget.TextView trackpadText) {
        // The base constructor must run first; it keeps the component and the root view for later
        // rebinds.
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureTypeList = gestureTypeList;
        this.gestureTypeTitle = gestureTypeTitle;
        this.gestureTypeTouchPadOption = gestureTypeTouchPadOption;
        this.gestureTypeTrackPadOption = gestureTypeTrackPadOption;
        this.manageScreenshotCloudLayout = manageScreenshotCloudLayout;
        this.manageScreenshotDeviceLayout = manageScreenshotDeviceLayout;
        this.manageScreenshotTitle = manageScreenshotTitle;
        this.mouseSettings = mouseSettings;
        this.mouseSpeedTitle = mouseSpeedTitle;
        this.preferencesDivider = preferencesDivider;
        this.preferencesTitle = preferencesTitle;
        this.qualityList = qualityList;
        this.qualityTitle = qualityTitle;
        this.remoteCursorToggleLayout = remoteCursorToggleLayout;
        this.scrollSpeedAdjuster = scrollSpeedAdjuster;
        this.scrollSpeedAdjusterLayout = scrollSpeedAdjusterLayout;
        this.scrollSpeedMax = scrollSpeedMax;
        this.scrollSpeedMin = scrollSpeedMin;
        this.scrollSpeedTitle = scrollSpeedTitle;
        this.settingsScreenshotCloudSwitch = settingsScreenshotCloudSwitch;
        this.settingsScreenshotDeviceSwitch = settingsScreenshotDeviceSwitch;
        this.showHideRemoteCursorText = showHideRemoteCursorText;
        this.showHideRemoteCursorToggle = showHideRemoteCursorToggle;
        this.touchpadIcon = touchpadIcon;
        this.touchpadText = touchpadText;
        this.trackpadIcon = trackpadIcon;
        this.trackpadSpeedAdjuster = trackpadSpeedAdjuster;
        this.trackpadSpeedAdjusterLayout = trackpadSpeedAdjusterLayout;
        this.trackpadSpeedMax = trackpadSpeedMax;
        this.trackpadSpeedMin = trackpadSpeedMin;
        this.trackpadSpeedTitle = trackpadSpeedTitle;
        this.trackpadText = trackpadText;
    }

    /**
     * The setters are abstract because storing the value, marking it dirty and requesting a rebind
     * all happen in the generated subclass.
     */
    public abstract void setSwitchCloud(@Nullable androidx.appcompat.widget.SwitchCompat SwitchCloud);
    /**
     * Returns the last value given to setSwitchCloud, or null if it was never called.
     */
    @Nullable
    public androidx.appcompat.widget.SwitchCompat getSwitchCloud() {
        return mSwitchCloud;
    }
    public abstract void setSwitchParentCloud(@Nullable android.widget.LinearLayout SwitchParentCloud);
    @Nullable
    public android.widget.LinearLayout getSwitchParentCloud() {
        return mSwitchParentCloud;
    }
    public abstract void setSwitchParentDevice(@Nullable android.widget.LinearLayout SwitchParentDevice);
    @Nullable
    public android.widget.LinearLayout getSwitchParentDevice() {
        return mSwitchParentDevice;
    }
    public abstract void setSwitchDevice(@Nullable androidx.appcompat.widget.SwitchCompat SwitchDevice);
    @Nullable
    public androidx.appcompat.widget.SwitchCompat getSwitchDevice() {
        return mSwitchDevice;
    }
    /**
     * Follows the same pattern as the switch setters: the subclass stores the view model in
     * mPreferencesViewModel.
     */
    public abstract void setPreferencesViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel PreferencesViewModel);
    @Nullable
    public com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel getPreferencesViewModel() {
        return mPreferencesViewModel;
    }

    /**
     * Uses the process-wide default binding component; root and attachToRoot behave as they do in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentPreferencesListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Serves callers that pass their own component object; inflateInternal inflates
     * fragment_preferences_list_dialog and returns the binding created for it.
     */
    @NonNull
    @Deprecated
    public static FragmentPreferencesListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPreferencesListDialogBinding>inflateInternal(inflater, R.layout.fragment_preferences_list_dialog, root, attachToRoot, component);
    }
    /**
     * No parent is given, so the root view is not attached and parent layout params are not
     * applied.
     */
    @NonNull
    public static FragmentPreferencesListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPreferencesListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.<FragmentPreferencesListDialogBinding>inflateInternal(inflater, R.layout.fragment_preferences_list_dialog, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_preferences_list_dialog, using the default
     * component.
     */
    public static FragmentPreferencesListDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPreferencesListDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build, and the result of
        // the base bind is cast to this type.
        return (FragmentPreferencesListDialogBinding)bind(component, view, R.layout.fragment_preferences_list_dialog);
    }
}
