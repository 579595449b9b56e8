/*
 * Exposes typed handles for the fifteen id-bearing views of the fragment_notes layout, along with
 * a bindable NotesViewModel. The handles are mostly text views, two Lottie animation views, a
 * Material text input pair, plain edit and divider views, and two constraint containers. Callers
 * obtain an instance through inflate, when they need a fresh view tree, or through bind, when the
 * view already exists. Every overload ends in a base-class call that carries the fragment_notes
 * layout id. Each overload without a component argument supplies the default component before
 * delegating.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zoho.assist.R;
import android.widget.EditText;
import com.zoho.assist.ui.notes.NotesViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoSavingIndication;

  @NonNull
  public final TextView characterCountLeft;

  @NonNull
  public final TextView lastEditedTime;

  @NonNull
  public final LottieAnimationView notesAutoSavingIndicator;

  @NonNull
  public final ImageView notesCloseButton;

  @NonNull
  public final TextInputEditText notesEditText;

  @NonNull
  public final TextInputLayout notesInputLayout;

  @NonNull
  public final LottieAnimationView notesLoadingIndicator;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final ConstraintLayout notesTitleRow;

  @NonNull
  public final ConstraintLayout sessionNotesInfo;

  @NonNull
  public final TextView sessionTitle;

  @NonNull
  public final View sessionTitleDivider;

  /**
   * Typed as a plain EditText, unlike notesEditText, which is a Material TextInputEditText.
   */
  @NonNull
  public final EditText sessionTitleText;

  @NonNull
  public final View titleDivider;

  /**
   * Null until a view model is set; the abstract setter below is the only way to change it.
   */
  @Bindable
  protected NotesViewModel mNotesViewModel;

  /**
   * The views arrive in alphabetical order of the field names. Several share a type (five
   * TextViews, two LottieAnimationViews, two ConstraintLayouts, two plain Views), so a subclass
   * that passes them in the wrong order still compiles but wires the wrong view to a field.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoSavingIndication, TextView characterCountLeft, TextView lastEditedTime,
      LottieAnimationView notesAutoSavingIndicator, ImageView notesCloseButton,
      TextInputEditText notesEditText, TextInputLayout notesInputLayout,
      LottieAnimationView notesLoadingIndicator, TextView notesTitle,
      ConstraintLayout notesTitleRow, ConstraintLayout sessionNotesInfo,
      TextView sessionTitle, View sessionTitleDivider, EditText sessionTitleText,
      View titleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoSavingIndication = autoSavingIndication;
    this.characterCountLeft = characterCountLeft;
    this.lastEditedTime = lastEditedTime;
    this.notesAutoSavingIndicator = notesAutoSavingIndicator;
    this.notesCloseButton = notesCloseButton;
    this.notesEditText = notesEditText;
    this.notesInputLayout = notesInputLayout;
    this.notesLoadingIndicator = notesLoadingIndicator;
    this.notesTitle = notesTitle;
    this.notesTitleRow = notesTitleRow;
    this.sessionNotesInfo = sessionNotesInfo;
    this.sessionTitle = sessionTitle;
    this.sessionTitleDivider = sessionTitleDivider;
    this.sessionTitleText = sessionTitleText;
    this.titleDivider = titleDivider;
  }

  public abstract void setNotesViewModel(@Nullable NotesViewModel notesViewModel);

  @Nullable
  public NotesViewModel getNotesViewModel() {
    // Returns whatever the setter last stored, including null.
    return mNotesViewModel;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_notes and builds its binding in one step. The meaning of attachToRoot is
    // the same as in LayoutInflater.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  public static FragmentNotesBinding bind(@NonNull View view) {
    // Meant for a view tree already inflated from fragment_notes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding that the base class returns.
    return (FragmentNotesBinding)bind(component, view, R.layout.fragment_notes);
  }
}
