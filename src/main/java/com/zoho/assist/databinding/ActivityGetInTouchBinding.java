/*
 * Holds typed references to the toolbar, tab strip, pager and two buttons of the
 * activity_get_in_touch layout, plus the static ways to get them. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by R.layout.activity_get_in_touch, which returns the
 * concrete binding for that layout. The shorter overloads only fill in DataBindingUtil's default
 * component and, for the one-argument inflate, a null parent with no attachment.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;

/**
 * Binding for R.layout.activity_get_in_touch: the views the screen reads, by id.
 */
public abstract class ActivityGetInTouchBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is final afterwards; the NonNull
   * annotation tells callers they need no null check before use.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final android.widget.Button primaryButton;

  @NonNull
  public final android.widget.Button secondaryButton;

  protected ActivityGetInTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager,
      android.widget.Button primaryButton,
      android.widget.Button secondaryButton) {
    // The superclass is set up first, with the root view and the number of observed fields, before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and, when attachToRoot is true, adds it to root; the
    // type argument casts the library's result back to this binding type.
    return ViewDataBinding.<ActivityGetInTouchBinding>inflateInternal(inflater, R.layout.activity_get_in_touch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the tree comes back detached and the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityGetInTouchBinding>inflateInternal(inflater, R.layout.activity_get_in_touch, null, false, component);
  }

  public static ActivityGetInTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetInTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper in ViewDataBinding is declared with the
    // general binding type.
    return (ActivityGetInTouchBinding)bind(component, view, R.layout.activity_get_in_touch);
  }
}
