/*
 * Exposes the screenshot storage approval layout as typed view references. These include two text
 * views, a close icon, cancel and save texts, a remember checkbox, two radio buttons, a RadioGroup
 * and a LinearLayout. It declares no bindable variable or setter. Instances come from the static
 * inflate and bind methods, which resolve R.layout.screenshot_storage_approval_permissions through
 * ViewDataBinding.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;
import com.zoho.assist.ui.streaming.R;

/**
 * Holds view references only; with no declared variable, the base ViewDataBinding machinery has no
 * layout value of its own to bind here.
 */
public abstract class ScreenshotStorageApprovalPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelStorageOption;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCheckBox rememberMySetting;

  @NonNull
  public final MaterialTextView saveStorageOption;

  @NonNull
  public final MaterialRadioButton saveToCloud;

  @NonNull
  public final MaterialRadioButton saveToDevice;

  @NonNull
  public final TextView screenshotPermissionDetails;

  @NonNull
  public final TextView screenshotPermissionTitle;

  @NonNull
  public final RadioGroup storageGroup;

  @NonNull
  public final LinearLayout storageGroupParent;

  /**
   * Parameters follow the alphabetical order of the field names, and an implementation must pass
   * its mapped views in exactly this order. The two MaterialTextViews, the two radio buttons and
   * the two TextViews share types, so a swap would compile and wire the wrong view.
   */
  protected ScreenshotStorageApprovalPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView cancelStorageOption, ImageView closeIcon,
      ConstraintLayout container, MaterialCheckBox rememberMySetting,
      MaterialTextView saveStorageOption, MaterialRadioButton saveToCloud,
      MaterialRadioButton saveToDevice, TextView screenshotPermissionDetails,
      TextView screenshotPermissionTitle, RadioGroup storageGroup, LinearLayout storageGroupParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelStorageOption = cancelStorageOption;
    this.closeIcon = closeIcon;
    this.container = container;
    this.rememberMySetting = rememberMySetting;
    this.saveStorageOption = saveStorageOption;
    this.saveToCloud = saveToCloud;
    this.saveToDevice = saveToDevice;
    this.screenshotPermissionDetails = screenshotPermissionDetails;
    this.screenshotPermissionTitle = screenshotPermissionTitle;
    this.storageGroup = storageGroup;
    this.storageGroupParent = storageGroupParent;
  }

  /**
   * Uses the default component; root supplies layout parameters, and attachToRoot decides whether
   * the inflated view is added to it.
   */
  @NonNull
  public static ScreenshotStorageApprovalPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the given component replaces the default one as the source of binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static ScreenshotStorageApprovalPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenshotStorageApprovalPermissionsBinding>inflateInternal(inflater, R.layout.screenshot_storage_approval_permissions, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ScreenshotStorageApprovalPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of the parentless inflate; it takes an explicit component instead of the
   * default.
   */
  @NonNull
  @Deprecated
  public static ScreenshotStorageApprovalPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenshotStorageApprovalPermissionsBinding>inflateInternal(inflater, R.layout.screenshot_storage_approval_permissions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ScreenshotStorageApprovalPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenshotStorageApprovalPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout's id; the cast narrows it to this type.
    return (ScreenshotStorageApprovalPermissionsBinding)bind(component, view, R.layout.screenshot_storage_approval_permissions);
  }
}
