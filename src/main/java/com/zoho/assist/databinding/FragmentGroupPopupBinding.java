/*
 * Declares typed handles for the views of the group popup layout, plus static entry points that
 * create or attach a binding for it. The inflate overloads inflate R.layout.fragment_group_popup
 * through ViewDataBinding.inflateInternal, and the bind overloads get the binding for a view that
 * is already inflated. Both return this abstract type. FragmentGroupPopupBindingImpl fills the
 * final view fields through the constructor and implements setGroupViewModel.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.GroupViewModel;

public abstract class FragmentGroupPopupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout dummyEdittext;

  @NonNull
  public final ConstraintLayout groupColumnTitlesLayout;

  @NonNull
  public final ImageView groupsCloseButton;

  @NonNull
  public final TextView groupsHeader;

  @NonNull
  public final RecyclerView groupsList;

  @NonNull
  public final TextView groupsTitle;

  @NonNull
  public final TextView makeDefaultHeader;

  @NonNull
  public final SearchView searchView;

  /**
   * GroupViewModel is null until a subclass setter stores one. getGroupViewModel returns it as is.
   */
  @Bindable
  protected GroupViewModel mGroupViewModel;

  /**
   * Keeps each view already located in the layout in a final field. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected FragmentGroupPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dummyEdittext, ConstraintLayout groupColumnTitlesLayout,
      ImageView groupsCloseButton, TextView groupsHeader, RecyclerView groupsList,
      TextView groupsTitle, TextView makeDefaultHeader, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyEdittext = dummyEdittext;
    this.groupColumnTitlesLayout = groupColumnTitlesLayout;
    this.groupsCloseButton = groupsCloseButton;
    this.groupsHeader = groupsHeader;
    this.groupsList = groupsList;
    this.groupsTitle = groupsTitle;
    this.makeDefaultHeader = makeDefaultHeader;
    this.searchView = searchView;
  }

  /**
   * Implemented by the subclass. FragmentGroupPopupBindingImpl only stores the value and requests
   * no rebind.
   */
  public abstract void setGroupViewModel(@Nullable GroupViewModel groupViewModel);

  @Nullable
  public GroupViewModel getGroupViewModel() {
    return mGroupViewModel;
  }

  @NonNull
  public static FragmentGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGroupPopupBinding>inflateInternal(inflater, R.layout.fragment_group_popup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupPopupBinding>inflateInternal(inflater, R.layout.fragment_group_popup, null, false, component);
  }

  /**
   * The view should be the root of a fragment_group_popup layout.
   */
  public static FragmentGroupPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding tied to the view and this layout id, then narrows it to
    // this type.
    return (FragmentGroupPopupBinding)bind(component, view, R.layout.fragment_group_popup);
  }
}
