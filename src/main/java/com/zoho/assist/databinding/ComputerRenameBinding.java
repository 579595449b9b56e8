/*
 * Declares the views and the one layout variable of computer_rename: an action row, a rename image
 * and the text field, plus a ComputersListViewModel. The static inflate and bind overloads all
 * route through ViewDataBinding with R.layout.computer_rename and return whichever concrete
 * binding the library creates. The setter is abstract, while the getter reads the protected field
 * directly, so both depend on the concrete class storing the model in mRenameViewModel.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * Binding for R.layout.computer_rename, in the form the data-binding compiler writes: the views with ids
 * and the layout variables; ComputerRenameBindingImpl supplies the views.
 */
public abstract class ComputerRenameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView rename;

  @NonNull
  public final EditText renameText;

  /**
   * Backing field for renameViewModel; getRenameViewModel returns it as is, so it reads null until
   * a value has been stored here.
   */
  @Bindable
  protected com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel mRenameViewModel;

  protected ComputerRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionLayout,
      ImageView rename,
      EditText renameText) {
    // The parent constructor runs first, then the three view references are fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.rename = rename;
    this.renameText = renameText;
  }

  /**
   * Callers set the model through this method rather than writing the field; the implementing
   * class decides what happens on a set.
   */
  public abstract void setRenameViewModel(@Nullable com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel renameViewModel);

  @Nullable
  public com.zoho.assist.ui.unattendedaccess.viewmodel.ComputersListViewModel getRenameViewModel() {
    return mRenameViewModel;
  }

  @NonNull
  public static ComputerRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComputerRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates computer_rename and adds it to root only if attachToRoot is true.
    return ViewDataBinding.<ComputerRenameBinding>inflateInternal(inflater, R.layout.computer_rename, root, attachToRoot, component);
  }

  @NonNull
  public static ComputerRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComputerRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout params.
    return ViewDataBinding.<ComputerRenameBinding>inflateInternal(inflater, R.layout.computer_rename, null, false, component);
  }

  public static ComputerRenameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComputerRenameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated computer_rename tree; the cast narrows the helper's general return
    // type.
    return (ComputerRenameBinding)bind(component, view, R.layout.computer_rename);
  }
}
