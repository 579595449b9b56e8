/*
 * Binds the preferences list dialog layout to a view model and to four caller-supplied views: a
 * parent layout and a switch for a device group, and the same pair for a cloud group. The
 * constructor finds all 35 views in one mapBindings pass, passes most of them to the superclass
 * fields, keeps three unnamed ones, and creates six click listeners that each carry a numeric
 * source id. executeBindings attaches those listeners only on a full invalidation. Each click then
 * comes back to _internalCallbackOnClick, which reads the current variable fields and routes by
 * source id to a view-model method. The five setters only record their variable and flag a rebind,
 * so a click always sees the latest values.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.BR;
import com.zoho.assist.ui.streaming.R;

public class FragmentPreferencesListDialogBindingImpl extends FragmentPreferencesListDialogBinding implements com.zoho.assist.ui.streaming.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the bindings array. Slots 7 to 34 are found by id.
     * Slots 0 to 6 are not listed here; they hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preferences_title, 7);
        sViewsWithIds.put(R.id.preferences_divider, 8);
        sViewsWithIds.put(R.id.remote_cursor_toggle_layout, 9);
        sViewsWithIds.put(R.id.show_hide_remote_cursor_text, 10);
        sViewsWithIds.put(R.id.show_hide_remote_cursor_toggle, 11);
        sViewsWithIds.put(R.id.quality_title, 12);
        sViewsWithIds.put(R.id.quality_list, 13);
        sViewsWithIds.put(R.id.manage_screenshot_title, 14);
        sViewsWithIds.put(R.id.gesture_type_title, 15);
        sViewsWithIds.put(R.id.gesture_type_list, 16);
        sViewsWithIds.put(R.id.gesture_type_track_pad_option, 17);
        sViewsWithIds.put(R.id.trackpad_icon, 18);
        sViewsWithIds.put(R.id.trackpad_text, 19);
        sViewsWithIds.put(R.id.gesture_type_touch_pad_option, 20);
        sViewsWithIds.put(R.id.touchpad_icon, 21);
        sViewsWithIds.put(R.id.touchpad_text, 22);
        sViewsWithIds.put(R.id.mouse_settings, 23);
        sViewsWithIds.put(R.id.mouse_speed_title, 24);
        sViewsWithIds.put(R.id.scroll_speed_title, 25);
        sViewsWithIds.put(R.id.scroll_speed_adjuster_layout, 26);
        sViewsWithIds.put(R.id.scroll_speed_min, 27);
        sViewsWithIds.put(R.id.scroll_speed_adjuster, 28);
        sViewsWithIds.put(R.id.scroll_speed_max, 29);
        sViewsWithIds.put(R.id.trackpad_speed_title, 30);
        sViewsWithIds.put(R.id.trackpad_speed_adjuster_layout, 31);
        sViewsWithIds.put(R.id.trackpad_speed_min, 32);
        sViewsWithIds.put(R.id.trackpad_speed_adjuster, 33);
        sViewsWithIds.put(R.id.trackpad_speed_max, 34);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPreferencesListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, one slot for each view index from 0 to 34, and the
        // private constructor below reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentPreferencesListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast picks one slot from bindings. These indices
        // must agree with sViewsWithIds and the layout, or the casts fail with ClassCastException
        // or the fields point at the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.SeekBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.SeekBar) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tag that marked this view for mapBindings, now that the view has been found
        // and stored.
        this.manageScreenshotCloudLayout.setTag(null);
        this.manageScreenshotDeviceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.settingsScreenshotCloudSwitch.setTag(null);
        this.settingsScreenshotDeviceSwitch.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.zoho.assist.ui.streaming.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.zoho.assist.ui.streaming.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zoho.assist.ui.streaming.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zoho.assist.ui.streaming.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zoho.assist.ui.streaming.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zoho.assist.ui.streaming.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of the flags with the full-rebind bit, so the first
        // executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.switchParentDevice == variableId) {
            setSwitchParentDevice((android.widget.LinearLayout) variable);
        }
        else if (BR.preferencesViewModel == variableId) {
            setPreferencesViewModel((com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel) variable);
        }
        else if (BR.switchDevice == variableId) {
            setSwitchDevice((androidx.appcompat.widget.SwitchCompat) variable);
        }
        else if (BR.switchParentCloud == variableId) {
            setSwitchParentCloud((android.widget.LinearLayout) variable);
        }
        else if (BR.switchCloud == variableId) {
            setSwitchCloud((androidx.appcompat.widget.SwitchCompat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the reference, sets its own dirty bit (0x1 here, then 0x2, 0x4, 0x8 and
     * 0x10 for the others), notifies observers of the property and schedules a rebind. Null is
     * accepted, and a null view is later passed as-is to the view model on click.
     */
    public void setSwitchParentDevice(@Nullable android.widget.LinearLayout SwitchParentDevice) {
        this.mSwitchParentDevice = SwitchParentDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.switchParentDevice);
        super.requestRebind();
    }
    public void setPreferencesViewModel(@Nullable com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel PreferencesViewModel) {
        this.mPreferencesViewModel = PreferencesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preferencesViewModel);
        super.requestRebind();
    }
    public void setSwitchDevice(@Nullable androidx.appcompat.widget.SwitchCompat SwitchDevice) {
        this.mSwitchDevice = SwitchDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.switchDevice);
        super.requestRebind();
    }
    public void setSwitchParentCloud(@Nullable android.widget.LinearLayout SwitchParentCloud) {
        this.mSwitchParentCloud = SwitchParentCloud;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.switchParentCloud);
        super.requestRebind();
    }
    public void setSwitchCloud(@Nullable androidx.appcompat.widget.SwitchCompat SwitchCloud) {
        this.mSwitchCloud = SwitchCloud;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.switchCloud);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.widget.LinearLayout switchParentDevice = mSwitchParentDevice;
        com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel preferencesViewModel = mPreferencesViewModel;
        androidx.appcompat.widget.SwitchCompat switchDevice = mSwitchDevice;
        android.widget.LinearLayout switchParentCloud = mSwitchParentCloud;
        androidx.appcompat.widget.SwitchCompat switchCloud = mSwitchCloud;
        // Listeners are attached only on the full-rebind bit, so a setter alone never rewires
        // them. For example, after a setSwitchCloud call mDirtyFlags is 0x10, 0x10 & 0x20 is 0,
        // and this block is skipped.
        if ((dirtyFlags & 0x20L) != 0) {

            // The cloud layout (4), the image at slot 5 (5) and the cloud switch (6) lead to cloud
            // handling. The device layout (1), the image at slot 2 (2) and the device switch (3)
            // lead to device handling.
            this.manageScreenshotCloudLayout.setOnClickListener(mCallback4);
            this.manageScreenshotDeviceLayout.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback5);
            this.settingsScreenshotCloudSwitch.setOnClickListener(mCallback6);
            this.settingsScreenshotDeviceSwitch.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // preferencesViewModel
        com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel preferencesViewModel = mPreferencesViewModel;
        // switchParentCloud
        android.widget.LinearLayout switchParentCloud = mSwitchParentCloud;
        // switchCloud
        androidx.appcompat.widget.SwitchCompat switchCloud = mSwitchCloud;
        // switchParentDevice
        android.widget.LinearLayout switchParentDevice = mSwitchParentDevice;
        // switchDevice
        androidx.appcompat.widget.SwitchCompat switchDevice = mSwitchDevice;
        // preferencesViewModel != null
        boolean preferencesViewModelJavaLangObjectNull = false;
        // preferencesViewModel != null



        preferencesViewModelJavaLangObjectNull = (preferencesViewModel) != (null);
        // When no view model is set, every click is dropped without effect.
        if (preferencesViewModelJavaLangObjectNull) {




            // Ids 4 and 5 pass the cloud switch and its parent, and ids 1 and 2 pass the device
            // pair, so a layout and its image behave the same. Ids 6 and 3 come from the switches
            // themselves and go to the group-toggle methods with only the parent layout.
            switch(sourceId) {
                case 6: {
                    preferencesViewModel.storeCloudGroupToggleClicked(callbackArg_0, switchParentCloud);
                    break;
                }
                case 4: {
                    preferencesViewModel.storeToggleClicked(callbackArg_0, switchCloud, switchParentCloud);
                    break;
                }
                case 5: {
                    preferencesViewModel.storeToggleClicked(callbackArg_0, switchCloud, switchParentCloud);
                    break;
                }
                case 1: {
                    preferencesViewModel.storeToggleClicked(callbackArg_0, switchDevice, switchParentDevice);
                    break;
                }
                case 2: {
                    preferencesViewModel.storeToggleClicked(callbackArg_0, switchDevice, switchParentDevice);
                    break;
                }
                case 3: {
                    preferencesViewModel.storeDeviceGroupToggleClicked(callbackArg_0, switchParentDevice);
                    break;
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
