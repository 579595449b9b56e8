/*
 * Holds the four views of a session list dialog item layout and a bindable item view model, with
 * static factories that inflate that layout or bind an existing view to it. The factories without
 * a component argument forward to their deprecated variants using DataBindingUtil's default
 * component. Those variants call the library's inflateInternal or bind with
 * fragment_session_list_dialog_item. A subclass passes the found views to the constructor and
 * implements the view-model setter.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;
import com.zoho.assist.ui.streaming.streaming.options.session.SessionListDialogItemViewModel;

public abstract class FragmentSessionListDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomBarMenuIcon;

  @NonNull
  public final ConstraintLayout bottomBarMenuIconHolder;

  @NonNull
  public final ConstraintLayout bottomBarMenuLayout;

  @NonNull
  public final TextView bottomBarMenuTitle;

  /**
   * Backing field for getSessionListDialogItemViewModel; it stays null until a view model is set
   * through the subclass setter.
   */
  @Bindable
  protected SessionListDialogItemViewModel mSessionListDialogItemViewModel;

  protected FragmentSessionListDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomBarMenuIcon,
      ConstraintLayout bottomBarMenuIconHolder, ConstraintLayout bottomBarMenuLayout,
      TextView bottomBarMenuTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // four view references are final and fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBarMenuIcon = bottomBarMenuIcon;
    this.bottomBarMenuIconHolder = bottomBarMenuIconHolder;
    this.bottomBarMenuLayout = bottomBarMenuLayout;
    this.bottomBarMenuTitle = bottomBarMenuTitle;
  }

  public abstract void setSessionListDialogItemViewModel(
      @Nullable SessionListDialogItemViewModel sessionListDialogItemViewModel);

  @Nullable
  public SessionListDialogItemViewModel getSessionListDialogItemViewModel() {
    return mSessionListDialogItemViewModel;
  }

  @NonNull
  public static FragmentSessionListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_session_list_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionListDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionListDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSessionListDialogItemBinding>inflateInternal(inflater, R.layout.fragment_session_list_dialog_item, null, false, component);
  }

  @NonNull
  public static FragmentSessionListDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionListDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library produces for view, so view must be the root of an
    // inflated fragment_session_list_dialog_item layout.
    return (FragmentSessionListDialogItemBinding)bind(component, view, R.layout.fragment_session_list_dialog_item);
  }
}
