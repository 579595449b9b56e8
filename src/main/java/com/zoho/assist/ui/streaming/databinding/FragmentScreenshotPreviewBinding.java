/*
 * Declares the typed view references and the view-model slot for the screenshot preview layout,
 * plus static factories that either inflate that layout or bind a view that is already inflated.
 * Each factory without a component argument forwards to its deprecated twin using
 * DataBindingUtil's default component. Those twins reach the library's inflateInternal or bind
 * with the layout's resource id. A concrete subclass supplies the views to the constructor and
 * implements setViewViewModel.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

public abstract class FragmentScreenshotPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeBottomsheet;

  @NonNull
  public final RelativeLayout previewTopbar;

  @NonNull
  public final AppCompatButton saveInCloud;

  @NonNull
  public final AppCompatButton saveInDevice;

  @NonNull
  public final LinearLayout saveOptionBottomBar;

  @NonNull
  public final AppCompatImageView screenshotImage;

  @NonNull
  public final AppCompatButton shareScreenshot;

  @NonNull
  public final LottieAnimationView uploadSsPreviewLottie;

  /**
   * Bindable slot written by the subclass setter and returned by getViewViewModel; it stays null
   * until a view model is set.
   */
  @Bindable
  protected StreamScreenViewModel mViewViewModel;

  protected FragmentScreenshotPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeBottomsheet, RelativeLayout previewTopbar,
      AppCompatButton saveInCloud, AppCompatButton saveInDevice, LinearLayout saveOptionBottomBar,
      AppCompatImageView screenshotImage, AppCompatButton shareScreenshot,
      LottieAnimationView uploadSsPreviewLottie) {
    // _localFieldCount is the number of observable fields the subclass tracks. The view references
    // are assigned once here and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBottomsheet = closeBottomsheet;
    this.previewTopbar = previewTopbar;
    this.saveInCloud = saveInCloud;
    this.saveInDevice = saveInDevice;
    this.saveOptionBottomBar = saveOptionBottomBar;
    this.screenshotImage = screenshotImage;
    this.shareScreenshot = shareScreenshot;
    this.uploadSsPreviewLottie = uploadSsPreviewLottie;
  }

  public abstract void setViewViewModel(@Nullable StreamScreenViewModel viewViewModel);

  @Nullable
  public StreamScreenViewModel getViewViewModel() {
    return mViewViewModel;
  }

  @NonNull
  public static FragmentScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_screenshot_preview for root. When attachToRoot is false, root only
    // supplies layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentScreenshotPreviewBinding>inflateInternal(inflater, R.layout.fragment_screenshot_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentScreenshotPreviewBinding>inflateInternal(inflater, R.layout.fragment_screenshot_preview, null, false, component);
  }

  @NonNull
  public static FragmentScreenshotPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScreenshotPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_screenshot_preview, because the library
    // returns the binding for that layout.
    return (FragmentScreenshotPreviewBinding)bind(component, view, R.layout.fragment_screenshot_preview);
  }
}
