/*
 * Typed holder for the fragment_stream_keyboard_shortcut_list_item layout, whose only view field
 * is the TextView text. All four inflate overloads and both bind overloads end in ViewDataBinding
 * helpers keyed by that layout id. The shorter overloads fill in DataBindingUtil's default
 * component, and the concrete subclass supplies the view through the protected constructor.
 */
package com.zoho.assist.ui.streaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.ui.streaming.R;

public abstract class FragmentStreamKeyboardShortcutListItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView text;

  protected FragmentStreamKeyboardShortcutListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static FragmentStreamKeyboardShortcutListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters and the row is not added to
    // it, the usual case for list items that are attached later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentStreamKeyboardShortcutListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return (FragmentStreamKeyboardShortcutListItemBinding)ViewDataBinding.<FragmentStreamKeyboardShortcutListItemBinding>inflateInternal(inflater, R.layout.fragment_stream_keyboard_shortcut_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentStreamKeyboardShortcutListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentStreamKeyboardShortcutListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent is given, so layout parameters declared on the root TextView are not applied until
    // a container adds it.
    return (FragmentStreamKeyboardShortcutListItemBinding)ViewDataBinding.<FragmentStreamKeyboardShortcutListItemBinding>inflateInternal(inflater, R.layout.fragment_stream_keyboard_shortcut_list_item, null, false, bindingComponent);
  }

  public static FragmentStreamKeyboardShortcutListItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStreamKeyboardShortcutListItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The view passed in must be the root of this layout for the result to be this type and the
    // cast to succeed.
    return (FragmentStreamKeyboardShortcutListItemBinding)bind(bindingComponent, view, R.layout.fragment_stream_keyboard_shortcut_list_item);
  }
}
