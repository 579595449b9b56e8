/*
 * Gives typed access to the three views of the fragment_tour layout, and builds an instance either
 * by inflating that layout or by attaching to a view tree that is already inflated. Every inflate
 * and bind overload ends in the library's inflateInternal or bind call with the same layout
 * resource, so the concrete subclass returned there decides how the three final fields get filled.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

public abstract class FragmentTourBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tourFragment;

  @NonNull
  public final TextView tourTextView;

  @NonNull
  public final TextView tourTitle;

  /**
   * Protected, so only subclasses and this package can call it; subclasses pass views already
   * found in the inflated tree, and the final fields keep them for the binding's lifetime.
   */
  protected FragmentTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout tourFragment, TextView tourTextView, TextView tourTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tourFragment = tourFragment;
    this.tourTextView = tourTextView;
    this.tourTitle = tourTitle;
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component from DataBindingUtil, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the new view to root, while false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentTourBinding>inflateInternal(inflater, R.layout.fragment_tour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentTourBinding>inflateInternal(inflater, R.layout.fragment_tour, null, false, component);
  }

  public static FragmentTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_tour layout; the cast relies on the
    // library returning a binding of this type for that layout id.
    return (FragmentTourBinding)bind(component, view, R.layout.fragment_tour);
  }
}
