/*
 * Holds typed references to the views of the fragment_deployment layout and one optional
 * DeploymentViewModel, and offers static entry points that either inflate that layout or attach to
 * a view that is already inflated. Every inflate and bind overload ends in a version that takes a
 * component object and passes the layout id to the base binding class, which builds the concrete
 * subclass for that layout and returns it cast to this type. Subclasses fill the view fields once,
 * in the constructor, and decide what the view model setter does to the views.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zoho.assist.R;
import com.zoho.assist.ui.unattendedaccess.viewmodel.DeploymentViewModel;

/**
 * Abstract so that each layout variant can supply its own subclass; the view fields are final and
 * set only by the constructor, so one binding instance always refers to the views of a single
 * inflation.
 */
public abstract class FragmentDeploymentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView contactAdmin;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final Guideline deploymentBottomGuideline;

  @NonNull
  public final ImageView deploymentIcon;

  @NonNull
  public final Guideline deploymentLeftGuideline;

  @NonNull
  public final TextView deploymentLink;

  @NonNull
  public final TextView deploymentLinkTitle;

  @NonNull
  public final TextView deploymentMessage;

  @NonNull
  public final ConstraintLayout deploymentNoPermissionLayout;

  @NonNull
  public final Guideline deploymentRightGuideline;

  @NonNull
  public final LinearLayout deploymentText;

  /**
   * Typed as a plain View because both subclasses pass the root of the inflated tree here (slot 0
   * of the bindings array), whatever container class the layout uses.
   */
  @NonNull
  public final View frameLayout;

  @NonNull
  public final TextView insufficientPrivileges;

  @NonNull
  public final LottieAnimationView lottieImage;

  @NonNull
  public final LinearLayout permissionDeniedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sendInstallerInfo;

  @NonNull
  public final Button shareButton;

  /**
   * Backing field for the bindable view model; protected so subclasses can write it in their
   * setter, and null until a setter call stores something.
   */
  @Bindable
  protected DeploymentViewModel mDeploymentViewModel;

  protected FragmentDeploymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, TextView contactAdmin, ConstraintLayout contentConstraintLayout,
      Guideline deploymentBottomGuideline, ImageView deploymentIcon,
      Guideline deploymentLeftGuideline, TextView deploymentLink, TextView deploymentLinkTitle,
      TextView deploymentMessage, ConstraintLayout deploymentNoPermissionLayout,
      Guideline deploymentRightGuideline, LinearLayout deploymentText, View frameLayout,
      TextView insufficientPrivileges, LottieAnimationView lottieImage,
      LinearLayout permissionDeniedLayout, ProgressBar progressBar, TextView sendInstallerInfo,
      Button shareButton) {
    // The base class receives the component, the root and the count of observed fields before any
    // view reference is stored; the views then go into the fields in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.contactAdmin = contactAdmin;
    this.contentConstraintLayout = contentConstraintLayout;
    this.deploymentBottomGuideline = deploymentBottomGuideline;
    this.deploymentIcon = deploymentIcon;
    this.deploymentLeftGuideline = deploymentLeftGuideline;
    this.deploymentLink = deploymentLink;
    this.deploymentLinkTitle = deploymentLinkTitle;
    this.deploymentMessage = deploymentMessage;
    this.deploymentNoPermissionLayout = deploymentNoPermissionLayout;
    this.deploymentRightGuideline = deploymentRightGuideline;
    this.deploymentText = deploymentText;
    this.frameLayout = frameLayout;
    this.insufficientPrivileges = insufficientPrivileges;
    this.lottieImage = lottieImage;
    this.permissionDeniedLayout = permissionDeniedLayout;
    this.progressBar = progressBar;
    this.sendInstallerInfo = sendInstallerInfo;
    this.shareButton = shareButton;
  }

  /**
   * Nullable, so callers may pass null; each subclass decides whether storing the model changes
   * any view.
   */
  public abstract void setDeploymentViewModel(@Nullable DeploymentViewModel deploymentViewModel);

  @Nullable
  public DeploymentViewModel getDeploymentViewModel() {
    return mDeploymentViewModel;
  }

  @NonNull
  public static FragmentDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last registered with DataBindingUtil, which is null unless the app set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, as with
    // LayoutInflater.inflate; with true the inflated tree is added to root.
    return ViewDataBinding.<FragmentDeploymentBinding>inflateInternal(inflater, R.layout.fragment_deployment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeploymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeploymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeploymentBinding>inflateInternal(inflater, R.layout.fragment_deployment, null, false, component);
  }

  @NonNull
  public static FragmentDeploymentBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view is expected to be the root of
    // fragment_deployment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDeploymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns the general binding type, hence
    // the cast.
    return (FragmentDeploymentBinding)bind(component, view, R.layout.fragment_deployment);
  }
}
