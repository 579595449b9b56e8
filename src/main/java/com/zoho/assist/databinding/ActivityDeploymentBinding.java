/*
 * Abstract binding for the activity_deployment layout, exposing its background container, close
 * button and toolbar plus one bindable DeploymentViewModel. The static inflate and bind overloads
 * all reach ViewDataBinding with R.layout.activity_deployment, using DataBindingUtil's default
 * component unless a deprecated overload passes one. Subclasses locate the views and implement the
 * setter.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel;

public abstract class ActivityDeploymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backgroundContainer;

  @NonNull
  public final ImageView closeDeployment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until a subclass's setter stores a model; the getter returns it as is.
   */
  @Bindable
  protected DeploymentViewModel mDeploymentViewModel;

  /**
   * Views come from the subclass after lookup; _localFieldCount sizes ViewDataBinding's tracking
   * of observable fields.
   */
  protected ActivityDeploymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundContainer, ImageView closeDeployment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainer = backgroundContainer;
    this.closeDeployment = closeDeployment;
    this.toolbar = toolbar;
  }

  public abstract void setDeploymentViewModel(@Nullable DeploymentViewModel deploymentViewModel);

  @Nullable
  public DeploymentViewModel getDeploymentViewModel() {
    return mDeploymentViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view;
   * root may be null, in which case nothing is attached.
   */
  @NonNull
  public static ActivityDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeploymentBinding>inflateInternal(inflater, R.layout.activity_deployment, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is unattached and must be placed by the caller.
   */
  @NonNull
  public static ActivityDeploymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeploymentBinding>inflateInternal(inflater, R.layout.activity_deployment, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_deployment instead of inflating a new one.
   */
  public static ActivityDeploymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeploymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeploymentBinding)bind(component, view, R.layout.activity_deployment);
  }
}
