/*
 * Exposes the invite bottom sheet layout as typed view references plus one bindable
 * StreamScreenViewModel variable. Callers get an instance from the static inflate or bind methods,
 * which resolve R.layout.invite_techinician_bottomsheet through ViewDataBinding and return the
 * implementation the data binding library pairs with that layout. The constructor only stores the
 * views it is handed. The view model lives in a protected field that the implementation's setter
 * writes and getViewViewModel reads.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.alertdialog.ShimmerView;
import com.zoho.assist.ui.streaming.streaming.viewmodel.StreamScreenViewModel;

/**
 * Abstract so an implementation can hold the dirty-flag and rebind logic; this class carries only
 * the view references and the variable.
 */
public abstract class InviteTechinicianBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etInviteEmail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInviteEmail;

  @NonNull
  public final LinearLayout llInviteLink;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView tvInviteDescription;

  @NonNull
  public final TextView tvInviteLink;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound variable viewViewModel; null until the implementation's setter runs, and returned as is
   * by getViewViewModel.
   */
  @Bindable
  protected StreamScreenViewModel mViewViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and the implementation passes
   * views from its bindings array in the same order. Several share the type TextView or
   * LinearLayout, so a swapped argument would still compile and wire the wrong view.
   */
  protected InviteTechinicianBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCopy, TextView btnSend, EditText etInviteEmail,
      ImageView ivClose, LinearLayout llInviteEmail, LinearLayout llInviteLink, LinearLayout llOr,
      ShimmerView shimmerView, TextView tvInviteDescription, TextView tvInviteLink, TextView tvOr,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnSend = btnSend;
    this.etInviteEmail = etInviteEmail;
    this.ivClose = ivClose;
    this.llInviteEmail = llInviteEmail;
    this.llInviteLink = llInviteLink;
    this.llOr = llOr;
    this.shimmerView = shimmerView;
    this.tvInviteDescription = tvInviteDescription;
    this.tvInviteLink = tvInviteLink;
    this.tvOr = tvOr;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewViewModel(@Nullable StreamScreenViewModel viewViewModel);

  @Nullable
  public StreamScreenViewModel getViewViewModel() {
    return mViewViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters, and when attachToRoot
   * is true the inflated view is also added to it.
   */
  @NonNull
  public static InviteTechinicianBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the explicit component replaces the default one as the source of binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static InviteTechinicianBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InviteTechinicianBottomsheetBinding>inflateInternal(inflater, R.layout.invite_techinician_bottomsheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static InviteTechinicianBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteTechinicianBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InviteTechinicianBottomsheetBinding>inflateInternal(inflater, R.layout.invite_techinician_bottomsheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static InviteTechinicianBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteTechinicianBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout's id; the cast narrows the result to this
    // type.
    return (InviteTechinicianBottomsheetBinding)bind(component, view, R.layout.invite_techinician_bottomsheet);
  }
}
