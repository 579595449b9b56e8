/*
 * Declares the typed handle for a session history row: a guideline, two ImageViews, seven
 * TextViews and the row ConstraintLayout, all as final fields. It also holds the
 * SessionRowViewModel slot that the concrete subclass binds. Every static inflate and bind
 * overload resolves to R.layout.session_row_layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.sessionhistory.viewmodel.SessionRowViewModel;

public abstract class SessionRowLayoutBinding extends ViewDataBinding {
  /**
   * In the subclass no binding expression writes to the guideline or the date separator; they are
   * exposed only for direct access.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The subclass sets this icon's alpha, its clickable state and its click listener from the
   * model.
   */
  @NonNull
  public final ImageView moreIcon;

  /**
   * Its visibility comes straight from the model's int personIconVisibility.
   */
  @NonNull
  public final ImageView personIcon;

  @NonNull
  public final TextView sessionCustomerId;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final TextView sessionDateSeparator;

  @NonNull
  public final ConstraintLayout sessionItemLayout;

  /**
   * Despite being a TextView, this serves as the row's action button: the subclass sets its
   * background, enabled state, title, text color, alpha and click listener.
   */
  @NonNull
  public final TextView sessionSendButton;

  @NonNull
  public final TextView sessionStatus;

  @NonNull
  public final TextView sessionTime;

  @NonNull
  public final TextView sessionTopic;

  @Bindable
  protected SessionRowViewModel mSessionRowViewModel;

  /**
   * The parameters follow the field order, not the layout's binding indexes. The subclass reorders
   * when it casts each slot; for example, topic comes from slot 1 and the root from slot 0.
   */
  protected SessionRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView moreIcon, ImageView personIcon, TextView sessionCustomerId,
      TextView sessionDate, TextView sessionDateSeparator, ConstraintLayout sessionItemLayout,
      TextView sessionSendButton, TextView sessionStatus, TextView sessionTime,
      TextView sessionTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.moreIcon = moreIcon;
    this.personIcon = personIcon;
    this.sessionCustomerId = sessionCustomerId;
    this.sessionDate = sessionDate;
    this.sessionDateSeparator = sessionDateSeparator;
    this.sessionItemLayout = sessionItemLayout;
    this.sessionSendButton = sessionSendButton;
    this.sessionStatus = sessionStatus;
    this.sessionTime = sessionTime;
    this.sessionTopic = sessionTopic;
  }

  /**
   * The subclass's setter raises the model flag and requests a rebind, so assigning a model
   * refreshes every bound view.
   */
  public abstract void setSessionRowViewModel(@Nullable SessionRowViewModel sessionRowViewModel);

  @Nullable
  public SessionRowViewModel getSessionRowViewModel() {
    return mSessionRowViewModel;
  }

  @NonNull
  public static SessionRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<SessionRowLayoutBinding>inflateInternal(inflater, R.layout.session_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SessionRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row view gets no parent layout parameters until it is attached.
    return ViewDataBinding.<SessionRowLayoutBinding>inflateInternal(inflater, R.layout.session_row_layout, null, false, component);
  }

  public static SessionRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for a view inflated from
    // session_row_layout.
    return (SessionRowLayoutBinding)bind(component, view, R.layout.session_row_layout);
  }
}
