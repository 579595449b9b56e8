/*
 * Declares the data-bound view fields and the view model slot for the schedule layout, leaving the
 * binding logic to a concrete subclass. The constructor stores each view reference passed in, and
 * setScheduleASessionViewModel is abstract, so the subclass decides how a new view model is
 * applied. The static inflate and bind methods resolve that subclass through the base class for
 * the fragment_schedule layout. The two-argument overloads use DataBindingUtil's default
 * component, and the deprecated ones take the component explicitly.
 */
package com.zoho.assist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.assist.R;
import com.zoho.assist.ui.remotesupport.schedule.viewmodel.ScheduleASessionViewModel;

public abstract class FragmentScheduleBinding extends ViewDataBinding {
  @NonNull
  public final CardView accessRemoteScreenCard;

  @NonNull
  public final ConstraintLayout accessRemoteScreenCardContent;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Guideline bottomguideline;

  @NonNull
  public final TextInputEditText custEmailInput;

  @NonNull
  public final TextInputLayout custEmailInputLayout;

  @NonNull
  public final TextInputEditText dateDisplay;

  @NonNull
  public final TextInputLayout dateLayout;

  @NonNull
  public final TextInputEditText descInput;

  @NonNull
  public final TextInputLayout descInputLayout;

  @NonNull
  public final Guideline leftguideline;

  @NonNull
  public final TextInputEditText reminderDisplay;

  @NonNull
  public final TextInputLayout reminderLayout;

  @NonNull
  public final Guideline rightguideline;

  @NonNull
  public final ImageView scheduleButton;

  @NonNull
  public final ConstraintLayout scheduleMainLayout;

  @NonNull
  public final ScrollView scheduleScrollview;

  @NonNull
  public final TextView scheduleTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextInputEditText timeDisplay;

  @NonNull
  public final TextInputLayout timeLayout;

  @NonNull
  public final TextInputEditText timezoneDisplay;

  @NonNull
  public final TextView timezoneInfo;

  @NonNull
  public final TextInputLayout timezoneLayout;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final Guideline topguideline;

  @NonNull
  public final ImageView userIconTransparent;

  @NonNull
  public final LinearLayout verticalLayout;

  @Bindable
  protected ScheduleASessionViewModel mScheduleASessionViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass
   * tracks. Every view argument is stored unchecked, in the order given.
   */
  protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accessRemoteScreenCard, ConstraintLayout accessRemoteScreenCardContent,
      ImageView backArrow, Guideline bottomguideline, TextInputEditText custEmailInput,
      TextInputLayout custEmailInputLayout, TextInputEditText dateDisplay,
      TextInputLayout dateLayout, TextInputEditText descInput, TextInputLayout descInputLayout,
      Guideline leftguideline, TextInputEditText reminderDisplay, TextInputLayout reminderLayout,
      Guideline rightguideline, ImageView scheduleButton, ConstraintLayout scheduleMainLayout,
      ScrollView scheduleScrollview, TextView scheduleTitle, SwipeRefreshLayout swipeContainer,
      TextInputEditText timeDisplay, TextInputLayout timeLayout,
      TextInputEditText timezoneDisplay, TextView timezoneInfo, TextInputLayout timezoneLayout,
      TextInputEditText titleInput, TextInputLayout titleInputLayout, Guideline topguideline,
      ImageView userIconTransparent, LinearLayout verticalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessRemoteScreenCard = accessRemoteScreenCard;
    this.accessRemoteScreenCardContent = accessRemoteScreenCardContent;
    this.backArrow = backArrow;
    this.bottomguideline = bottomguideline;
    this.custEmailInput = custEmailInput;
    this.custEmailInputLayout = custEmailInputLayout;
    this.dateDisplay = dateDisplay;
    this.dateLayout = dateLayout;
    this.descInput = descInput;
    this.descInputLayout = descInputLayout;
    this.leftguideline = leftguideline;
    this.reminderDisplay = reminderDisplay;
    this.reminderLayout = reminderLayout;
    this.rightguideline = rightguideline;
    this.scheduleButton = scheduleButton;
    this.scheduleMainLayout = scheduleMainLayout;
    this.scheduleScrollview = scheduleScrollview;
    this.scheduleTitle = scheduleTitle;
    this.swipeContainer = swipeContainer;
    this.timeDisplay = timeDisplay;
    this.timeLayout = timeLayout;
    this.timezoneDisplay = timezoneDisplay;
    this.timezoneInfo = timezoneInfo;
    this.timezoneLayout = timezoneLayout;
    this.titleInput = titleInput;
    this.titleInputLayout = titleInputLayout;
    this.topguideline = topguideline;
    this.userIconTransparent = userIconTransparent;
    this.verticalLayout = verticalLayout;
  }

  /**
   * Abstract, so the subclass sets the field and schedules whatever rebinding it needs. null is
   * permitted by the annotation.
   */
  public abstract void setScheduleASessionViewModel(
      @Nullable ScheduleASessionViewModel scheduleASessionViewModel);

  @Nullable
  public ScheduleASessionViewModel getScheduleASessionViewModel() {
    // Returns whatever the subclass last stored, or null before any view model is set.
    return mScheduleASessionViewModel;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. With attachToRoot true the inflated view becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation routes through inflateInternal with fragment_schedule, which returns the
    // binding for whichever layout variant was inflated.
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
  }

  public static FragmentScheduleBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_schedule; the result of the base-class lookup is cast
    // to this type.
    return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
  }
}
