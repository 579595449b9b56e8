/*
 * Holds typed references to the three views of the fragment_multiorg_dialog layout and a bindable
 * MultiOrgViewModel, and offers static factories that build a binding either by inflating that
 * layout or by wrapping a view already inflated from it. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which pass the layout id to the base class. The view model setter is abstract, so a concrete
 * subclass decides what storing a view model triggers.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.assist.R;
import com.zoho.assist.ui.multiorg.viewmodel.MultiOrgViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMultiorgDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView multiOrgList;

  @NonNull
  public final TextView multiOrgSheetTitle;

  @NonNull
  public final View multiOrgTitleSeparator;

  /**
   * Set only through the abstract setter and read through the getter; it stays null until a view
   * model is supplied.
   */
  @Bindable
  protected MultiOrgViewModel mMultiOrgViewModel;

  /**
   * The views are stored as final fields, so the subclass must resolve them before calling this
   * constructor. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentMultiorgDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView multiOrgList, TextView multiOrgSheetTitle, View multiOrgTitleSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiOrgList = multiOrgList;
    this.multiOrgSheetTitle = multiOrgSheetTitle;
    this.multiOrgTitleSeparator = multiOrgTitleSeparator;
  }

  public abstract void setMultiOrgViewModel(@Nullable MultiOrgViewModel multiOrgViewModel);

  @Nullable
  public MultiOrgViewModel getMultiOrgViewModel() {
    return mMultiOrgViewModel;
  }

  @NonNull
  public static FragmentMultiorgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiorgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentMultiorgDialogBinding>inflateInternal(inflater, R.layout.fragment_multiorg_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiorgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiorgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentMultiorgDialogBinding>inflateInternal(inflater, R.layout.fragment_multiorg_dialog, null, false, component);
  }

  public static FragmentMultiorgDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiorgDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (FragmentMultiorgDialogBinding)bind(component, view, R.layout.fragment_multiorg_dialog);
  }
}
