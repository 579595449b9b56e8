/*
 * Typed handle for the restore dialog's layout, exposing its header, body, restore button and
 * contact-support button TextViews as final fields. Each non-deprecated inflate or bind overload
 * fills in DataBindingUtil's default component. It then delegates to a deprecated overload taking
 * the component as Object, which calls ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_iap_restore. A concrete subclass locates the views and passes them to the
 * constructor.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public abstract class DialogIapRestoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final TextView header;

  /**
   * The subclass has already located the views, so this only stores them; _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected DialogIapRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, TextView btnContactSupport, TextView btnRestore, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnContactSupport = btnContactSupport;
    this.btnRestore = btnRestore;
    this.header = header;
  }

  @NonNull
  public static DialogIapRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogIapRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<DialogIapRestoreBinding>inflateInternal(inflater, R.layout.dialog_iap_restore, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIapRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogIapRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root view is not attached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<DialogIapRestoreBinding>inflateInternal(inflater, R.layout.dialog_iap_restore, null, false, component);
  }

  @NonNull
  public static DialogIapRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogIapRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated, and the cast assumes that view came from
    // dialog_iap_restore.
    return (DialogIapRestoreBinding)bind(component, view, R.layout.dialog_iap_restore);
  }
}
