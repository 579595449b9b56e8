/*
 * Exposes the six views of the fragment_whats_new layout along with a bindable variable,
 * whatsNewViewModel, of type HomeViewModel. Instances come from the static inflate or bind
 * methods, which all resolve against the fragment_whats_new resource through the library's
 * inflateInternal or bind. Assigning the model goes through the abstract setter, so the concrete
 * subclass decides how the model reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.homescreen.viewmodel.HomeViewModel;

public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView whatsNewDescription;

  @NonNull
  public final TextView whatsNewDoneButton;

  @NonNull
  public final TextView whatsNewHeader;

  @NonNull
  public final ImageView whatsNewImage;

  @NonNull
  public final ConstraintLayout whatsNewMainLayout;

  @NonNull
  public final TextView whatsNewTitle;

  @Bindable
  protected HomeViewModel mWhatsNewViewModel;

  /**
   * Protected; subclasses pass the views already found in the inflated tree, in this parameter
   * order, and the final fields keep them.
   */
  protected FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView whatsNewDescription, TextView whatsNewDoneButton, TextView whatsNewHeader,
      ImageView whatsNewImage, ConstraintLayout whatsNewMainLayout, TextView whatsNewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsNewDescription = whatsNewDescription;
    this.whatsNewDoneButton = whatsNewDoneButton;
    this.whatsNewHeader = whatsNewHeader;
    this.whatsNewImage = whatsNewImage;
    this.whatsNewMainLayout = whatsNewMainLayout;
    this.whatsNewTitle = whatsNewTitle;
  }

  /**
   * Abstract because the subclass returned by inflate stores the model and schedules any view
   * updates.
   */
  public abstract void setWhatsNewViewModel(@Nullable HomeViewModel whatsNewViewModel);

  @Nullable
  public HomeViewModel getWhatsNewViewModel() {
    // Returns null until a model has been set.
    return mWhatsNewViewModel;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, R.layout.fragment_whats_new, null, false, component);
  }

  public static FragmentWhatsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_whats_new layout for the cast to this type
    // to succeed.
    return (FragmentWhatsNewBinding)bind(component, view, R.layout.fragment_whats_new);
  }
}
